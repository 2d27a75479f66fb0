/*
 * Shows a paged, month-filtered feed of share posts in a pull-to-refresh list, fetched through
 * SalesGuidePresenter with a page number and the first day of the month shown in mYearText.
 * onCreate wires up the list, the title's add button, the month picker and the comment box, and
 * onGetData is the single request path whose results setData either replaces or appends. Row
 * actions arrive through onItemClickListener, which records mChoosePosition so that the presenter
 * callbacks for comment, share and like can write their results into that row. A global layout
 * listener tracks the keyboard height and scrolls the chosen row so it sits above the comment box.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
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
import com.valvolia.rc.presenter.ShareDownLoadLogPresenter;
import com.valvolia.rc.presenter.ShareDownLoadLogPresenterImpl;
import com.valvolia.rc.utils.CommonUtils;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.DecorationPlanView;
import com.valvolia.rc.view.SalesGuideView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view for SalesGuidePresenter and DecorationPlanView and as the adapter's row-action
 * listener, so every server result and row tap comes back through the methods below.
 */
public class ThisMonthHairBandsActivity extends BaseActivity implements SalesGuideView,
        DecorationPlanView, SalesGuideAdapter.onItemClickListener {
    private EditText editText;
    private TextView sendIv;
    private TextView mOtherText;
    /**
     * Row index that comment, like and share results are written back to. Cases 4, 5 and 6 of
     * onItemClickListener set it.
     */
    private int mChoosePosition = 0;//选中的位置
    private LinearLayout edittextbody;
    private int screenHeight;//屏幕高度
    private int editTextBodyHeight;//editText编辑框的高度
    private int currentKeyboardH;//当前键盘的高度
    private int selectCircleItemH;//圈子选中条目栏的高度
    private XRecyclerView mRecyclerView;
    private SalesGuideAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Height reported by the adapter for the chosen row's images; it is set in case 5 and
     * subtracted in getRecyclerViewOffset.
     */
    private int imageViewHeight = 0;
    /**
     * Height reported by the adapter for the chosen row's text; like imageViewHeight, it is set in
     * case 5 and used only for the scroll offset.
     */
    private int editTextContentHeight = 0;
    private MineTitleRightHaveImgView mTitleView;
    private TextView mYearText;
    /**
     * Next page to request: refresh and month changes reset it to 1, and setData raises it only
     * after a full page of 5 rows.
     */
    private int page = 1;
    private RelativeLayout bodyLayout;
    private SalesGuidePresenter presenter;
    /**
     * When true, each onResume reloads page 1; it starts true, so the first load happens in
     * onResume rather than in onCreate.
     */
    private boolean isCanResume = true;
    /**
     * Created lazily the first time photos are downloaded in case 11, then reused.
     */
    private ShareDownLoadLogPresenter shareDownLoadLogPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_this_month_hair_bands_layout_layout);
        editText = (EditText) findViewById(R.id.circleEt);
        sendIv = (TextView) findViewById(R.id.sendIv);
        mOtherText = (TextView) findViewById(R.id.mOtherText);
        edittextbody = (LinearLayout) findViewById(R.id.editTextBodyLl);
        bodyLayout = (RelativeLayout) findViewById(R.id.bodyLayout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mYearText = (TextView) findViewById(R.id.mYearText);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        // The listener may fire before layoutManager is assigned below, which is why the scroll
        // step inside it checks layoutManager for null.
        setViewTreeObserver();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new SalesGuideAdapter(this, this);
        adapter.setmOnItemClickListener(this);
        adapter.setShowStoreView(true);
        adapter.setShowDown(true);
        mRecyclerView.setAdapter(adapter);
        // Refresh starts again from page 1, while load more reuses page as it stands, because
        // setData has already advanced it past the last full page.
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
        mTitleView.setRightImg(R.mipmap.white_add);
        page = 1;
        // Opens PerformRequiredActivity with type "9" to create a post dated on the first of the
        // shown month. A label of the form YYYY年MM月 becomes "YYYY-MM-" after both replacements,
        // and then "YYYY-MM-01".
        mTitleView.setmOnRightClickListener(() -> {
            isCanResume = true;
            Intent intent = new Intent(this, PerformRequiredActivity.class);
            intent.putExtra("type", "9");
            intent.putExtra("task_remark", "");
            intent.putExtra("remark_pic", "");
            intent.putExtra("task_attachment", "");
            intent.putExtra("title", getString(R.string.this_month_hair_bands));
            intent.putExtra("isCanEdit", true);
            String date = mYearText.getText().toString().trim()
                    .replace("年", "-").replace("月", "-") + "01";
            // When DateUtils reports the date as falling before the month start, only the toast is
            // shown and nothing is started.
            if (DateUtils.getIsBeforeMonthFirstDate(date)) {
                ToastUtils.showTextToast(this, "新建的日期不能小于本月");
            } else {
                intent.putExtra("choose_date", date);
                startActivity(intent);
            }
        });
        // While the comment box is open, a touch on the list closes it and returns true so the
        // touch does not also act on a row.
        mRecyclerView.setOnTouchListener((view, moventEvent) -> {
            if (edittextbody.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE);
                return true;
            } else {
                return false;
            }
        });
        // Sends non-blank text as a comment on the row at mChoosePosition; the updated row comes
        // back in onCommonSuccess.
        sendIv.setOnClickListener(v -> {
            if (!Utils.isNull(editText.getText().toString().trim())) {
                if (adapter.getDataList().get(mChoosePosition) != null) {
                    HashMap<String, String> map = new HashMap();
                    map.put("share_id", adapter.getDataList().get(mChoosePosition).getShare_id());
                    map.put("content", editText.getText().toString().trim());
                    presenter.loadCommonData(this, map);
                }
            }
        });
        // The picker is given mYearText to show its result, and on confirmation the feed reloads
        // from page 1.
        mYearText.setOnClickListener(v -> {
            DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mYearText, "选择发圈日期",
                    15, "yyyy-MM-dd", new DateUtils.onSureDatePickDialogListener() {
                        @Override
                        public void mOnSureDatePickDialogListener(Activity activity, String time) {
                            page = 1;
                            onGetData();
                        }
                    });
        });
        // The label is underlined through HTML, and it is the source of the sday and choose_date
        // values, so its 年/月 form must stay as the string replacements expect.
        mYearText.setText(Html.fromHtml("<u>" + com.valvolia.rc.utils.DateUtils.getTodayYearAndMonthTwoDate() + "月" + "</u>"));
        // The presenter is created last; this is early enough because the first request comes from
        // onResume, which runs after onCreate.
        presenter = new SalesGuidePresenterImpl(this, this);
    }

    /**
     * Builds the request from the current page and sday, which is the label turned into the
     * month's first day, for example YYYY年MM月 becoming YYYY-MM-01.
     */
    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("sday", mYearText.getText().toString().trim().replace("年", "-")
                .replace("月", "-") + "01");
        presenter.loadData(this, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isCanResume) {
            page = 1;
            onGetData();
        }
    }

    /**
     * Turns the label into "YYYY-MM" and passes it to getLastMonth with a middle argument of -1,
     * where onNextMonthClick passes 1. It writes the result back in the 年/月 form and reloads from
     * page 1.
     */
    public void onLatestMonthClick(View view) {
        String date = com.valvolia.rc.utils.DateUtils.
                getLastMonth(mYearText.getText().toString().trim().replace("年", "-")
                        .replace("月", ""), 0, -1, 0);
        mYearText.setText(Html.fromHtml("<u>" + date.replace("-", "年") + "月" + "</u>"));
        page = 1;
        onGetData();
    }

    public void onNextMonthClick(View view) {
        String date = com.valvolia.rc.utils.DateUtils.getLastMonth(mYearText.getText().toString().trim().replace("年", "-")
                        .replace("月", ""),
                0, 1, 0);
        mYearText.setText(Html.fromHtml("<u>" + date.replace("-", "年") + "月" + "</u>"));
        page = 1;
        onGetData();
    }

    /**
     * Stops the refresh spinner. Page 1 replaces the list, and later pages are appended. Exactly 5
     * rows counts as a full page: 5 rows on page 1 move page to 2 and keep load-more open, while 3
     * rows set noMore and leave page unchanged.
     */
    @Override
    public void setData(ArrayList<SalesGuideBean> dataList) {
        mRecyclerView.refreshComplete();
        if (page == 1) {
            adapter.fillList(dataList);
        } else {
            adapter.appendList(dataList);
        }
        if (dataList.size() == 5) {
            page++;
            mRecyclerView.setNoMore(false);
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    /**
     * Replaces the chosen row with the bean returned by the server and redraws only that item, at
     * mChoosePosition + 1, the same shift used for measuring and scrolling. Hiding the box also
     * clears the text and closes the keyboard.
     */
    @Override
    public void onCommonSuccess(SalesGuideBean object) {
        adapter.getDataList().set(mChoosePosition, object);
        adapter.notifyItemRangeChanged(mChoosePosition + 1, 1);
        updateEditTextBodyVisible(View.GONE);
        ToastUtils.showTextToast(this, "评论成功");
    }

    /**
     * Only the forward count is updated in place, then the whole list redraws.
     */
    @Override
    public void onShareSuccess(String shareCount) {
        adapter.getDataList().get(mChoosePosition).setShare_forward_count(shareCount);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the chosen row with the server's bean, as after a comment, and also redraws the
     * whole list.
     */
    @Override
    public void onGoodOrNotGoodSuccess(SalesGuideBean object) {
        adapter.getDataList().set(mChoosePosition, object);
        adapter.notifyItemRangeChanged(mChoosePosition + 1, 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * On each layout pass, the keyboard height is the root view height minus the visible frame
     * height. For example, a root of 1920, a status bar of 60 and r.bottom of 1100 give a visible
     * height of 1040, so the keyboard is 880. An unchanged height returns early, so repeated
     * layout passes do no work.
     */
    private void setViewTreeObserver() {
        bodyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                                       @Override
                                                                       public void onGlobalLayout() {
                                                                           Rect r = new Rect();
                                                                           bodyLayout.getWindowVisibleDisplayFrame(r);
                                                                           int statusBarH = getStatusBarHeight();//状态栏高度
                                                                           int screenH = bodyLayout.getRootView().getHeight();
                                                                           // Pins the frame top to the status bar height, so
                                                                           // the subtraction gives the same keyboard height
                                                                           // whether or not the window reports its top below
                                                                           // the status bar.
                                                                           if (r.top != statusBarH) {
                                                                               r.top = statusBarH;
                                                                           }
                                                                           int keyboardH = screenH - (r.bottom - r.top);
                                                                           if (keyboardH == currentKeyboardH) {//当键盘高度没有变化时，不进行任何操作
                                                                               return;
                                                                           }
                                                                           currentKeyboardH = keyboardH;
                                                                           screenHeight = screenH;//应用屏幕的高度
                                                                           editTextBodyHeight = edittextbody.getHeight();
                                                                           // Anything under 150 px is treated as the keyboard
                                                                           // having closed, so the comment box is hidden
                                                                           // instead of the list being scrolled.
                                                                           if (keyboardH < 150) {//说明是隐藏键盘的情况
                                                                               updateEditTextBodyVisible(View.GONE);
                                                                               return;
                                                                           }
                                                                           //偏移列表，使选中条目位于输入框上方
                                                                           if (layoutManager != null) {
                                                                               layoutManager.scrollToPositionWithOffset(mChoosePosition + 1, getRecyclerViewOffset());
                                                                           }
                                                                       }
                                                                   }
        );
    }

    /**
     * Re-measures the chosen row after the change. Showing focuses the field and opens the
     * keyboard. Hiding closes the keyboard, clears the draft and posts
     * MainBottomViewShowOrGoneEvent(0) on the default EventBus.
     */
    public void updateEditTextBodyVisible(int visibility) {
        edittextbody.setVisibility(visibility);
        measureCircleItemHighAndCommentItemOffset();
        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);
            editText.setText("");
            EventBus.getDefault().post(new FinishActivityEvent.MainBottomViewShowOrGoneEvent(0));
        }
    }

    /**
     * Reads the platform's status_bar_height dimension, and returns 0 when the resource id is not
     * found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * Places the chosen row's top so that its bottom clears the keyboard and the input box, with a
     * further 200 dp margin. For example, 1920 − 400 − 880 − 120 − 0 − 0 − 600 (200 dp at 3×)
     * gives −80, and a negative offset puts the row's top above the list's top.
     */
    private int getRecyclerViewOffset() {
        int offset = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight -
                imageViewHeight - editTextContentHeight - DensityUtil.dip2px(this, 200);
        return offset;
    }

    /**
     * Measures only a row that is currently laid out; when the view is off screen, the previous
     * height is kept.
     */
    private void measureCircleItemHighAndCommentItemOffset() {
        // 测量选中条目的高度
        View itemView = layoutManager.findViewByPosition(mChoosePosition + 1);//选中位置对应的子项
        if (itemView != null) {
            selectCircleItemH = itemView.getHeight();
        }
    }

    @Override
    public void onItemClickListener(int tag, int choosePosition, SalesGuideBean salesGuideBean,
                                    int imageViewHeight, int editTextContentHeight) {
        switch (tag) {
            case 4:
                mChoosePosition = choosePosition;
                // Opens the share panel limited to WeChat and Moments. A successful result reports
                // state "1" for the row. An error reports state "0" unless its message says the
                // app is not installed, in which case only a toast is shown. Start and cancel do
                // nothing.
                new ShareAction(this).withText(salesGuideBean.getShare_content())
                        .withMedia(Utils.getShareUrl("本月发圈", salesGuideBean.getShare_id(),
                                salesGuideBean.getShare_content()))
                        .setDisplayList(SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("share_id", salesGuideBean.getShare_id());
                                map.put("state", "1");
                                presenter.loadShareData(ThisMonthHairBandsActivity.this, map);
                            }


                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                if (throwable != null && !Utils.isNull(throwable.getMessage())
                                        && throwable.getMessage().contains("没有安装应用")) {
                                    ToastUtils.showTextToast(ThisMonthHairBandsActivity.this,
                                            "请先安装微信应用,再使用");
                                } else {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("share_id", salesGuideBean.getShare_id());
                                    map.put("state", "0");
                                    presenter.loadShareData(ThisMonthHairBandsActivity.this, map);
                                }
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        }).open();
                break;
            case 5:
                // Stores the row and its measured heights before showing the box, because showing
                // it re-measures the row and the layout listener then scrolls using these values.
                mChoosePosition = choosePosition;
                this.imageViewHeight = imageViewHeight;
                this.editTextContentHeight = editTextContentHeight;
                updateEditTextBodyVisible(View.VISIBLE);
                break;
            case 6:
                mChoosePosition = choosePosition;
                HashMap<String, String> map = new HashMap<>();
                map.put("share_id", salesGuideBean.getShare_id());
                // Toggles the like: a row already liked ("1") sends type "2", and any other value
                // sends "1".
                map.put("type", salesGuideBean.getIs_liked().equals("1") ? "2" : "1");
                presenter.onGoodOrNotGoodData(this, map);
                break;
            case 7:
                Intent intent = new Intent(this, ReviewRecordsActivity.class);
                intent.putExtra("share_id", salesGuideBean.getShare_id());
                startActivity(intent);
                break;
            case 8:
                // Keeps reloading on resume on, so the feed reloads from page 1 after returning
                // from LookActivity.
                isCanResume = true;
                page = 1;
                Intent intent1 = new Intent(this, LookActivity.class);
                intent1.putExtra("share_id", salesGuideBean.getShare_id());
                intent1.putExtra("types", "8");
                startActivity(intent1);
                break;
            case 10:
                Intent intent2 = new Intent(this, CompanyNoticeUrlDetailsActivity.class);
                intent2.putExtra("title", getString(R.string.link_for_details));
                intent2.putExtra("content", salesGuideBean.getShare_content());
                intent2.putExtra("url", salesGuideBean.getShare_url());
                startActivity(intent2);
                break;
            case 11:
                // Asks for write-storage permission under request code 100, showing the library's
                // rationale dialog when needed. On grant, each photo is saved, with
                // Common.Img_path prefixed to URLs that lack "http", and the last argument is true
                // only for the final photo. Then the download is logged and the row's count is
                // raised locally, for example "3" becoming "4", or set to "1" when it is not a
                // number. A row with no photos does nothing.
                AndPermission.with(this)
                        .requestCode(100)
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .rationale((code, rationale) -> AndPermission.rationaleDialog(ThisMonthHairBandsActivity.this, rationale).show())
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, List<String> grantPermissions) {
                                if (salesGuideBean.getPhotoInfo().size() > 0) {
                                    for (int i = 0; i < salesGuideBean.getPhotoInfo().size(); i++) {
                                        ImageUtils.savePhotoToGallery(ThisMonthHairBandsActivity.this,
                                                salesGuideBean.getPhotoInfo().get(i).url.contains("http") ?
                                                        salesGuideBean.getPhotoInfo().get(i).url : Common.Img_path +
                                                        salesGuideBean.getPhotoInfo().get(i).url,
                                                i == salesGuideBean.getPhotoInfo().size() - 1);
                                    }
                                    if (shareDownLoadLogPresenter == null) {
                                        shareDownLoadLogPresenter = new ShareDownLoadLogPresenterImpl();
                                    }
                                    shareDownLoadLogPresenter.loadData(ThisMonthHairBandsActivity.this, salesGuideBean.getShare_id());
                                    if (!Utils.isNullNumber(salesGuideBean.getShare_download_count())) {
                                        salesGuideBean.setShare_download_count(Integer.parseInt(salesGuideBean.getShare_download_count()) + 1 + "");
                                    } else {
                                        salesGuideBean.setShare_download_count(1 + "");
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailed(int requestCode, List<String> deniedPermissions) {
                                ToastUtils.showTextToast(ThisMonthHairBandsActivity.this, "您拒绝文件写入权限，因此不能使用此功能");
                            }
                        })
                        .start();

                break;
            default:
                break;
        }
    }

    /**
     * Handles only request code 1 with RESULT_OK and data. It shows the returned shop name and
     * keeps the add button only when the user's manage type is "3" and the returned shop is the
     * user's own shop; otherwise setRightImg(0) is called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 1) {
                mOtherText.setText(data.getStringExtra("shop_name"));
                if (RCApplication.getUserData("user_manage_type").equals("3") &&
                        RCApplication.getUserData("user_shop_code").equals(data.getStringExtra("shop"))) {
                    mTitleView.setRightImg(R.mipmap.white_add);
                } else {
                    mTitleView.setRightImg(0);
                }
                // The reload is posted through mHandler, so it runs on a later pass of the main
                // loop rather than inside this callback.
                mHandler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Any message, whatever its content, triggers a reload with the current page and month.
     * Because the handler is created without a Looper, it uses the thread that constructs the
     * activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onGetData();
        }
    };

    /**
     * An empty URL shows a toast saying the shop has no floor plan. Otherwise the single image
     * opens in the pager, with Common.Img_path prefixed when the URL lacks "http".
     */
    @Override
    public void onSuccessObtainPlanarGraph(String url) {
        if (Utils.isNull(url)) {
            ToastUtils.showTextToast(ThisMonthHairBandsActivity.this, "该店铺没有装修平面图");
        } else {
            ArrayList<String> urlList = new ArrayList<>();
            urlList.add(url.contains("http") ? url : Common.Img_path + url);
            ImagePagerActivity.startImagePagerActivity(ThisMonthHairBandsActivity.this, urlList, 0);
        }
    }
}
