/*
 * Shows either guide entries or display-case entries, picked by the "from" intent extra
 * ("MainGuide" means guide mode), and reloads them through the presenter on every resume. The
 * adapter reports taps to onItemClickListener as a type code plus a position. The activity stores
 * that position in mChoosePosition and calls a presenter method, and the presenter answers through
 * the MainGuideView callbacks, which replace or reload entries. A global layout listener tracks
 * the soft keyboard height: it hides the comment input bar when the keyboard closes, and scrolls
 * the chosen entry above the bar when the keyboard opens.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.activity.find.PerformRequiredActivity;
import com.valvolia.rc.activity.home.LookActivity;
import com.valvolia.rc.activity.home.ReviewRecordsActivity;
import com.valvolia.rc.adapter.MainGuideAdapter;
import com.valvolia.rc.bean.MainGuideBean;
import com.valvolia.rc.event.FinishActivityEvent;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MainGuidePresenter;
import com.valvolia.rc.presenter.MainGuidePresenterImpl;
import com.valvolia.rc.utils.CommonUtils;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MainGuideView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class MainGuideActivity extends BaseActivity implements MainGuideAdapter.onItemClickListener, MainGuideView {
    private MainGuideAdapter adapter;
    private LinearLayoutManager layoutManager;
    private TextView mNewNumberText, sendIv;
    private MineTitleRightHaveImgView mTitleView;
    private SlideRecyclerView mRecyclerView;
    private MainGuidePresenter presenter;
    /**
     * Index of the entry last commented on, liked or deleted. Sending a comment, the like and
     * comment results, the item measurement and the keyboard scroll all read it, so it must be set
     * before each of those presenter calls.
     */
    private int mChoosePosition = 0;

    private LinearLayout edittextbody;

    private EditText editText;

    private RelativeLayout bodyLayout;

    /**
     * The layout listener refreshes screenHeight, editTextBodyHeight and currentKeyboardH, and all
     * of them feed getRecyclerViewOffset.
     */
    private int screenHeight;
    private int editTextBodyHeight;
    private int currentKeyboardH;//当前键盘高度

    private int selectCircleItemH;

    /**
     * Extra heights passed in by the adapter's comment tap (h and k), subtracted from the scroll
     * offset.
     */
    private int imageViewHeight = 0, editTextContentHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_guide_layout);
        editText = (EditText) findViewById(R.id.circleEt);
        sendIv = (TextView) findViewById(R.id.sendIv);
        mNewNumberText = (TextView) findViewById(R.id.mNewNumberText);
        edittextbody = (LinearLayout) findViewById(R.id.editTextBodyLl);
        bodyLayout = (RelativeLayout) findViewById(R.id.bodyLayout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRecyclerView = (SlideRecyclerView) findViewById(R.id.mRecyclerView);
        // Registered before layoutManager exists; the listener checks layoutManager for null
        // before scrolling.
        setViewTreeObserver();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MainGuideAdapter(this, this);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The "from" and "wp_state" extras are required, because a missing one makes equals throw.
        mTitleView.setTitleString(getIntent().getStringExtra("from").equals("MainGuide") ? getString(R.string.main_guide) : getString(R.string.the_display_case));
        // The add button image is set only when wp_state is "1" or "2", and then either in
        // display-case mode, or in guide mode when the logged-in user id equals wp_user_id;
        // otherwise setRightImg gets 0.
        if ((getIntent().getStringExtra("wp_state").equals("1") || getIntent().getStringExtra("wp_state").equals("2")) && (!getIntent().getStringExtra("from").equals("MainGuide") || RCApplication.getUserData("user").equals(getIntent().getStringExtra("wp_user_id"))))
            mTitleView.setRightImg(R.mipmap.white_add);

        else
            mTitleView.setRightImg(0);
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                Intent intent = new Intent(MainGuideActivity.this, PerformRequiredActivity.class);
                // Type "21" marks a guide and "22" a display case, matching the mode chosen from
                // "from".
                intent.putExtra("type", (getIntent().getStringExtra("from").equals("MainGuide") ? "21" : "22"));
                intent.putExtra("task_remark", "");
                intent.putExtra("remark_pic", "");
                intent.putExtra("task_attachment", "");
                intent.putExtra("wp_id", getIntent().getStringExtra("wp_id"));
                intent.putExtra("title", getIntent().getStringExtra("from").equals("MainGuide") ? "添加指引" : "添加案列");
                intent.putExtra("isCanEdit", true);
                startActivity(intent);
            }
        });
        // While the input bar is shown, a touch on the list only closes the bar and keyboard, and
        // it is consumed so the list does not scroll or pass it to an item.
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
            public void onClick(View view) {
                // Sends the typed text as a comment on the entry at mChoosePosition; the reply
                // arrives in setCommentData.
                presenter.onLoadCommentData(MainGuideActivity.this, adapter.getItem(mChoosePosition), editText.getText().toString());
            }
        });
        presenter = new MainGuidePresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume makes entries added in PerformRequiredActivity appear when the
        // user comes back.
        onGetData();
    }

    private void onGetData() {
        HashMap map = new HashMap<>();
        map.put("wp_id", getIntent().getStringExtra("wp_id"));
        if (getIntent().getStringExtra("from").equals("MainGuide"))
            presenter.loadMainGuideData(this, map);
        else
            presenter.loadTheDisplayCaseData(this, map);
    }

    //设置view树形监听
    private void setViewTreeObserver() {
        // Derives the keyboard height from the visible window frame on every layout pass.
        final ViewTreeObserver swipeRefreshLayoutVTO = bodyLayout.getViewTreeObserver();//获取layout的观察者
        swipeRefreshLayoutVTO.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                bodyLayout.getWindowVisibleDisplayFrame(r);
                int statusBarH = getStatusBarHeight();//状态栏高度
                int screenH = bodyLayout.getRootView().getHeight();
                // The frame top is forced to the status bar height, so keyboardH counts only what
                // sits below the visible frame.
                if (r.top != statusBarH) {
                    r.top = statusBarH;
                }
                // Example: root height 1920 and status bar 60; with no keyboard the frame bottom
                // is 1920, giving 1920 - 1860 = 60. A keyboard of 800 px moves the bottom to 1120,
                // giving 1920 - 1060 = 860.
                int keyboardH = screenH - (r.bottom - r.top);
                // Global layout fires often, so work is done only when the height changes; this
                // also stops repeated scrolling.
                if (keyboardH == currentKeyboardH) {//有变化时才处理
                    return;
                }
                currentKeyboardH = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                editTextBodyHeight = edittextbody.getHeight();
                // Below 150 px counts as keyboard closed, as in the 60 px status-bar-only case
                // above, so the bar is hidden, its text cleared and the bottom-view event posted.
                if (keyboardH < 150) {//说明是隐藏键盘的情况
                    updateEditTextBodyVisible(View.GONE);
                    return;
                }
                //偏移RecyclerView
                if (layoutManager != null) {
                    // Puts the top of the chosen entry at the computed offset from the list top,
                    // so the entry ends just above the input bar and keyboard.
                    layoutManager.scrollToPositionWithOffset(mChoosePosition, getRecyclerViewOffset());
                }
            }
        });
    }

    /**
     * Shows or hides the comment bar and measures the chosen entry's height first, so the offset
     * uses it; any visibility other than VISIBLE or GONE only changes visibility.
     */
    public void updateEditTextBodyVisible(int visibility) {
        edittextbody.setVisibility(visibility);
        measureCircleItemHighAndCommentItemOffset();
        if (visibility == View.VISIBLE) {
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);
        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);
            editText.setText("");
            // Posted with 0 every time the bar is hidden, including when the keyboard closes on
            // its own.
            EventBus.getDefault().post(new FinishActivityEvent.MainBottomViewShowOrGoneEvent(0));
        }
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // Stays 0 when the platform dimension resource is not found.
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private int getRecyclerViewOffset() {
        // Example: screen 1920, item 400, keyboard 860, bar 120, h 0, k 100, and 190 dp at density
        // 3 equal to 570 px gives 1920-400-860-120-0-100-570 = -130. A negative offset puts the
        // item top above the list top so its lower part stays in view.
        int offset = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight - imageViewHeight - editTextContentHeight - DensityUtil.dip2px(this, 190);
        return offset;
    }

    private void measureCircleItemHighAndCommentItemOffset() {
        View itemView = layoutManager.findViewByPosition(mChoosePosition);
        // An entry scrolled off screen has no view, so the previous measured height is kept.
        if (itemView == null) {
            return;
        }
        selectCircleItemH = itemView.getHeight();
    }

    @Override
    public void onItemClickListener(int type, int position, final MainGuideBean item, int h, int k) {
        // Type codes: 5 comment, 6 like toggle, 7 reading records, 8 view, 10 external link, 4
        // share, 11 delete. Other codes do nothing.
        switch (type) {
            case 5://评论
                mChoosePosition = position;
                // Stored before the bar is shown so the scroll that follows the keyboard opening
                // uses this entry's heights.
                imageViewHeight = h;
                editTextContentHeight = k;
                updateEditTextBodyVisible(View.VISIBLE);
                break;
            case 6://赞，不赞
                mChoosePosition = position;
                presenter.onLoadGoodOrNotGoodData(this, item);
                break;
            case 7://点击查看阅读记录
                Intent intent = new Intent(this, ReviewRecordsActivity.class);
                intent.putExtra("wpg_id", item.getWpg_id());
                intent.putExtra("MainGuideActivity", "");
                intent.putExtra("from", getIntent().getStringExtra("from"));
                startActivity(intent);
                break;
            case 8://点击查看
                intent = new Intent(this, LookActivity.class);
                intent.putExtra("wpg_id", item.getWpg_id());
                intent.putExtra("types", getIntent().getStringExtra("from").equals("MainGuide") ? "21" : "22");
                intent.putExtra("wp_state", getIntent().getStringExtra("wp_state"));
                startActivity(intent);
                break;
            case 10://访问外链接
                intent = new Intent(this, CompanyNoticeUrlDetailsActivity.class);
                intent.putExtra("title", getString(R.string.link_for_details));
                intent.putExtra("content", item.getWpg_memo());
                intent.putExtra("url", item.getWpg_url());
                startActivity(intent);
                break;
            case 4://点击分享，1表示分享成功，0表示分享失败
                // Shares the memo text plus a page link built by Utils.getShareGuideUrl, using
                // guide.html or case.html by mode and offering WeChat and WeChat Moments. Success
                // reports "1" and error reports "0" to the presenter; start and cancel report
                // nothing.
                new ShareAction(this).withText(item.getWpg_memo())
                        .withMedia(Utils.getShareGuideUrl(getString(getIntent().getStringExtra("from").equals("MainGuide") ? R.string.main_guide : R.string.the_display_case), item.getWpg_id(), getIntent().getStringExtra("from").equals("MainGuide") ? "guide.html" : "case.html", item.getWpg_memo()))
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                presenter.onLoadShareData(MainGuideActivity.this, item, "1");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                presenter.onLoadShareData(MainGuideActivity.this, item, "0");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        }).open();
                break;
            case 11://删除
                mChoosePosition = position;
                // Deleting calls the presenter with the list's wp_id and the entry's id;
                // setDeleteData then refetches the whole list.
                presenter.onLoadDeleteData(this, getIntent().getStringExtra("wp_id"), item.getWpg_id());
                break;
        }
    }

    @Override
    public void setData(ArrayList<MainGuideBean> list) {
        // The header shows the entry count, for example "最新指引(3)" for three entries.
        mNewNumberText.setText("最新指引(" + list.size() + ")");
        adapter.fillList(list);
    }

    @Override
    public void setGoodOrNotGoodData(MainGuideBean item) {
        // Replaces the entry at the stored position with the updated one from the presenter and
        // redraws the list.
        adapter.getDataList().set(mChoosePosition, item);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setCommentData(MainGuideBean item) {
        // Hides the bar first, which also closes the keyboard and clears the typed text, then
        // swaps in the updated entry.
        updateEditTextBodyVisible(View.GONE);
        adapter.getDataList().set(mChoosePosition, item);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setShareData(String str) {
        ToastUtils.showTextToast(this, str);
    }

    @Override
    public void setDeleteData(String response) {
        onGetData();
    }
}
