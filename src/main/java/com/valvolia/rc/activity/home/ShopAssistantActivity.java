/*
 * Shows one shop's performance figures for a chosen date and lets the user look up stock by a
 * typed or scanned barcode. onCreate binds the views, fills the date label from the "day" extra or
 * yesterday, builds the presenters and asks for data. The presenter answers through the
 * ShopAssistantFragmentView callbacks setData, setBarNoData and onError. The date label text acts
 * as shared state: onGetData and the default click branch both strip "日期" from it to get the date
 * they send. A scan runs through the camera permission check, the capture screen, onActivityResult
 * and a Handler message before loadBarNoData is called.
 */
package com.valvolia.rc.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.bean.ShopAssistantFragmentBean;
import com.valvolia.rc.mineView.ShadowDrawable;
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

//店铺助手
public class ShopAssistantActivity extends BaseActivity implements View.OnClickListener, ShopAssistantFragmentView {

    private LinearLayout mBackLL;
    private TextView mIndividualPerformanceText;
    private TextView mLevelText;
    private TextView mAreaText;
    private TextView mOpenDateText;
    private TextView mShopNameText;
    private TextView mDateChooseText;
    private LinearLayout mDateChooseLL;
    private LinearLayout mPersonLL;
    private RelativeLayout mSalesRankedRL;
    private TextView mPersonDayResultsText;
    private TextView mPersonDayTargetResultsText;
    private TextView mPersonDayRateText;
    private TextView mPersonMonthResultsText;
    private TextView mPersonMonthTargetResultsText;
    private TextView mPersonMonthDayRateText;
    private TextView mPersonWeekResultsText;
    private TextView mPersonWeekTargetResultsText;
    private TextView mPersonWeekRateText;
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
    private RelativeLayout mSalesGuideRL;
    private RelativeLayout mStoreLayoutRL;
    private RelativeLayout mCruiseShopRecordsRL;
    private TextView mPersonAverageText;


    /**
     * Built in onCreate before onGetData runs, and used afterwards by the click handlers, the date
     * picker callback and mHandler.
     */
    private ShopAssistantFragmentPresenter presenter;
    /**
     * Stays null until the first setData call, so a row click before data arrives passes null to
     * onClickListenerData.
     */
    private ShopAssistantFragmentBean bean = null;

    /**
     * Used only once, at the end of onCreate, to load barcode type data; nothing else in this
     * class reads it.
     */
    private BarcodeTypePresenter barcodeTypePresenter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_assistant_frame_layout);

        mBackLL = findViewById(R.id.mBackLL);
        mIndividualPerformanceText = findViewById(R.id.mIndividualPerformanceText);
        mLevelText = findViewById(R.id.mLevelText);
        mAreaText = findViewById(R.id.mAreaText);
        mOpenDateText = findViewById(R.id.mOpenDateText);
        mShopNameText = findViewById(R.id.mShopNameText);
        mDateChooseText = findViewById(R.id.mDateChooseText);
        mDateChooseLL = findViewById(R.id.mDateChooseLL);
        mPersonLL = findViewById(R.id.mPersonLL);
        mSalesRankedRL = findViewById(R.id.mSalesRankedRL);
        mPersonDayResultsText = findViewById(R.id.mPersonDayResultsText);
        mPersonDayTargetResultsText = findViewById(R.id.mPersonDayTargetResultsText);
        mPersonDayRateText = findViewById(R.id.mPersonDayRateText);
        mPersonMonthResultsText = findViewById(R.id.mPersonMonthResultsText);
        mPersonMonthTargetResultsText = findViewById(R.id.mPersonMonthTargetResultsText);
        mPersonMonthDayRateText = findViewById(R.id.mPersonMonthDayRateText);
        mPersonWeekResultsText = findViewById(R.id.mPersonWeekResultsText);
        mPersonWeekTargetResultsText = findViewById(R.id.mPersonWeekTargetResultsText);
        mPersonWeekRateText = findViewById(R.id.mPersonWeekRateText);
        mPersonAverageText = findViewById(R.id.mPersonAverageText);

        mDayPriceText = findViewById(R.id.mDayPriceText);
        mDayAdditionalText = findViewById(R.id.mDayAdditionalText);
        mDayOpenNumText = findViewById(R.id.mDayOpenNumText);
        mDayMemberOrderText = findViewById(R.id.mDayMemberOrderText);
        mDayNewMemberText = findViewById(R.id.mDayNewMemberText);
        mDayMemberHaveRateText = findViewById(R.id.mDayMemberHaveRateText);
        mMonthPriceText = findViewById(R.id.mMonthPriceText);
        mMonthAdditionalText = findViewById(R.id.mMonthAdditionalText);
        mMonthOpenNumText = findViewById(R.id.mMonthOpenNumText);
        mMonthMemberOrderText = findViewById(R.id.mMonthMemberOrderText);
        mMonthNewMemberText = findViewById(R.id.mMonthNewMemberText);
        mMonthMemberHaveRateText = findViewById(R.id.mMonthMemberHaveRateText);
        mInventoryQueryRL = findViewById(R.id.mInventoryQueryRL);
        mInventoryEdit = findViewById(R.id.mInventoryEdit);
        mScanningImg = findViewById(R.id.mScanningImg);
        mMineMemberRL = findViewById(R.id.mMineMemberRL);
        mSingleAnalysisRL = findViewById(R.id.mSingleAnalysisRL);
        mAttentionToGoodsRL = findViewById(R.id.mAttentionToGoodsRL);
        mTheCargoPlanRL = findViewById(R.id.mTheCargoPlanRL);
        mSalesGuideRL = findViewById(R.id.mSalesGuideRL);
        mStoreLayoutRL = findViewById(R.id.mStoreLayoutRL);
        mCruiseShopRecordsRL = findViewById(R.id.mCruiseShopRecordsRL);


        // Rows with no case of their own in onClick, such as the sales ranking, inventory query
        // and member rows, fall to the default branch and are handled by the presenter.
        mBackLL.setVisibility(View.VISIBLE);
        mBackLL.setOnClickListener(this);
        mDateChooseLL.setOnClickListener(this);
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

        // Typing an item id and pressing send opens the inventory query for that id without going
        // through the barcode presenter.
        mInventoryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions can deliver a null KeyEvent, so the event is null-checked before its
                // key code is read; either the send action or a hardware Enter triggers the query.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Input that is blank after trimming is ignored, so no screen opens.
                    if (!Utils.isNull(mInventoryEdit.getText().toString().trim())) {

                        Intent intent = new Intent(ShopAssistantActivity.this, InventoryQueryTwoActivity.class);
                        intent.putExtra("ic_id", "ALL");
                        intent.putExtra("item_id", mInventoryEdit.getText().toString().trim());
                        intent.putExtra("type", "1");
                        // "shops" falls back to an empty string when the r_shops extra is absent,
                        // while "r_shops" itself is passed through as is and may be null.
                        intent.putExtra("shops", getIntent().hasExtra("r_shops") ? getIntent().getStringExtra("r_shops") : "");
                        intent.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
                        intent.putExtra("look_single_store", true);
                        intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
                        intent.putExtra("from", "ShopAssistantActivity");
                        startActivity(intent);
                    }
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs after the intent is started.
                return false;
            }
        });

        ShadowDrawable.setShadowDrawable(mPersonLL, 10, R.color.backGroundColor, 3, 2, 2);
        // The label format matters: onGetData and the default click branch remove "日期" and trim,
        // so "日期 X" yields just "X" as the query date.
        if (!Utils.isNull(getIntent().getStringExtra("day"))) {
            mDateChooseText.setText("日期 " + getIntent().getStringExtra("day"));
        } else {
            mDateChooseText.setText("日期 " + DateUtils.getYesterdayDay());
        }
        // When a staff name is passed, it is appended in brackets to the personal performance
        // title; otherwise the plain title is shown.
        mIndividualPerformanceText.setText(Utils.isNull(getIntent().getStringExtra("staff_name")) ? "(一)个人业绩" : "(一)个人业绩[" + getIntent().getStringExtra("staff_name") + "]");

        // The activity passes itself as the view, which is how the presenter reaches setData,
        // setBarNoData and onError.
        presenter = new ShopAssistantFragmentPresenterImpl(this);

        barcodeTypePresenter = new BarcodeTypePresenterImpl();

        // Must come after the date label is set and the presenter exists, because it reads that
        // label and calls the presenter.
        onGetData();


        barcodeTypePresenter.loadBarcodeTypeData(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBackLL:
                finish();
                break;
            case R.id.mDateChooseLL:

                // On confirm, the picked date goes straight to loadData together with the same
                // staff_id and shop_code extras that onGetData uses, so the figures reload for
                // that day.
                DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mDateChooseText, "选择日期", 15, "yyyy-MM-dd", new DateUtils.onSureDatePickDialogListener() {
                    @Override
                    public void mOnSureDatePickDialogListener(Activity context, String date) {

                        presenter.loadData(ShopAssistantActivity.this, date, getIntent().getStringExtra("staff_id"), getIntent().getStringExtra("shop_code"));
                    }
                });

                break;
            // The scan icon first requests the camera permission; the decoded code comes back
            // later in onActivityResult.
            case R.id.mScanningImg:
                onScanningCode();
                break;
            default:
                // The date comes from the label, so it is whatever the label shows at click time.
                // The view id tells the presenter which row was tapped, and the current bean goes
                // with it.
                presenter.onClickListenerData(this, v.getId(), bean, false, mDateChooseText.getText().toString().replace("日期", "").trim());
                break;
        }
    }

    @Override
    public void setData(ShopAssistantFragmentBean bean) {
        // Kept so that later row clicks can hand the loaded data to the presenter.
        this.bean = bean;
        mShopNameText.setText(bean.getData().getShop_code() + "-" + bean.getData().getShop_name());
        mAreaText.setText(bean.getData().getShop_area() + "㎡");
        mLevelText.setText(bean.getData().getShop_level() + "级");
        mOpenDateText.setText("开业日期：" + bean.getData().getOpen_date());
        mPersonDayResultsText.setText(bean.getData().getD2());
        mPersonDayTargetResultsText.setText(bean.getData().getD1());
        // Rates arrive without a unit, so "%" is appended to each day, week and month rate.
        mPersonDayRateText.setText(bean.getData().getD3() + "%");
        mPersonWeekResultsText.setText(bean.getData().getW2());
        mPersonWeekTargetResultsText.setText(bean.getData().getW1());
        mPersonWeekRateText.setText(bean.getData().getW3() + "%");
        mPersonMonthResultsText.setText(bean.getData().getM2());
        mPersonMonthTargetResultsText.setText(bean.getData().getM1());
        mPersonMonthDayRateText.setText(bean.getData().getM3() + "%");
        mPersonAverageText.setText(bean.getData().getD_avr());
        // Index 1 of data_a feeds the day row and index 2 the month row; index 0 is not shown
        // here. With only two entries, for example, the day figures update while the month texts
        // keep their previous values.
        if (bean.getData().getData_a().size() > 1) {
            ShopAssistantFragmentBean.DataBean.DataABean dataABean = bean.getData().getData_a().get(1);
            mDayPriceText.setText(dataABean.getV2());
            mDayAdditionalText.setText(dataABean.getV3());
            mDayOpenNumText.setText(dataABean.getV4());
            mDayMemberOrderText.setText(dataABean.getV5());
            mDayNewMemberText.setText(dataABean.getV6());
            mDayMemberHaveRateText.setText(dataABean.getV7());
        }
        // Needs at least three entries, since get(2) would otherwise throw.
        if (bean.getData().getData_a().size() > 2) {
            ShopAssistantFragmentBean.DataBean.DataABean dataABean = bean.getData().getData_a().get(2);
            mMonthPriceText.setText(dataABean.getV2());
            mMonthAdditionalText.setText(dataABean.getV3());
            mMonthOpenNumText.setText(dataABean.getV4());
            mMonthMemberOrderText.setText(dataABean.getV5());
            mMonthNewMemberText.setText(dataABean.getV6());
            mMonthMemberHaveRateText.setText(dataABean.getV7());
        }
    }

    @Override
    public void setBarNoData(String item_id) {
        // An item id that Utils.isNullNumber rejects produces a "barcode does not exist" toast
        // instead of navigation.
        if (Utils.isNullNumber(item_id)) {
            ToastUtils.showTextToast(ShopAssistantActivity.this, "条码不存在");
        } else {
            Intent intent = new Intent(this, InventoryQueryTwoActivity.class);
            intent.putExtra("ic_id", "ALL");
            intent.putExtra("item_id", item_id);
            intent.putExtra("type", "1");
            // Unlike the typed-input path, "shops" is set from shop_code here, and no "from" extra
            // is added.
            intent.putExtra("shops", getIntent().getStringExtra("shop_code"));
            intent.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
            intent.putExtra("look_single_store", true);
            intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
            startActivity(intent);
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.showTextToast(this, message);
    }

    //扫描二维码
    public void onScanningCode() {
        // Uses request code 100 with AndPermission; when the system asks for a rationale,
        // AndPermission's dialog is shown before asking again.
        AndPermission.with(this).requestCode(100).permission(Manifest.permission.CAMERA).rationale((requestCode, rationale) ->
                AndPermission.rationaleDialog(ShopAssistantActivity.this, rationale).show()
        ).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                // Runs only once the camera permission is granted; a denial shows a toast and
                // never reaches the scanner.
                Intent intent = new Intent(ShopAssistantActivity.this, CaptureActivity.class);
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
                //设置是否可以随便扫描条码
                config.setAllCode(RCApplication.getUserData("code").equals("ALL"));
                config.setOnlyBarcode(RCApplication.getUserData("code"));
                intent.putExtra("zxingConfig", config);
                // Request code 2 is the value onActivityResult checks, so both must change
                // together.
                startActivityForResult(intent, 2);
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                ToastUtils.showTextToast(ShopAssistantActivity.this, "您拒绝授予相机权限，因此不能使用此功能");
            }
        }).start();
    }

    //处理扫码返回数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes are ignored after the super call.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // A non-empty result is posted to mHandler; an empty one only shows a toast that
                // includes the empty content.
                if (!Utils.isNull(content)) {
                    // The scanned text travels in the message Bundle under "bar_no", the key
                    // handleMessage reads back.
                    Message message = new Message();
                    Bundle data1 = new Bundle();
                    data1.putString("bar_no", content);
                    message.setData(data1);
                    mHandler.sendMessage(message);
                } else {
                    ToastUtils.showTextToast(this, "扫描结果为:" + content);
                }
            }
        }
    }

    /**
     * Sends the date parsed from the label, plus the staff_id and shop_code extras, to the
     * presenter.
     */
    private void onGetData() {
        presenter.loadData(this, mDateChooseText.getText().toString().replace("日期", "").trim(), getIntent().getStringExtra("staff_id"), getIntent().getStringExtra("shop_code"));
    }

    /**
     * Created with the default Handler constructor while the activity is being built, so it is
     * bound to that thread's looper. It turns each message's "bar_no" value into a one-entry map,
     * which is passed as the request to loadBarNoData.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HashMap<String, String> map = new HashMap<>();
            map.put("bar_no", msg.getData().getString("bar_no"));
            presenter.loadBarNoData(ShopAssistantActivity.this, map);
        }
    };
}
