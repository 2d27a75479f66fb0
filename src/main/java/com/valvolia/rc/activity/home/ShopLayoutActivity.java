/*
 * Shows a paged list of shop display posts for one shop and lets the user share, like, comment on
 * and open each post, with requests sent through the sales guide presenter. onGetData sends
 * shop_code, page and eday to the presenter, and the view callbacks fill or extend the adapter.
 * The mChoosePosition field records which post the last share, comment or like targeted, so each
 * success callback writes its result back to that index. Adapter positions run one ahead of data
 * list indices, which is why layout and notify calls use mChoosePosition + 1. A global layout
 * listener measures the soft keyboard and scrolls the chosen post above the comment bar.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.activity.find.PerformRequiredActivity;
import com.valvolia.rc.adapter.SalesGuideAdapter;
import com.valvolia.rc.bean.SalesGuideBean;
import com.valvolia.rc.event.FinishActivityEvent;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.SalesGuidePresenter;
import com.valvolia.rc.presenter.SalesGuidePresenterImpl;
import com.valvolia.rc.utils.CommonUtils;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.DecorationPlanView;
import com.valvolia.rc.view.SalesGuideView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 店铺陈列
 */

public class ShopLayoutActivity extends BaseActivity implements SalesGuideView, DecorationPlanView, SalesGuideAdapter.onItemClickListener {

    /**
     * 销售引导接口
     */
    private SalesGuidePresenter presenter;
    private TextView mOtherText;
    private MineTitleRightHaveImgView mTitleView;
    private LinearLayout mStoreDisplayEarlyWarningLL;
    private XRecyclerView mRecyclerView;
    private SalesGuideAdapter adapter;
    private String shop_code;
    private EditText editText;
    private TextView sendIv;
    private int mChoosePosition = 0;
    private int imageViewHeight = 0;
    private int editTextContentHeight = 0;
    private LinearLayoutManager layoutManager;
    /**
     * 当前页码
     */
    private int page = 1;
    /**
     * 刷新页面标记
     */
    private boolean isCanResume = true;

    /**
     * 软件盘弹起后所占高度
     */
    private int currentKeyboardH;
    /**
     * 输入框布局的高度
     */
    private int editTextBodyHeight;
    /**
     * 选中热门动态的高度
     */
    private int selectCircleItemH;
    /**
     * 屏幕高度
     */
    private int screenHeight;
    /**
     * 根布局，用于监听软键盘高度变化
     */
    private RelativeLayout bodyLayout;
    /**
     * 输入框和发送图标布局
     */
    private LinearLayout edittextbody;

    /**
     * Registers a listener that runs after every layout pass. It takes the keyboard height as the
     * root view height minus the visible frame height. For example, with a 1920 px root, a 72 px
     * status bar and a visible bottom of 1100, the keyboard height is 1920 - (1100 - 72) = 892.
     */
    private void setViewTreeObserver() {
        bodyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分  
                bodyLayout.getWindowVisibleDisplayFrame(r);
                //获取状态栏和屏幕的高度  
                int statusBarH = getStatusBarHeight();
                int screenH = bodyLayout.getRootView().getHeight();
                //r.top不等于状态栏高度时修正  
                if (r.top != statusBarH) {
                    // Pins the top to the status bar height, so the visible height is measured
                    // from the same point whatever top the window reports.
                    r.top = statusBarH;
                }
                //屏幕高度和上面可视部分的高度差，即为软件盘的高度  
                int keyboardH = screenH - (r.bottom - r.top);


                // Layout passes fire often, so this only continues when the computed height
                // differs from the last one stored.
                if (keyboardH == currentKeyboardH) {//有变化时才处理  
                    return;
                }


                currentKeyboardH = keyboardH;
                screenHeight = screenH;//应用屏幕的高度  
                // Read here rather than in onCreate because the comment bar has been laid out by
                // the time the keyboard height changes.
                editTextBodyHeight = edittextbody.getHeight();

                // Below 150 px counts as closed. With a closed keyboard and a visible bottom of
                // 1920, the result is only the 72 px status bar, so the bar is hidden.
                if (keyboardH < 150) {//说明键盘是隐藏状态  
                    //隐藏评论框  
                    updateEditTextBodyVisible(View.GONE);
                    return;
                }
                //偏移RecyclerView  
                if (layoutManager != null) {
                    // Places the chosen post so that its bottom sits just above the comment bar,
                    // using the heights collected in getRecyclerViewOffset.
                    layoutManager.scrollToPositionWithOffset(mChoosePosition + 1, getRecyclerViewOffset());
                }
            }
        });
    }

    /**
     * Shows or hides the comment bar. VISIBLE focuses the input and opens the keyboard. GONE
     * closes the keyboard, clears the draft and posts an EventBus event. Any other value only
     * changes visibility and re-measures the item.
     */
    public void updateEditTextBodyVisible(int visibility) {
        edittextbody.setVisibility(visibility);

        // Measures the chosen item before the keyboard moves, so the global layout listener has
        // its height when it computes the scroll offset.
        measureCircleItemHighAndCommentItemOffset();

        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);
        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);
            //清空回复评论控件的数据
            editText.setText("");
            // Any subscriber to MainBottomViewShowOrGoneEvent receives this with argument 0
            // whenever the bar is hidden.
            EventBus.getDefault().post(new FinishActivityEvent.MainBottomViewShowOrGoneEvent(0));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_layout_layout);
        editText = (EditText) findViewById(R.id.circleEt);
        sendIv = (TextView) findViewById(R.id.sendIv);
        mOtherText = (TextView) findViewById(R.id.mOtherText);
        edittextbody = (LinearLayout) findViewById(R.id.editTextBodyLl);
        bodyLayout = (RelativeLayout) findViewById(R.id.bodyLayout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mStoreDisplayEarlyWarningLL = (LinearLayout) findViewById(R.id.mStoreDisplayEarlyWarningLL);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));

        // Listens on bodyLayout, the root of the layout, so keyboard-driven resizes of the whole
        // window are seen.
        setViewTreeObserver();

        layoutManager = new LinearLayoutManager(this);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new SalesGuideAdapter(this, this);
        adapter.setmOnItemClickListener(this);
        adapter.setShowStoreView(true);
        mRecyclerView.setAdapter(adapter);

        // A pull-to-refresh resets to page 1. Load-more sends the current page, which setData has
        // already advanced after a full page.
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


        // The display warning entry stays hidden unless the stored user value is exactly "1".
        if (RCApplication.getUserData("is_shopshow").equals("1")) {
            mStoreDisplayEarlyWarningLL.setVisibility(View.VISIBLE);
        }

        // Only when the intent's is_can_edit flag is true does the title show an add icon. It
        // opens PerformRequiredActivity with type "8", empty remark fields, and this intent's
        // shop_code and isCanEdit (default true). Setting isCanResume makes the list reload page 1
        // on return.
        if (getIntent().getBooleanExtra("is_can_edit", false)) {
            mTitleView.setRightImg(R.mipmap.white_add);
            page = 1;
            mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
                @Override
                public void onRightClickListener() {
                    isCanResume = true;
                    Intent intent = new Intent(ShopLayoutActivity.this, PerformRequiredActivity.class);
                    intent.putExtra("type", "8");
                    intent.putExtra("task_remark", "");
                    intent.putExtra("remark_pic", "");
                    intent.putExtra("task_attachment", "");
                    intent.putExtra("title", getString(R.string.shop_layout_two));

                    intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
                    intent.putExtra("isCanEdit", getIntent().getBooleanExtra("isCanEdit", true));
                    startActivity(intent);
                }
            });
        }

        //touch recyclerview的空白处，要隐藏评论框
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                // Whitespace-only input is dropped before any request is built.
                if (Utils.isNull(editText.getText().toString().trim())) {
                    return;
                }
                // The comment targets the post last chosen through a reply click. The result comes
                // back in onCommonSuccess.
                if (adapter.getDataList().get(mChoosePosition) == null) {
                    return;
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("share_id", adapter.getDataList().get(mChoosePosition).getShare_id());
                hashMap.put("content", editText.getText().toString().trim());
                presenter.loadCommonData(ShopLayoutActivity.this, hashMap);
            }
        });
        // Read after the listeners are set up. The first load happens in onResume, which runs
        // after onCreate returns, so shop_code and presenter are set by then.
        shop_code = getIntent().getStringExtra("shop_code");
        // The presenter is created last. Every listener above that uses it only runs after
        // onCreate has finished.
        presenter = new SalesGuidePresenterImpl(this, this);
    }

    /**
     * Turns off the resume reload so that returning from the shop picker does not load the old
     * shop. onActivityResult reloads instead. The flag stays false until the add button or a
     * content view sets it true again.
     */
    public void onOtherStore(View view) {
        page = 1;
        isCanResume = false;
        Intent intent = new Intent(this, RadioShopActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Only asks for the floor plan. The image is shown by onSuccessObtainPlanarGraph once the URL
     * arrives.
     */
    public void onDecorationPlanClick(View view) {
        presenter.loadObtainPlanarGraphData(this, shop_code);
    }

    /**
     * Opens the display warning screen for this intent's shop, shop name and shops list, with
     * today's date as the day.
     */
    public void onStoreDisplayEarlyWarningClick(View view) {
        Intent intent = new Intent(this, StoreDisplayActivity.class);
        intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
        intent.putExtra("shop_name", getIntent().getStringExtra("shop_name"));
        intent.putExtra("shops", getIntent().getStringExtra("shops"));
        intent.putExtra("day", DateUtils.getTodayDate());
        startActivity(intent);
    }

    /**
     * 获取数据
     */
    private void onGetData() {

        // eday falls back to an empty string when the intent has none. The page value is whatever
        // page holds at call time.
        HashMap<String, String> map = new HashMap<>();
        map.put("shop_code", shop_code);
        map.put("page", page + "");
        map.put("eday", Utils.isNull(getIntent().getStringExtra("eday")) ? "" : getIntent().getStringExtra("eday"));
        presenter.loadData(this, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isCanResume starts true, so the first time the screen is shown it loads page 1.
        if (isCanResume) {
            page = 1;
            onGetData();
        }
    }

    /**
     * Ends the refresh animation, then replaces the list for page 1 or appends for later pages.
     * Exactly 5 items means more may follow. For example, page 1 returning 5 moves page to 2. If
     * page 2 then returns 3, setNoMore is called and page stays at 2.
     */
    @Override
    public void setData(ArrayList<SalesGuideBean> mList) {
        mRecyclerView.refreshComplete();
        if (page == 1) {
            adapter.fillList(mList);
        } else {
            adapter.appendList(mList);
        }
        if (mList.size() == 5) {
            page++;
            mRecyclerView.setNoMore(false);
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void onCommonSuccess(SalesGuideBean bean) {
        // Replaces the post with the server's updated copy at the same index, redraws its adapter
        // row (one ahead), closes the comment bar and confirms with a toast.
        adapter.getDataList().set(mChoosePosition, bean);
        adapter.notifyItemRangeChanged(mChoosePosition + 1, 1);
        updateEditTextBodyVisible(View.GONE);
        ToastUtils.showTextToast(ShopLayoutActivity.this, "评论成功");
    }

    @Override
    public void onShareSuccess(String count) {
        // Stores the forward count string from the server on the chosen post and redraws the whole
        // list.
        adapter.getDataList().get(mChoosePosition).setShare_forward_count(count);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodOrNotGoodSuccess(SalesGuideBean bean) {
        // Swaps in the updated post returned by the like toggle, then redraws the single row and
        // the full list.
        adapter.getDataList().set(mChoosePosition, bean);
        adapter.notifyItemRangeChanged(mChoosePosition + 1, 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Dispatches on the action type from the adapter. Types 4, 5 and 6 record mChoosePosition
     * because their results are written back by index. Types 7, 8 and 10 only open screens, and
     * any other type does nothing.
     */
    @Override
    public void onItemClickListener(int mType, int mPosition, final SalesGuideBean mBean, int imageViewHeight, int editTextContentHeight) {
        switch (mType) {
            case 4://微信分享
                mChoosePosition = mPosition;
                // Opens a share panel limited to WeChat chat and moments. onResult reports state
                // "1" to the presenter, while onCancel and onStart do nothing.
                new ShareAction(this).withText(mBean.getShare_content())
                        .withMedia(Utils.getShareUrl("店铺陈列图", mBean.getShare_id(), mBean.getShare_content()))
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("share_id", mBean.getShare_id());
                                map.put("state", "1");
                                presenter.loadShareData(ShopLayoutActivity.this, map);
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                // An error whose message contains the not-installed text only
                                // shows a toast asking the user to install WeChat. Every other
                                // error, including a null throwable or an empty message, reports
                                // state "0".
                                if (throwable != null && !Utils.isNull(throwable.getMessage())) {
                                    if (throwable.getMessage().contains("没有安装应用")) {
                                        ToastUtils.showTextToast(ShopLayoutActivity.this, "请先安装微信应用,再使用");
                                    } else {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("share_id", mBean.getShare_id());
                                        map.put("state", "0");
                                        presenter.loadShareData(ShopLayoutActivity.this, map);
                                    }
                                } else {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("share_id", mBean.getShare_id());
                                    map.put("state", "0");
                                    presenter.loadShareData(ShopLayoutActivity.this, map);
                                }
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }
                        }).open();
                break;
            case 5://回复
                mChoosePosition = mPosition;
                // Keeps the heights the adapter measured for this post, which
                // getRecyclerViewOffset subtracts. Showing the bar opens the keyboard, and the
                // layout listener then scrolls.
                this.imageViewHeight = imageViewHeight;
                this.editTextContentHeight = editTextContentHeight;
                updateEditTextBodyVisible(View.VISIBLE);
                break;
            case 6://点赞或取消点赞
                mChoosePosition = mPosition;
                HashMap<String, String> map = new HashMap<>();
                map.put("share_id", mBean.getShare_id());
                // Toggles the like: a post whose is_liked is "1" sends type "2", and any other
                // value sends "1".
                map.put("type", mBean.getIs_liked().equals("1") ? "2" : "1");
                presenter.onGoodOrNotGoodData(this, map);
                break;
            case 7://查看评论
                Intent intent = new Intent(this, ReviewRecordsActivity.class);
                intent.putExtra("share_id", mBean.getShare_id());
                startActivity(intent);
                break;
            case 8://查看内容
                // Makes returning from the content screen reload from page 1.
                isCanResume = true;
                page = 1;
                Intent view_intent = new Intent(this, LookActivity.class);
                view_intent.putExtra("share_id", mBean.getShare_id());
                view_intent.putExtra("types", "8");
                startActivity(view_intent);
                break;
            case 10://查看详情
                Intent intent1 = new Intent(this, CompanyNoticeUrlDetailsActivity.class);
                intent1.putExtra("title", getString(R.string.link_for_details));
                intent1.putExtra("content", mBean.getShare_content());
                intent1.putExtra("url", mBean.getShare_url());
                startActivity(intent1);
                break;
        }
    }


    /**
     * 获取Recyclerview偏移量
     *
     * @return
     */
    private int getRecyclerViewOffset() {
        // Subtracts from the screen height everything that must fit below the post's top, plus 270
        // dp. For example, 1920 - 600 (item) - 800 (keyboard) - 120 (bar) - 0 - 0 - 810 (270 dp at
        // 3x) = -410, which places the item's top 410 px above the list's top.
        return screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight - imageViewHeight - editTextContentHeight - DensityUtil.dip2px(ShopLayoutActivity.this, 270);
    }


    private void measureCircleItemHighAndCommentItemOffset() {
        // findViewByPosition returns null for an item that is not laid out. In that case the
        // previous selectCircleItemH is kept.
        View selectCircleItem = layoutManager.findViewByPosition(mChoosePosition + 1);
        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }


    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension. It returns 0 when the resource is
        // not found.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data from the shop picker (request 1) is handled.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                mOtherText.setText(data.getStringExtra("shop_name"));
                // The add icon is shown only for manage type "3" when the picked shop is the
                // user's own. Otherwise the image is cleared, and only the icon changes here.
                if (RCApplication.getUserData("user_manage_type").equals("3") && RCApplication.getUserData("user_shop_code").equals(data.getStringExtra("shop"))) {
                    mTitleView.setRightImg(R.mipmap.white_add);
                } else {
                    mTitleView.setRightImg(0);
                }
                shop_code = data.getStringExtra("shop");
                // Loads the new shop through the handler so that onGetData runs on a later
                // main-loop pass. page was already reset to 1 in onOtherStore.
                mHandler.sendEmptyMessage(1);
            }
        }
    }


    /**
     * Ignores the message's contents, so any message sent here triggers a data load.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onGetData();
        }
    };

    @Override
    public void onSuccessObtainPlanarGraph(String url) {
        // An empty URL means the shop has no floor plan. A URL without "http" is treated as
        // relative and prefixed with Common.Img_path before it is opened in the image pager at
        // index 0.
        if (Utils.isNull(url)) {
            ToastUtils.showTextToast(this, "该店铺没有装修平面图");
        } else {
            ArrayList<String> mList = new ArrayList<>();
            mList.add(!url.contains("http") ? (Common.Img_path + url) : url);
            ImagePagerActivity.startImagePagerActivity(this, mList, 0);
        }
    }
}
