/*
 * Shows a task's entries from other stores in a pull-to-refresh list and lets the user like,
 * comment on, pin or open details of each entry. onCreate wires the views and listeners, builds
 * the presenter and loads data keyed by the "id" intent extra. The presenter answers through
 * setData, setGoodOrNotData and setCommentData. Each click from the adapter records its position
 * in mChoosePosition, and those callbacks later use it to find the entry to update. A global
 * layout listener measures the soft keyboard and scrolls the chosen entry so it sits just above
 * the comment box.
 */
package com.valvolia.rc.activity.find;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.ReviewRecordsActivity;
import com.valvolia.rc.adapter.TheWaitingThinkingOtherStoreAdapter;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.CommentItem;
import com.valvolia.rc.bean.TheWaitingThinkingOtherStoreOneBean;
import com.valvolia.rc.bean.TheWaitingThinkingOtherStoreTwoBean;
import com.valvolia.rc.presenter.TheWaitingThinkingOtherStorePresenter;
import com.valvolia.rc.presenter.TheWaitingThinkingOtherStorePresenterImpl;
import com.valvolia.rc.utils.CommonUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.TheWaitingThinkingOtherStoreView;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * 寻邻 待思考 其他店 界面
 * */
public class TheWaitingThinkingOtherStoreActivity extends BaseActivity implements
        TheWaitingThinkingOtherStoreAdapter.onItemClickListener, TheWaitingThinkingOtherStoreView {

    private XRecyclerView mRecyclerView;
    private RelativeLayout bodyLayout;
    private LinearLayoutManager layoutManager;
    private TheWaitingThinkingOtherStoreAdapter adapter;
    /**
     * Index into the adapter's data list. It is shared by click handling, the layout listener and
     * the presenter callbacks, so a callback always updates whichever entry was clicked last.
     */
    private int mChoosePosition = 0;//你当前选中评论的item
    private LinearLayout edittextbody;//底部弹出的评论框
    private EditText editText;//评论框
    private TextView sendIv;//发送按钮
    private int screenHeight;//屏幕高度
    private int editTextBodyHeight;//评论框高度
    private int currentKeyboardH;//当前键盘高度
    private int selectCircleItemH = 0;//当前圈子实体的条目高度
    private int commentHeight = 0;//你选中的要发布的评论高度（点击【评论按钮】）
    /**
     * Set by a comment-button click and read by the send button. It stays "" until a comment click
     * happens.
     */
    private String task_detail_id = "";
    private TheWaitingThinkingOtherStorePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_waiting_thinking_other_store_layout);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        bodyLayout = (RelativeLayout) findViewById(R.id.bodyLayout);
        edittextbody = (LinearLayout) findViewById(R.id.editTextBodyLl);
        editText = (EditText) findViewById(R.id.circleEt);
        sendIv = (TextView) findViewById(R.id.sendIv);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        // Refresh reloads the whole list. Load more is disabled below, and if it fires anyway it
        // ends at once with no more data.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onGetData();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new TheWaitingThinkingOtherStoreAdapter(this);
        adapter.setMonItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        setViewTreeObserver();


        //点击列表时收起评论框
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the tap that closes the box, so that tap does not also
                // reach the list items.
                if (edittextbody.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE);
                    return true;
                }
                return false;
            }
        });
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Utils.isNull(editText.getText().toString().trim())) {
                    ToastUtils.showTextToast(TheWaitingThinkingOtherStoreActivity.this, "评论的内容不能为空");
                    return;
                }
                // The content goes into the map before the box is hidden, because hiding clears
                // the EditText. Swapping these steps would send an empty comment.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("task_detail_id", task_detail_id);
                hashMap.put("state", "1");
                hashMap.put("content", editText.getText().toString().trim());
                updateEditTextBodyVisible(View.GONE);
                presenter.loadCommentData(TheWaitingThinkingOtherStoreActivity.this, hashMap);
            }
        });

        // The presenter is created after the listeners but before the first load. The listeners
        // only fire later, so they always see it set.
        presenter = new TheWaitingThinkingOtherStorePresenterImpl(this);
        onGetData();
    }

    private void onGetData() {
        HashMap<String, String> hashMap = new HashMap<>();
        // A missing "id" extra puts null into the request map.
        hashMap.put("id", getIntent().getStringExtra("id"));
        presenter.loadData(this, hashMap);
    }

    /*
     * 列表条目内各按钮的点击
     * */
    @Override
    public void onItemClickListener(int position, int type, int commentH, BaseBean bean) {
        // The type picks the action, and types outside 1 to 6 are ignored. Types 1 to 4 cast the
        // bean to the "Two" bean and type 5 to the "One" bean, so the list mixes both kinds.
        switch (type) {
            case 1://【评论按钮】
                // Height and position are stored before the box is shown.
                // updateEditTextBodyVisible measures the item at mChoosePosition, and the layout
                // listener uses commentHeight in the scroll offset.
                commentHeight = commentH;
                mChoosePosition = position;
                task_detail_id=((TheWaitingThinkingOtherStoreTwoBean)bean).getTask_detail_id();
                updateEditTextBodyVisible(View.VISIBLE);
                break;
            case 2://【赞】按钮
                mChoosePosition = position;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("task_detail_id", ((TheWaitingThinkingOtherStoreTwoBean) bean).getTask_detail_id());
                hashMap.put("state", "1");
                presenter.loadGoodOrNotData(this, hashMap);
                break;
            case 3://【>】按钮
                TheWaitingThinkingOtherStoreTwoBean theWaitingThinkingOtherStoreTwoBean = (TheWaitingThinkingOtherStoreTwoBean) bean;
                Intent reviewRecordsActivity = new Intent(this, ReviewRecordsActivity.class);
                reviewRecordsActivity.putExtra("task_detail_id", theWaitingThinkingOtherStoreTwoBean.getTask_detail_id());
                startActivity(reviewRecordsActivity);
                break;
            case 4://跳转详情URL
                Intent companyNoticeUrlDetailsActivity = new Intent(this, CompanyNoticeUrlDetailsActivity.class);
                companyNoticeUrlDetailsActivity.putExtra("title", getString(R.string.link_for_details));
                TheWaitingThinkingOtherStoreTwoBean theWaitingThinkingOtherStoreTwoBean1 = (TheWaitingThinkingOtherStoreTwoBean) bean;
                companyNoticeUrlDetailsActivity.putExtra("content", theWaitingThinkingOtherStoreTwoBean1.getTask_result1());
                companyNoticeUrlDetailsActivity.putExtra("url", theWaitingThinkingOtherStoreTwoBean1.getUrl());
                startActivity(companyNoticeUrlDetailsActivity);
                break;
            case 5://跳转详情URL
                Intent companyNoticeUrlDetailsActivity1 = new Intent(this, CompanyNoticeUrlDetailsActivity.class);
                companyNoticeUrlDetailsActivity1.putExtra("title", getString(R.string.link_for_details));
                TheWaitingThinkingOtherStoreOneBean theWaitingThinkingOtherStoreOneBean = (TheWaitingThinkingOtherStoreOneBean) bean;
                companyNoticeUrlDetailsActivity1.putExtra("content", theWaitingThinkingOtherStoreOneBean.getTask_remark());
                companyNoticeUrlDetailsActivity1.putExtra("url", theWaitingThinkingOtherStoreOneBean.getTask_attachment());
                startActivity(companyNoticeUrlDetailsActivity1);
                break;
            case 6://置顶，用position做下标
                // The presenter gets the adapter's whole list along with the index of the entry to
                // pin.
                presenter.loadDoTopData(this, (ArrayList<BaseBean>) adapter.getDataList(), position);
                break;
        }
    }

    private void setViewTreeObserver() {
        bodyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The visible frame shrinks when the keyboard opens. Comparing its height with the
                // root view's height gives the keyboard height.
                Rect r = new Rect();
                bodyLayout.getWindowVisibleDisplayFrame(r);
                //获取状态栏高度
                int statusBarHeight = getStatusBarHeight();
                int screenHeight = bodyLayout.getRootView().getHeight();

                //默认全屏的状态
                if (r.top != statusBarHeight) {
                    // Example: root 1920, status bar 60 and frame bottom 1040 give a keyboard of
                    // 1920 - (1040 - 60) = 940. With the keyboard closed and bottom 1920, the
                    // result is 60, just the status bar, which is why small values count as
                    // hidden.
                    r.top = statusBarHeight;
                }
                int keyboardHeight = screenHeight - (r.bottom - r.top);

                if (keyboardHeight == currentKeyboardH) {//有变化时才处理，否则会陷入死循环
                    return;
                }

                currentKeyboardH = keyboardHeight;
                // Screen and comment-box heights are stored only here, so getRecyclerViewOffset
                // uses the values from the last keyboard change.
                TheWaitingThinkingOtherStoreActivity.this.screenHeight = screenHeight;//应用屏幕的高度
                editTextBodyHeight = edittextbody.getHeight();

                if (keyboardHeight < 150) {//说明是隐藏键盘的情况
                    updateEditTextBodyVisible(View.GONE);
                    return;
                }
                //弹出键盘时滚动到选中的条目
                if (layoutManager != null) {
                    // The +1 skips XRecyclerView's refresh header at adapter position 0, matching
                    // how mChoosePosition indexes the data list.
                    layoutManager.scrollToPositionWithOffset(mChoosePosition + 1, getRecyclerViewOffset());
                }
            }
        });
    }


    /**
     * 刷新当前commentContent的布局高度及可见性
     */
    public void updateEditTextBodyVisible(int visibility) {
        edittextbody.setVisibility(visibility);
        // The item height is re-measured on every call, whether the box is being shown or hidden.
        measureCircleItemHighAndCommentItemOffset();
        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);
            // Clearing the text on hide means a reopened box never keeps an old draft.
            editText.setText("");
        }
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name and returns 0 when the resource is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取需要移动的距离
     *
     * @return
     */
    private int getRecyclerViewOffset() {
        // Example: screen 1920, item 400, keyboard 880, box 120 and commentHeight 0 give 520. The
        // item's bottom then lands at 920, exactly the box's top (1920 - 880 - 120).
        int i = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight + commentHeight;
        return i;
    }

    /**
     * 测量偏移量
     */
    private void measureCircleItemHighAndCommentItemOffset() {
        View mCircleItem;
        // findViewByPosition returns null for an item that is not laid out. In that case the
        // previous height is kept.
        mCircleItem = layoutManager.findViewByPosition(mChoosePosition + 1);
        if (mCircleItem != null) {
            selectCircleItemH = mCircleItem.getHeight();
        }
    }

    @Override
    public void setData(ArrayList<BaseBean> mlist) {
        // Stops the refresh spinner before replacing the list, both for the first load and for a
        // pull refresh.
        mRecyclerView.refreshComplete();       
        adapter.fillList(mlist);
    }

    @Override
    public void setGoodOrNotData(String desc) {
        // Relies on mChoosePosition from the last like click. The entry at that position must be a
        // "Two" bean.
        TheWaitingThinkingOtherStoreTwoBean theWaitingThinkingOtherStoreTwoBean = (TheWaitingThinkingOtherStoreTwoBean) adapter.getDataList().get(mChoosePosition);
        String liked_count1 = theWaitingThinkingOtherStoreTwoBean.getLiked_count();
        // When Utils.isNullNumber reports the count as empty, it becomes "1". Otherwise "5", for
        // example, becomes "6". The count is updated locally, with no reload.
        if (Utils.isNullNumber(liked_count1)) {
            theWaitingThinkingOtherStoreTwoBean.setLiked_count("1");
        } else {
            int indexOfGoods = Integer.valueOf(liked_count1);
            theWaitingThinkingOtherStoreTwoBean.setLiked_count(indexOfGoods + 1 + "");
        }
        adapter.notifyDataSetChanged();
        ToastUtils.showTextToast(this, desc);

    }

    //评论成功后刷新
    @Override
    public void setCommentData(CommentItem commentItem) {
        TheWaitingThinkingOtherStoreTwoBean theWaitingThinkingOtherStoreTwoBean = (TheWaitingThinkingOtherStoreTwoBean) adapter.getDataList().get(mChoosePosition);
        // The new comment goes first, and the count is taken from the list size. For example,
        // three comments become "4".
        theWaitingThinkingOtherStoreTwoBean.getCommentItems().add(0, commentItem);
        theWaitingThinkingOtherStoreTwoBean.setComment_count(theWaitingThinkingOtherStoreTwoBean.getCommentItems().size() + "");
        adapter.notifyDataSetChanged();
    }
}
