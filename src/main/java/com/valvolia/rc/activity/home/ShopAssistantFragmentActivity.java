/*
 * Fragment for a shop assistant dashboard. It shows store details, the user's day, week and month
 * results against targets, and day and month store metrics, and it offers inventory lookup by
 * typed item id or by camera scan. onCreateView inflates and caches the layout, binds the views
 * and creates both presenters. onGetData then sends the date from the date label to the presenter,
 * which answers through setData, setBarNoData or onError. A scan first requests camera permission,
 * opens CaptureActivity and returns in onActivityResult. The result goes through mHandler to the
 * presenter's barcode lookup, and a found item opens InventoryQueryTwoActivity.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.ShopAssistantFragmentBean;
import com.valvolia.rc.mineView.ShadowDrawable;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;
import com.valvolia.rc.presenter.BarcodeTypePresenter;
import com.valvolia.rc.presenter.BarcodeTypePresenterImpl;
import com.valvolia.rc.presenter.ShopAssistantFragmentPresenter;
import com.valvolia.rc.presenter.ShopAssistantFragmentPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ShopAssistantFragmentView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * description:导购助手
 */
public class ShopAssistantFragmentActivity extends SupportFragment implements View.OnClickListener, ShopAssistantFragmentView {

    private String TAG = "ShopAssistantFragmentActivity";

    /**
     * Root of the inflated layout, kept across onCreateView calls so the same view tree is reused;
     * null until the first inflation.
     */
    private ViewGroup mView = null;
    private LinearLayout mDateChooseLL;
    private LinearLayout mSwitchUserLL;
    /**
     * Last value passed to setUserVisibleHint; onCreateView reads it because the hint can arrive
     * before the view and presenters exist.
     */
    private boolean isVisibleToUser;

    private ShopAssistantFragmentPresenter presenter;

    /**
     * Makes onCreateView start a load at most once; loads after that come from setUserVisibleHint.
     */
    private boolean isFirstCome = true;
    /**
     * Blank spacer inserted as the first child of mView; created once and then reused.
     */
    protected View mStatusBarView;
    /**
     * Switch-user popup currently created; replaced on each tap and dismissed in onPause.
     */
    private SwitchUserPopupWindow popupWindow;
    private TextView mNameText;
    /**
     * Last result delivered to setData; passed to the presenter for generic clicks and null until
     * the first load returns.
     */
    private ShopAssistantFragmentBean bean = null;
    private TextView mAreaText;
    private TextView mOpenDateText;
    private TextView mShopNameText;
    private RelativeLayout mSalesRankedRL;
    /**
     * Holds the "日期" prefix followed by the date; onGetData and generic clicks remove the prefix
     * and trim to get the date string sent to the presenter.
     */
    private TextView mDateChooseText;
    private TextView mLevelText;
    private LinearLayout mPersonLL;
    private TextView mPersonDayResultsText;
    private TextView mPersonDayTargetResultsText;
    private TextView mPersonDayRateText;
    private TextView mPersonMonthResultsText;
    private TextView mPersonMonthTargetResultsText;
    private TextView mPersonMonthDayRateText;
    private TextView mPersonWeekResultsText;
    private TextView mPersonWeekTargetResultsText;
    private TextView mPersonWeekRateText;
    private TextView mPersonAverageText;
    private TextView mDayPriceText;
    private TextView mDayAdditionalText;
    private TextView mDayOpenNumText;
    private TextView mDayMemberOrderText;
    private TextView mDayNewMemberText;
    private TextView mDayMemberHaveRateText;
    private TextView mMonthPriceText;
    private TextView mMonthAdditionalText;
    private TextView mMonthOpenNumText;
    private TextView mMonthMemberOrderText;
    private TextView mMonthNewMemberText;
    private TextView mMonthMemberHaveRateText;
    private RelativeLayout mInventoryQueryRL;
    private EditText mInventoryEdit;
    private ImageView mScanningImg;
    private RelativeLayout mMineMemberRL;
    private RelativeLayout mSingleAnalysisRL;
    private RelativeLayout mAttentionToGoodsRL;
    private RelativeLayout mTheCargoPlanRL;
    private TextView mIndividualPerformanceText;
    private RelativeLayout mSalesGuideRL;
    private RelativeLayout mStoreLayoutRL;
    private RelativeLayout mCruiseShopRecordsRL;
    //条码类型
    private BarcodeTypePresenter barcodeTypePresenter = null;

    //扫描结果查询
    private Handler mHandler = new Handler() {
        // Runs on the looper of the thread that built the fragment; reads the scanned code under
        // "bar_no" and sends it to the presenter as a one-entry map.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the bundle has no "bar_no" entry, getString yields null and null is what goes
            // into the map.
            String bar_no = "";
            bar_no = msg.getData().getString("bar_no");
            HashMap mapBarNo = new HashMap();
            mapBarNo.put("bar_no", bar_no);
            presenter.loadBarNoData(getActivity(), mapBarNo);
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called by the hosting pager; before onCreateView both presenters are null, so only the flag
     * is stored and loading waits for onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Each time the page becomes visible after its view exists, the dashboard data and the
        // barcode types are requested again.
        if (isVisibleToUser) {
            //如果页面都显示才请求后台接口
            if (presenter != null) {
                onGetData();
            }


            //条码类型
            if (barcodeTypePresenter != null)
                barcodeTypePresenter.loadBarcodeTypeData(getActivity());

        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Returns the cached tree when there is one, so the views, listeners and status bar spacer are
     * set up on the same objects each time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = (ViewGroup) inflater.inflate(R.layout.shop_assistant_frame_layout, container, false);
        }
        //缓存的View需要从parent中移除
        ViewGroup viewGroup = (ViewGroup) mView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(mView);
        }
        // Lookups run on every call; on a cached tree they return the same view objects as before.
        mSwitchUserLL = (LinearLayout) mView.findViewById(R.id.mSwitchUserLL);
        mNameText = (TextView) mView.findViewById(R.id.mNameText);
        mLevelText = (TextView) mView.findViewById(R.id.mLevelText);
        mAreaText = (TextView) mView.findViewById(R.id.mAreaText);
        mOpenDateText = (TextView) mView.findViewById(R.id.mOpenDateText);
        mShopNameText = (TextView) mView.findViewById(R.id.mShopNameText);
        mSalesRankedRL = (RelativeLayout) mView.findViewById(R.id.mSalesRankedRL);
        mDateChooseText = (TextView) mView.findViewById(R.id.mDateChooseText);
        mDateChooseLL = (LinearLayout) mView.findViewById(R.id.mDateChooseLL);
        mPersonLL = (LinearLayout) mView.findViewById(R.id.mPersonLL);
        mPersonDayResultsText = (TextView) mView.findViewById(R.id.mPersonDayResultsText);//日
        mPersonDayTargetResultsText = (TextView) mView.findViewById(R.id.mPersonDayTargetResultsText);//日
        mPersonDayRateText = (TextView) mView.findViewById(R.id.mPersonDayRateText);//日
        mPersonMonthResultsText = (TextView) mView.findViewById(R.id.mPersonMonthResultsText);//月
        mPersonMonthTargetResultsText = (TextView) mView.findViewById(R.id.mPersonMonthTargetResultsText);//月
        mPersonMonthDayRateText = (TextView) mView.findViewById(R.id.mPersonMonthDayRateText);//月
        mPersonWeekResultsText = (TextView) mView.findViewById(R.id.mPersonWeekResultsText);//周
        mPersonWeekTargetResultsText = (TextView) mView.findViewById(R.id.mPersonWeekTargetResultsText);//周
        mPersonWeekRateText = (TextView) mView.findViewById(R.id.mPersonWeekRateText);//周
        mPersonAverageText = (TextView) mView.findViewById(R.id.mPersonAverageText);//日均
        mDayPriceText = (TextView) mView.findViewById(R.id.mDayPriceText);
        mDayAdditionalText = (TextView) mView.findViewById(R.id.mDayAdditionalText);
        mDayOpenNumText = (TextView) mView.findViewById(R.id.mDayOpenNumText);
        mDayMemberOrderText = (TextView) mView.findViewById(R.id.mDayMemberOrderText);
        mDayNewMemberText = (TextView) mView.findViewById(R.id.mDayNewMemberText);
        mDayMemberHaveRateText = (TextView) mView.findViewById(R.id.mDayMemberHaveRateText);
        mMonthPriceText = (TextView) mView.findViewById(R.id.mMonthPriceText);//月
        mMonthAdditionalText = (TextView) mView.findViewById(R.id.mMonthAdditionalText);//月
        mMonthOpenNumText = (TextView) mView.findViewById(R.id.mMonthOpenNumText);//月
        mMonthMemberOrderText = (TextView) mView.findViewById(R.id.mMonthMemberOrderText);//月
        mMonthNewMemberText = (TextView) mView.findViewById(R.id.mMonthNewMemberText);//月
        mMonthMemberHaveRateText = (TextView) mView.findViewById(R.id.mMonthMemberHaveRateText);//月
        mInventoryQueryRL = (RelativeLayout) mView.findViewById(R.id.mInventoryQueryRL);
        mInventoryEdit = (EditText) mView.findViewById(R.id.mInventoryEdit);
        mScanningImg = (ImageView) mView.findViewById(R.id.mScanningImg);
        mMineMemberRL = (RelativeLayout) mView.findViewById(R.id.mMineMemberRL);
        mSingleAnalysisRL = (RelativeLayout) mView.findViewById(R.id.mSingleAnalysisRL);
        mAttentionToGoodsRL = (RelativeLayout) mView.findViewById(R.id.mAttentionToGoodsRL);
        mTheCargoPlanRL = (RelativeLayout) mView.findViewById(R.id.mTheCargoPlanRL);
        mIndividualPerformanceText = (TextView) mView.findViewById(R.id.mIndividualPerformanceText);
        mSalesGuideRL = (RelativeLayout) mView.findViewById(R.id.mSalesGuideRL);
        mStoreLayoutRL = (RelativeLayout) mView.findViewById(R.id.mStoreLayoutRL);
        mCruiseShopRecordsRL = (RelativeLayout) mView.findViewById(R.id.mCruiseShopRecordsRL);

        // Every registered area sends its taps to onClick, which handles the date, scan and
        // switch-user taps itself and forwards the rest to the presenter.
        mDateChooseLL.setOnClickListener(this);
        mSwitchUserLL.setOnClickListener(this);
        mSalesRankedRL.setOnClickListener(this);
        mInventoryQueryRL.setOnClickListener(this);
        mScanningImg.setOnClickListener(this);
        mMineMemberRL.setOnClickListener(this);
        mSingleAnalysisRL.setOnClickListener(this);
        mAttentionToGoodsRL.setOnClickListener(this);
        mTheCargoPlanRL.setOnClickListener(this);
        mSalesGuideRL.setOnClickListener(this);
        mStoreLayoutRL.setOnClickListener(this);
        mCruiseShopRecordsRL.setOnClickListener(this);
        // Lets the user look up stock by typing an item id and pressing the send action or Enter,
        // instead of scanning.
        mInventoryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null for pure IME actions, so it is checked before reading the key
                // code.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The trimmed text must pass both Utils checks; when the first passes but the
                    // second fails, the "内容不能为空" toast is shown, and when the first fails nothing
                    // happens.
                    if (!Utils.isNull(mInventoryEdit.getText().toString().trim())) {
                        if (!Utils.isNullNumber(mInventoryEdit.getText().toString().trim())) {
                            Intent intent = new Intent(getActivity(), InventoryQueryTwoActivity.class);
                            // Same extras as setBarNoData, plus the "from" marker naming this
                            // screen.
                            intent.putExtra("ic_id", "ALL");
                            intent.putExtra("item_id", mInventoryEdit.getText().toString().trim());
                            intent.putExtra("type", "1");
                            intent.putExtra("shops", RCApplication.getUserData("user_shop_code"));
                            intent.putExtra("r_shops", RCApplication.getUserData("user_reference_stock_shop"));
                            intent.putExtra("look_single_store", true);
                            intent.putExtra("shop_code", RCApplication.getUserData("user_shop_code"));
                            intent.putExtra("from", "ShopAssistantFragmentActivity");
                            startActivity(intent);
                        } else {
                            ToastUtils.showTextToast(getActivity(), "内容不能为空");
                        }
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        // Draws the shadowed background behind the personal results block.
        ShadowDrawable.setShadowDrawable(mPersonLL, 10, R.color.backGroundColor, 3, 2, 2);

        // The label starts at yesterday's date, so the first load (and generic clicks before any
        // date is picked) use yesterday.
        mDateChooseText.setText("日期 " + DateUtils.getYesterdayDay());//进来的时候默认显示日期
        // Created only after mDateChooseText is set, because onGetData reads that label; recreated
        // on each onCreateView.
        presenter = new ShopAssistantFragmentPresenterImpl(this);
        //条码类型
        barcodeTypePresenter = new BarcodeTypePresenterImpl();

        //加载数据
        if (isVisibleToUser && isFirstCome) {
            // Covers the case where the page was already visible before its view existed, so
            // setUserVisibleHint could not load.
            isFirstCome = false;
            onGetData();

            if (barcodeTypePresenter != null)
                barcodeTypePresenter.loadBarcodeTypeData(getActivity());
        }
        return mView;
    }

    /**
     * Needs presenter and mDateChooseText, so it is only reachable after onCreateView; it sends
     * the date with the stored ERP user and shop code.
     */
    private void onGetData() {
        presenter.loadData(getActivity(), mDateChooseText.getText().toString().replace("日期", "").trim(), RCApplication.getUserData("user_erp"), RCApplication.getUserData("user_shop_code"));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned mView, so the spacer can be added to the cached
        // root.
        addStatusBar();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work when the fragment is destroyed; null when no view
        // was ever created.
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes an open switch-user popup when the fragment pauses.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The spacer is screen-wide and as tall as the status bar, and sits at index 0 so the content
     * starts below it; the null check keeps a reused tree from getting a second spacer.
     */
    private void addStatusBar() {
        if (mStatusBarView == null) {
            mStatusBarView = new View(getContext());
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = Utils.getStatusBarHeight(getActivity());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            mStatusBarView.setLayoutParams(params);
            mStatusBarView.requestLayout();
            if (mView != null) mView.addView(mStatusBarView, 0);
        }
    }

    @Override
    public void onClick(View view) {
        // Only three ids are handled here; every other registered area goes to the presenter's
        // click handler.
        switch (view.getId()) {
            case R.id.mDateChooseLL:
                //选择日期
                DateUtils.showDatePickDialog(getActivity(), DateType.TYPE_YMD, mDateChooseText, "选择日期", 15, "yyyy-MM-dd", new DateUtils.onSureDatePickDialogListener() {
                    @Override
                    public void mOnSureDatePickDialogListener(Activity activity, String date) {
                        presenter.loadData(getActivity(), date, RCApplication.getUserData("user_erp"), RCApplication.getUserData("user_shop_code"));
                    }
                });


                break;
            case R.id.mScanningImg:
                onScanningCode();
                break;
            case R.id.mSwitchUserLL:
                // Any popup still showing is closed before a new one is made, so only one is on
                // screen at a time.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // The popup receives the label's current text, which setData fills from the stored
                // "UserOnlyTip" or with "切换账号".
                popupWindow = new SwitchUserPopupWindow(getActivity(), mNameText.getText().toString());
                popupWindow.showAsDropDown(view);
                break;
            default:
                // The bean can still be null here when the first load has not returned yet.
                presenter.onClickListenerData(getActivity(), view.getId(), bean, true, mDateChooseText.getText().toString().replace("日期", "").trim());
                break;
        }

    }

    /**
     * Asks for the camera permission with request code 100 and shows the library's rationale
     * dialog when needed; the scanner starts only after permission is granted.
     */
    public void onScanningCode() {
        AndPermission.with(getActivity())
                .requestCode(100)
                .permission("android.permission.CAMERA")
                .rationale((requestCode, rationale) -> {
                    AndPermission.rationaleDialog(getContext(), rationale).show();
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        // 扫描配置
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        // Scanner set for barcodes with beep, vibration and the orange frame
                        // colors, without the album button, and in full-screen mode but without
                        // full-screen scanning.
                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);
                        config.setShake(true);
                        config.setDecodeBarCode(true);
                        config.setReactColor(R.color.orange_D9A145);
                        config.setFrameLineColor(R.color.orange_D9A145);
                        config.setScanLineColor(R.color.orange_D9A145);
                        config.setFullScreenScan(false);
                        config.setShowAlbum(false);
                        config.setFullScreen(true);
                        //条码类型
                        config.setAllCode(RCApplication.getUserData("code").equals("ALL"));
                        config.setOnlyBarcode(RCApplication.getUserData("code"));
                        intent.putExtra("zxingConfig", config);
                        // Request code 2 is the value onActivityResult checks to recognize a scan
                        // result.
                        startActivityForResult(intent, 2);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        ToastUtils.showTextToast(getActivity(), "您拒绝授予相机权限，因此不能使用此功能");
                    }
                })
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描二维码
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                if (!Utils.isNull(content)) {
                    //查询条码
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("bar_no", content);
                    message.setData(bundle);
                    mHandler.sendMessage(message);

                } else {
                    // Shown when Utils.isNull rejects the scanned content, with that content
                    // appended.
                    ToastUtils.showTextToast(getActivity(), "扫描结果为:" + content);
                }
            }
        }

    }

    /**
     * Presenter callback for a barcode lookup; when Utils.isNullNumber rejects the returned value,
     * "条码不存在" is shown, otherwise that value is used as item_id.
     */
    @Override
    public void setBarNoData(String data) {
        if (Utils.isNullNumber(data)) {
            ToastUtils.showTextToast(getActivity(), "条码不存在");
        } else {
            // Opens the stock query for all categories in the user's own shop, with the user's
            // reference stock shops attached.
            Intent intent = new Intent(getActivity(), InventoryQueryTwoActivity.class);
            intent.putExtra("ic_id", "ALL");
            intent.putExtra("item_id", data);
            intent.putExtra("type", "1");
            intent.putExtra("shops", RCApplication.getUserData("user_shop_code"));
            intent.putExtra("r_shops", RCApplication.getUserData("user_reference_stock_shop"));
            intent.putExtra("look_single_store", true);
            intent.putExtra("shop_code", RCApplication.getUserData("user_shop_code"));
            startActivity(intent);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showTextToast(getActivity(), msg);
    }

    /**
     * Presenter callback with dashboard data; it stores the bean for later clicks and fills every
     * label from it.
     */
    @Override
    public void setData(ShopAssistantFragmentBean bean) {
        //首先判断是不是可以切换数据
        this.bean = bean;
        // The switch-user entry appears only when the stored "UserListShow" value is the string
        // "true"; its label falls back to "切换账号" when "UserOnlyTip" is rejected by Utils.isNull.
        if (RCApplication.getUserData("UserListShow").equals("true")) {
            mSwitchUserLL.setVisibility(View.VISIBLE);
            mNameText.setText(Utils.isNull(RCApplication.getUserData("UserOnlyTip")) ? "切换账号" : RCApplication.getUserData("UserOnlyTip"));
        } else {
            mSwitchUserLL.setVisibility(View.GONE);
        }
        // The user's name is appended in brackets to the personal results title when one is
        // stored.
        mIndividualPerformanceText.setText(Utils.isNull(RCApplication.getUserData("user_name")) ? "(一)个人业绩" : "(一)个人业绩[" + RCApplication.getUserData("user_name") + "]");
        mShopNameText.setText(bean.getData().getShop_code() + "-" + bean.getData().getShop_name());
        mAreaText.setText(bean.getData().getShop_area() + "㎡");
        mLevelText.setText(bean.getData().getShop_level() + "级");
        mOpenDateText.setText("开业日期：" + bean.getData().getOpen_date());
        // Each period fills three labels: the *2 value is the result, the *1 value is the target,
        // and the *3 value gets a percent sign as the rate.
        mPersonDayResultsText.setText(bean.getData().getD2());//日
        mPersonDayTargetResultsText.setText(bean.getData().getD1());//日
        mPersonDayRateText.setText(bean.getData().getD3() + "%");//日
        mPersonWeekResultsText.setText(bean.getData().getW2());//周
        mPersonWeekTargetResultsText.setText(bean.getData().getW1());//周
        mPersonWeekRateText.setText(bean.getData().getW3() + "%");//周
        mPersonMonthResultsText.setText(bean.getData().getM2());//月
        mPersonMonthTargetResultsText.setText(bean.getData().getM1());//月
        mPersonMonthDayRateText.setText(bean.getData().getM3() + "%");//月
        mPersonAverageText.setText(bean.getData().getD_avr());//日均
        // Index 1 of data_a fills the day row and index 2 the month row, and index 0 is never
        // shown; for example, with two entries only the day row changes and the month labels keep
        // their earlier text.
        if (bean.getData().getData_a().size() > 1) {
            mDayPriceText.setText(bean.getData().getData_a().get(1).getV2());//日客价
            mDayAdditionalText.setText(bean.getData().getData_a().get(1).getV3());//日连带
            mDayOpenNumText.setText(bean.getData().getData_a().get(1).getV4());//日开单数
            mDayMemberOrderText.setText(bean.getData().getData_a().get(1).getV5());//日会员单数
            mDayNewMemberText.setText(bean.getData().getData_a().get(1).getV6());//日新增会员
            mDayMemberHaveRateText.setText(bean.getData().getData_a().get(1).getV7());//日会员持有率
        }
        if (bean.getData().getData_a().size() > 2) {
            mMonthPriceText.setText(bean.getData().getData_a().get(2).getV2());//月客价
            mMonthAdditionalText.setText(bean.getData().getData_a().get(2).getV3());//月连带
            mMonthOpenNumText.setText(bean.getData().getData_a().get(2).getV4());//月开单数
            mMonthMemberOrderText.setText(bean.getData().getData_a().get(2).getV5());//月会员单数
            mMonthNewMemberText.setText(bean.getData().getData_a().get(2).getV6());//月新增会员
            mMonthMemberHaveRateText.setText(bean.getData().getData_a().get(2).getV7());//月会员持有率
        }
    }
}
