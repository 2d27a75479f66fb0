/*
 * Shows a pull-to-refresh, paged list of shared posts chosen by the "types" intent extra, and lets
 * the user like and comment on an item through an input bar that sits above the soft keyboard.
 * Data requests go from onGetData to PartnerSharePresenterImpl, which calls back into the
 * FindFragmentView methods to fill the list or replace one item. The selected data index in
 * mChoosePosition is shared by the item callbacks, the send button and the presenter callbacks,
 * and everywhere it is shifted by one to get the list position. A global layout listener measures
 * the keyboard height and scrolls the selected item above the input bar.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.FindFragmentAdapter;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.FindFragmentThreeBean;
import com.valvolia.rc.event.FinishActivityEvent;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.PartnerSharePresenterImpl;
import com.valvolia.rc.utils.CommonUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.FindFragmentView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class PartnersShareActivity extends BaseActivity implements FindFragmentAdapter.onItemClickListener, FindFragmentView {

    private XRecyclerView mRecyclerView;
    private MineTitleRightHaveImgView mTitleView;
    private FindFragmentAdapter adapter;
    private EditText editText, mCompanyUrlEdit;
    private TextView sendIv;
    private LinearLayout edittextbody;

    private PartnerSharePresenterImpl presenter;
    /**
     * Next page to request; it is reset to 1 on refresh and resume and is advanced only when a
     * full page arrives.
     */
    private int page = 1;

    /**
     * Data index of the item being liked or commented on; list positions for it are
     * mChoosePosition + 1.
     */
    private int mChoosePosition = 0;

    private LinearLayoutManager layoutManager;

    private RelativeLayout bodyLayout;

    private ImageView mLookDetailImg;

    /**
     * Last keyboard height seen by the layout listener, in pixels; 0 until the first layout pass.
     */
    private int currentKeyboardH;
    private int screenHeight;
    private int editTextBodyHeight;
    /**
     * Height of the selected item's row, kept from the last time that row was on screen.
     */
    private int selectCircleItemH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partners_share_layout);

        mTitleView = findViewById(R.id.mTitleView);
        edittextbody = findViewById(R.id.editTextBodyLl);
        editText = findViewById(R.id.circleEt);
        mLookDetailImg = findViewById(R.id.mLookDetailImg);
        sendIv = findViewById(R.id.sendIv);
        mCompanyUrlEdit = findViewById(R.id.mCompanyUrlEdit);
        bodyLayout = findViewById(R.id.bodyLayout);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);        //设置刷新动画
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);    //设置加载动画
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);//设置刷新箭头
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        // A refresh restarts from page 1 so setData replaces the list, while load-more keeps the
        // current page so the result is appended.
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

        // The "types" extra is required, because this chain and onGetData both call methods on it.
        if (getIntent().getStringExtra("types").equals("3")) {
            mTitleView.setTitleString(getIntent().getStringExtra("type_value"));
            mTitleView.setRightImg(R.mipmap.white_add);
            mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
                @Override
                public void onRightClickListener() {
                    Intent intent = new Intent(PartnersShareActivity.this, NewShareActivity.class);
                    intent.putExtra("shop_code", "");
                    intent.putExtra("type_value", getIntent().getStringExtra("type_value"));
                    intent.putExtra("type", "3");
                    startActivity(intent);
                }
            });

            mLookDetailImg.setVisibility(View.VISIBLE);
            mLookDetailImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PartnersShareActivity.this, ItemDetailsActivity.class);
                    intent.putExtra("item_id", getIntent().getStringExtra("type_value"));
                    startActivity(intent);
                }
            });
        } else if (getIntent().getStringExtra("types").equals("4")) {
            mTitleView.setTitleString(getIntent().getStringExtra("title") + "的分享");
        }else if(getIntent().getStringExtra("types").equals("101")){
            if(Utils.isNull(getIntent().getStringExtra("type_value"))){
                mTitleView.setTitleString("");
            }else {
                mTitleView.setTitleString(getIntent().getStringExtra("type_value"));
            }
        }
        else {
            // For any other type, the title depends only on whether a "shops" extra was passed.
            mTitleView.setTitleString(getString(getIntent().hasExtra("shops") ? R.string.shop_share : R.string.partners_share));
        }

        adapter = new FindFragmentAdapter(this);
        adapter.setmOnItemClickListener(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);

        setViewTreeObserver();

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mTitleView.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
            @Override
            public void onMineViewClickListener(String msg) {
                // Tapping the title jumps back to the top of the list.
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                    // While the input bar is open, the touch is consumed, so the first tap on the
                    // list only closes the bar and the keyboard.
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

                // A comment is sent only when the trimmed text is non-empty, for the item last
                // chosen through a comment click.
                if (!Utils.isNull(editText.getText().toString().trim())) {
                    if (adapter.getDataList().get(mChoosePosition) != null) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("share_id", ((FindFragmentThreeBean) adapter.getDataList().get(mChoosePosition)).getShare_id());
                        map.put("content", editText.getText().toString().trim());
                        presenter.loadCommonData(PartnersShareActivity.this, map);
                    }
                }

            }
        });

        // Created last; the listeners above only reach it when the user acts, and the first data
        // load comes from onResume, which runs after onCreate.
        presenter = new PartnerSharePresenterImpl(PartnersShareActivity.this);

    }

    /**
     * Builds the request for the current page. Type "4" filters by user, "101" by shop code and
     * srt_id (empty when missing), and any other type sends types and type_value, with type "2"
     * adding either the shops value or the sday/eday range.
     */
    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        switch (getIntent().getStringExtra("types")) {
            case "4":
                map.put("search_user_id", getIntent().getStringExtra("search_user_id"));
                break;
            case "101":
                map.put("shop_code",Utils.isNull(getIntent().getStringExtra("shop_code"))?"":getIntent().getStringExtra("shop_code"));
                map.put("srt_id",Utils.isNull(getIntent().getStringExtra("srt_id"))?"":getIntent().getStringExtra("srt_id"));
                break;
            default:
                if (getIntent().getStringExtra("types").equals("2")) {
                    if (getIntent().hasExtra("shops")) {
                        map.put("shops", getIntent().getStringExtra("shops"));
                    } else {
                        map.put("sday", getIntent().getStringExtra("sday"));
                        map.put("eday", getIntent().getStringExtra("eday"));
                    }
                }
                map.put("types", getIntent().getStringExtra("types"));
                map.put("type_value", getIntent().getStringExtra("type_value"));
                break;
        }

        presenter.loadData(PartnersShareActivity.this, map);
    }


    @Override
    public void onItemClickListener(int type, int position, final BaseBean baseBean, int imageHeight, int contentHeight) {
        mChoosePosition = position;
        presenter.onItemClickListener(PartnersShareActivity.this, type, position, baseBean, imageHeight, contentHeight);
    }

    @Override
    protected void onResume() {
        // Reloads page 1 on every resume, which gives the first load and refreshes the list after
        // returning from another screen.
        super.onResume();
        if (presenter != null) {
            page = 1;
            onGetData();
        }
    }

    @Override
    public void setData(ArrayList<BaseBean> list) {
        mRecyclerView.refreshComplete();
        if (page == 1) {
            adapter.fillList(list);
        } else {
            adapter.appendList(list);
        }

        // A page of exactly 5 items means more may follow. With 5 items on page 1, page becomes 2
        // and load-more stays on; 3 items turn load-more off and leave page unchanged.
        if (list.size() == 5) {
            page++;
            mRecyclerView.setNoMore(false);
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void onCommonSuccess(FindFragmentThreeBean mBaseBean) {
        // The presenter returns the updated item, which replaces the old one; the row is refreshed
        // at data index + 1 and the input bar is closed, which also clears the text.
        adapter.getDataList().set(mChoosePosition, mBaseBean);
        adapter.notifyItemRangeChanged(mChoosePosition + 1, 1);
        updateEditTextBodyVisible(View.GONE);
        ToastUtils.showTextToast(PartnersShareActivity.this, "评论成功");
    }

    @Override
    public void onShareSuccess(String count) {
        ((FindFragmentThreeBean) adapter.getDataList().get(mChoosePosition)).setShare_liked_count(count);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodOrNotGoodSuccess(FindFragmentThreeBean mBaseBean, int position) {
        // Unlike the other callbacks, the presenter supplies the position here rather than reusing
        // mChoosePosition.
        adapter.getDataList().set(position, mBaseBean);
        adapter.notifyItemRangeChanged(position + 1, 1);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onCommentClickListener(int position, int imageHeight, int contentHeight) {
        mChoosePosition = position;
        updateEditTextBodyVisible(View.VISIBLE);
    }

    private void setViewTreeObserver() {
        bodyLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();

                        bodyLayout.getWindowVisibleDisplayFrame(r);

                        int statusBarH = getStatusBarHeight();//状态栏高度

                        int screenH = bodyLayout.getRootView().getHeight();
                        if (r.top != statusBarH) {
                            //沉浸式状态栏时r.top＝0，通过getStatusBarHeight获取状态栏高度
                            r.top = statusBarH;
                        }

                        // Keyboard height is the root height minus the visible frame height. With
                        // a root of 1920, a status bar of 60 and the frame bottom at 1100,
                        // keyboardH = 1920 - 1040 = 880. With the frame bottom at 1920, it is 60.
                        int keyboardH = screenH - (r.bottom - r.top);

                        // Global layout fires on every layout pass, so only a change in keyboard
                        // height is acted on.
                        if (keyboardH == currentKeyboardH) {//有变化时才处理
                            return;
                        }

                        currentKeyboardH = keyboardH;
                        screenHeight = screenH;//应用屏幕的高度
                        editTextBodyHeight = edittextbody.getHeight();

                        // Heights under 150 pixels count as the keyboard being closed, so the
                        // input bar is hidden too.
                        if (keyboardH < 150) {//说明是隐藏键盘的情况
                            updateEditTextBodyVisible(View.GONE);
                            return;
                        }
                        //偏移列表
                        if (layoutManager != null) {
                            // Places the selected row at the offset from getRecyclerViewOffset, so
                            // it stays visible above the input bar.
                            layoutManager.scrollToPositionWithOffset(mChoosePosition + 1, getRecyclerViewOffset());
                        }
                    }
                });
    }

    /**
     * 显示或隐藏输入框
     */
    public void updateEditTextBodyVisible(int visibility) {
        // Every call first posts a GONE event to hide the main bottom view. Hiding the bar then
        // posts VISIBLE, while showing it leaves the bottom view hidden.
        edittextbody.setVisibility(visibility);

        EventBus.getDefault().post(new FinishActivityEvent.MainBottomViewShowOrGoneEvent(View.GONE));

        // Records the selected row's height now, before the keyboard opens, so the layout listener
        // can use it for scrolling.
        measureCircleItemHighAndCommentItemOffset();

        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);

        } else if (View.GONE == visibility) {

            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);
            // Clearing the text means a closed bar never keeps a draft for a different item.
            editText.setText("");

            EventBus.getDefault().post(new FinishActivityEvent.MainBottomViewShowOrGoneEvent(View.VISIBLE));

        }
    }


    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's own status bar dimension; if the resource is missing, 0 is
        // returned.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    private int getRecyclerViewOffset() {
        // Space left above the keyboard and input bar, minus the row height. For example, 1920 -
        // 300 (row) - 880 (keyboard) - 120 (input bar) = 620, the offset given to
        // scrollToPositionWithOffset.
        int measureHeight = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight;
        return measureHeight;

    }

    private void measureCircleItemHighAndCommentItemOffset() {
        // If the row is scrolled off screen, no view is returned and the previous height is kept.
        View commentItemView = layoutManager.findViewByPosition(mChoosePosition + 1);
        if (commentItemView != null) {
            selectCircleItemH = commentItemView.getHeight();
        }
    }


}
