/*
 * Shows a paged list of sales-guide posts for the shop and day passed in the launching intent.
 * Readers can reply, like, share or open a post from here. The adapter reports row taps to
 * onItemClickListener, which stores the row index in mChoosePosition and calls the presenter. The
 * presenter's callbacks (setData, onCommonSuccess, onShareSuccess, onGoodOrNotGoodSuccess) write
 * results back into the adapter at that index. A global-layout listener measures the soft keyboard
 * so the reply bar can hide with it, and it scrolls the chosen row so it stays visible above the
 * keyboard and the reply bar.
 */
package com.valvolia.rc.activity.home;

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
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.activity.find.PerformRequiredActivity;
import com.valvolia.rc.adapter.SalesGuideAdapter;
import com.valvolia.rc.bean.SalesGuideBean;
import com.valvolia.rc.event.FinishActivityEvent;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.SalesGuidePresenter;
import com.valvolia.rc.presenter.SalesGuidePresenterImpl;
import com.valvolia.rc.utils.CommonUtils;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.SalesGuideView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：销售指引
 */

public class SalesGuideActivity extends BaseActivity implements SalesGuideView, SalesGuideAdapter.onItemClickListener {

    /**
     * Index into the adapter's data list of the row a reply, like or share acts on. The success callbacks
     * write their results back to this row.
     */
    private int mChoosePosition = 0; //判断点击回复谁
    /**
     * Height of the tapped post's image and text, passed in on a reply tap. getRecyclerViewOffset
     * subtracts both.
     */
    private int imageViewHeight = 0;
    private int editTextContentHeight = 0;

    /**
     * The first row is XRecyclerView's own refresh header, so adapter index i is shown at layout
     * position i + 1. That is why every scroll, lookup and notify call here adds 1 to
     * mChoosePosition.
     */
    private XRecyclerView mRecyclerView;
    private SalesGuideAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SalesGuidePresenter presenter;
    /**
     * Next page to request. It is reset to 1 on refresh and on resume, and it only advances when a
     * full page arrives.
     */
    private int page = 1;
    private TextView mNewNumberText;
    private MineTitleRightHaveImgView mTitleView;

    private RelativeLayout bodyLayout;
    private LinearLayout edittextbody;
    private EditText editText;
    private TextView sendIv;
    private int screenHeight;//屏幕高度
    private int editTextBodyHeight;//回复栏的高度
    private int currentKeyboardH;//键盘高度
    /**
     * Height of the chosen row, taken when the reply bar changes visibility and kept when the row
     * is not on screen.
     */
    private int selectCircleItemH;//选择的圈子高度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_guide_layout);
        editText = (EditText) findViewById(R.id.circleEt);
        sendIv = (TextView) findViewById(R.id.sendIv);
        mNewNumberText = (TextView) findViewById(R.id.mNewNumberText);
        edittextbody = (LinearLayout) findViewById(R.id.editTextBodyLl);
        bodyLayout = (RelativeLayout) findViewById(R.id.bodyLayout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        // The keyboard listener is registered before the layout manager is created, so it tests
        // layoutManager for null before scrolling.
        setViewTreeObserver();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new SalesGuideAdapter(this, this);
        adapter.setmOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh starts over at page 1. Load-more reuses the page value that setData
        // already advanced.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                onGetData();
            }

            @Override
            public void onLoadMore() {
                onGetData();
            }
        });
        // The add button exists only when the caller allows editing. It opens the editor with type
        // "7" plus the same day and shop code this screen was opened with.
        if (getIntent().getBooleanExtra("is_can_edit", false)) {
            mTitleView.setRightImg(R.mipmap.white_add);
            mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
                @Override
                public void onRightClickListener() {
                    Intent intent = new Intent(SalesGuideActivity.this, PerformRequiredActivity.class);
                    intent.putExtra("type", "7");
                    intent.putExtra("task_remark", "");
                    intent.putExtra("remark_pic", "");
                    intent.putExtra("task_attachment", "");
                    intent.putExtra("title", getString(R.string.add_guide));
                    intent.putExtra("day", getIntent().getStringExtra("day").trim());
                    intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
                    intent.putExtra("isCanEdit", getIntent().getBooleanExtra("isCanEdit", true));
                    startActivity(intent);
                }
            });
        }
        // While the reply bar is open, the first touch on the list only closes it and is consumed,
        // so the list does not scroll. Otherwise the touch goes on to the list.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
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
                // A reply is sent only when the trimmed text is non-empty. It goes to the post at
                // mChoosePosition, which the reply tap set just before the bar opened.
                if (!Utils.isNull(editText.getText().toString().trim()) && adapter.getDataList().get(mChoosePosition) != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("share_id", adapter.getDataList().get(mChoosePosition).getShare_id());
                    map.put("content", editText.getText().toString().trim());
                    presenter.loadCommonData(SalesGuideActivity.this, map);
                }
            }
        });
        // The presenter is created last in onCreate, but no listener can fire before onCreate
        // returns. The first load comes from onResume.
        presenter = new SalesGuidePresenterImpl(this, null);
    }

    /**
     * 获取数据
     */
    private void onGetData() {
        // The trimmed day, the shop code and the page number form the request. The results come
        // back through setData.
        HashMap<String, String> map = new HashMap<>();
        map.put("shop_code", getIntent().getStringExtra("shop_code"));
        map.put("day", getIntent().getStringExtra("day").trim());
        map.put("page", page + "");
        presenter.loadData(this, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1, so a post added in the editor shows up
        // at once.
        page = 1;
        onGetData();
    }

    @Override
    public void setData(ArrayList<SalesGuideBean> list) {
        // Appends when page is above 1. The page size is taken to be 5: a full page of 5 moves
        // page from 1 to 2 and keeps load-more on, while a shorter page (for example 3 items)
        // turns load-more off and leaves page where it was.
        mRecyclerView.refreshComplete();
        if (page == 1)
            adapter.fillList(list);
        else
            adapter.appendList(list);
        if (list.size() == 5) {
            page++;
            mRecyclerView.setNoMore(false);
        } else
            mRecyclerView.setNoMore(true);
        // The header counts every post loaded so far, not just the last page.
        mNewNumberText.setText("最新指引(" + adapter.getDataList().size() + ")");
    }

    @Override
    public void onCommonSuccess(SalesGuideBean bean) {

        // The server returns the whole updated post. It replaces the tapped row, and only that
        // row's layout position is redrawn before the reply bar closes.
        adapter.getDataList().set(mChoosePosition, bean);
        adapter.notifyItemRangeChanged(mChoosePosition + 1, 1);

        updateEditTextBodyVisible(View.GONE);
        ToastUtils.showTextToast(this, "评论成功");
    }

    @Override
    public void onShareSuccess(String count) {
        // Only the forward count changes, but the whole list is redrawn.
        adapter.getDataList().get(mChoosePosition).setShare_forward_count(count);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodOrNotGoodSuccess(SalesGuideBean bean) {
        // The liked state comes back as a new bean that replaces the tapped row.
        adapter.getDataList().set(mChoosePosition, bean);
        adapter.notifyItemRangeChanged(mChoosePosition + 1, 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置键盘的弹出和隐藏的监听
     */
    private void setViewTreeObserver() {
        final ViewTreeObserver swipeRefreshLayoutVTO = bodyLayout.getViewTreeObserver();
        swipeRefreshLayoutVTO.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after every layout pass. The keyboard height is the root height minus the
                // visible frame's height.
                Rect r = new Rect();
                bodyLayout.getWindowVisibleDisplayFrame(r);
                int statusBarH = getStatusBarHeight();//状态栏高度
                int screenH = bodyLayout.getRootView().getHeight();
                // r.top is forced to the status bar height, so the status bar is never counted as
                // keyboard.
                if (r.top != statusBarH) {
                    //在沉浸式状态栏时r.top＝0，通过getStatusBarHeight获取状态栏高度
                    r.top = statusBarH;
                }
                // Example: root 1920, status bar 60 and a visible bottom of 1100 give 1920 − 1040
                // = 880. With no keyboard the bottom is 1920, which gives 60.
                int keyboardH = screenH - (r.bottom - r.top);
                // Scrolling below triggers another layout pass. Acting only when the height
                // changes stops the listener from running on every pass.
                if (keyboardH == currentKeyboardH) {//有变化时才处理，否则会陷入死循环
                    return;
                }
                currentKeyboardH = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                editTextBodyHeight = edittextbody.getHeight();
                // Anything under 150 px, such as the 60 left by the status bar, counts as a closed
                // keyboard and closes the reply bar.
                if (keyboardH < 150) {//说明是隐藏键盘的情况
                    updateEditTextBodyVisible(View.GONE);
                    return;
                }
                //偏移listview
                if (layoutManager != null) {
                    // Moves the chosen row's layout position so that its top sits
                    // getRecyclerViewOffset pixels below the list top, just above the keyboard and
                    // the reply bar.
                    layoutManager.scrollToPositionWithOffset(mChoosePosition + 1, getRecyclerViewOffset());
                }
            }
        });
    }

    /**
     * 更改回复栏状态
     */
    public void updateEditTextBodyVisible(int visibility) {
        // The row height is measured on every open and close, so the next scroll offset uses the
        // current height of the chosen row.
        edittextbody.setVisibility(visibility);
        measureCircleItemHighAndCommentItemOffset();
        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);
            // Closing clears any unsent reply and posts an event with 0 on the EventBus for the
            // main bottom view.
            editText.setText("");
            EventBus.getDefault().post(new FinishActivityEvent.MainBottomViewShowOrGoneEvent(0));
        }
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. If the lookup fails, 0 is
        // returned.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 计算recyclerView需要偏移的距离
     */
    private int getRecyclerViewOffset() {
        // The offset is the screen height minus the chosen row, the keyboard, the reply bar, the
        // post's image and text heights and a fixed 190 dp. The result can be negative, which puts
        // the row's top above the list top.
        int offset = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight - imageViewHeight - editTextContentHeight - DensityUtil.dip2px(this, 190);
        return offset;
    }

    /**
     * 测量使用的圈子item的高度
     */
    private void measureCircleItemHighAndCommentItemOffset() {
        // findViewByPosition returns null for a row that is off screen. The earlier height is then
        // kept.
        View selectCircleItem = layoutManager.findViewByPosition(mChoosePosition + 1);
        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }
    }

    @Override
    public void onItemClickListener(int type, final int position, final SalesGuideBean bean, int imgheight, int mtextHeight) {

        // The type codes come from the adapter: 4 share, 5 reply, 6 like toggle, 7 reply history,
        // 8 details, 10 link. Only 4, 5 and 6 set mChoosePosition, because only they get callbacks
        // that write back to a row.
        switch (type) {
            case 4: //分享
                mChoosePosition = position;
                // The share offers WeChat and WeChat Moments only. Its URL is built from the
                // post's id and content.
                new ShareAction(SalesGuideActivity.this).withText(bean.getShare_content()).withMedia(Utils.getShareUrl("销售指引", bean.getShare_id(), bean.getShare_content()))
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // A completed share is reported with state "1". onShareSuccess then stores
                        // the returned forward count on the row.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("share_id", bean.getShare_id());
                        map.put("state", "1");
                        presenter.loadShareData(SalesGuideActivity.this, map);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // A failure with no message, or with any message other than the
                        // not-installed text, is reported with state "0". A not-installed failure
                        // only shows a toast asking the user to install WeChat.
                        if (throwable == null || Utils.isNull(throwable.getMessage())) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("share_id", bean.getShare_id());
                            map.put("state", "0");
                            presenter.loadShareData(SalesGuideActivity.this, map);
                        } else {
                            if (throwable.getMessage().contains("没有安装应用")) {
                                ToastUtils.showTextToast(SalesGuideActivity.this, "请先安装微信应用,再使用");
                            } else {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("share_id", bean.getShare_id());
                                map.put("state", "0");
                                presenter.loadShareData(SalesGuideActivity.this, map);
                            }
                        }

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).open();
                break;
            case 5: //评论
                mChoosePosition = position;
                // These heights must be stored before the bar opens, because the keyboard listener
                // uses them when it computes the scroll offset.
                imageViewHeight = imgheight;
                editTextContentHeight = mtextHeight;
                updateEditTextBodyVisible(View.VISIBLE);
                break;
            case 6://是否喜欢
                mChoosePosition = position;
                HashMap<String, String> map = new HashMap<>();
                map.put("share_id", bean.getShare_id());
                // Sends the opposite of the current state: "2" when is_liked is "1", otherwise
                // "1".
                map.put("type", bean.getIs_liked().equals("1") ? "2" : "1");
                presenter.onGoodOrNotGoodData(this, map);
                break;
            case 7: //评论记录
                Intent intent = new Intent(this, ReviewRecordsActivity.class);
                intent.putExtra("share_id", bean.getShare_id());
                startActivity(intent);
                break;
            case 8: //查看详情
                Intent intent1 = new Intent(this, LookActivity.class);
                intent1.putExtra("share_id", bean.getShare_id());
                intent1.putExtra("types", "7");
                startActivity(intent1);
                break;
            case 10: //链接打开详情
                Intent intent2 = new Intent(this, CompanyNoticeUrlDetailsActivity.class);
                intent2.putExtra("title", getString(R.string.link_for_details));
                intent2.putExtra("content", bean.getShare_content());
                intent2.putExtra("url", bean.getShare_url());
                startActivity(intent2);
                break;
        }
    }
}
