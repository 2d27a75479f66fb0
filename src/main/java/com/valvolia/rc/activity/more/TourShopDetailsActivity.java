/*
 * Shows one store-inspection record chosen by the "er_id" extra and lets the user close it with a
 * signature and a written summary. onResume asks the presenter for the record each time the screen
 * returns, and setData switches the layout between a finished record (state "2") and an open one.
 * The visibility of mFiveLL then works as the shared "finished" flag. It decides whether the
 * signature opens an image viewer or the signature pad, and whether the content screen may edit.
 * Finishing sends either the shop name as the "gps" value or, when the user's GPS setting is "1",
 * starts a location request whose listener sends the same request with the resolved address;
 * setFinishData shows the result and closes the screen.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.activity.home.FillInTheGuideActivity;
import com.valvolia.rc.bean.TourShopDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.location.LocationService;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.xclchart.DialChart02View;
import com.valvolia.rc.presenter.TourShopDetailsPresenter;
import com.valvolia.rc.presenter.TourShopDetailsPresenterImpl;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.TourShopDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

public class TourShopDetailsActivity extends BaseActivity implements TourShopDetailsView {
    /**
     * Created in onCreate and released in onDestroy; it calls back into setData and setFinishData.
     */
    private TourShopDetailsPresenter mPresenter;

    private MineTitleRightHaveImgView mTitleView;
    private TextView mStartTimeText;
    private DialChart02View mDialChart02View;
    private TextView mStartAddressText;
    private RelativeLayout mFinishRL;
    private TextView mEndAddressText;
    private TextView mEndTimeText;
    private LinearLayout mFiveLL;
    private EditText mTheInspectionSummaryEdit;
    private ImageView mSignatureImg;
    private TextView mTheInspectionPersonnelText;
    private TextView mNumberText;
    /**
     * Full or relative URL of the signature image; empty until setData finds a stored signature or
     * SignatureActivity returns one, and checked with Utils.isNull before any finish request is
     * built.
     */
    private String sign = "";
    private LinearLayout mTheInspectionSummaryLL;
    private TextView mTheInspectionSummaryText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_shop_details_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mDialChart02View = (DialChart02View) findViewById(R.id.mDialChart02View);
        mStartAddressText = (TextView) findViewById(R.id.mStartAddressText);
        mFinishRL = (RelativeLayout) findViewById(R.id.mFinishRL);
        mEndAddressText = (TextView) findViewById(R.id.mEndAddressText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mFiveLL = (LinearLayout) findViewById(R.id.mFiveLL);
        mTheInspectionSummaryEdit = (EditText) findViewById(R.id.mTheInspectionSummaryEdit);
        mSignatureImg = (ImageView) findViewById(R.id.mSignatureImg);
        mTheInspectionPersonnelText = (TextView) findViewById(R.id.mTheInspectionPersonnelText);
        mNumberText = (TextView) findViewById(R.id.mNumberText);
        mTheInspectionSummaryLL = (LinearLayout) findViewById(R.id.mTheInspectionSummaryLL);
        mTheInspectionSummaryText = (TextView) findViewById(R.id.mTheInspectionSummaryText);
        // The summary row only opens the full-text view while the read-only summary text is
        // visible, which setData arranges for finished records; for open records the tap does
        // nothing.
        mTheInspectionSummaryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTheInspectionSummaryText.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(TourShopDetailsActivity.this, FillInTheGuideActivity.class);
                    intent.putExtra("title", "考核总结");
                    intent.putExtra("srt_guide", mTheInspectionSummaryText.getText().toString().trim());
                    startActivity(intent);
                }
            }
        });

        // Only the presenter is created here; the first load happens in onResume, which runs right
        // after onCreate.
        mPresenter = new TourShopDetailsPresenterImpl(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading in onResume rather than onCreate refreshes the record every time the user comes
        // back, so changes made in screens started from here are shown on return.
        HashMap<String, String> params = new HashMap<>();
        params.put("er_id", getIntent().getStringExtra("er_id"));
        mPresenter.loadData(this, params);
    }


    public void onTourShop(View view) {
        Intent intent = new Intent(this, TourStoreContentActivity.class);
        intent.putExtra("er_id", getIntent().getStringExtra("er_id"));
        intent.putExtra("er_state", getIntent().getStringExtra("er_state"));//1是巡店中
        // isCanEdit is the inverse of the finished flag: when setData has made mFiveLL visible,
        // the content screen opens read-only.
        intent.putExtra("isCanEdit", mFiveLL.getVisibility() != View.VISIBLE);//true能编辑
        intent.putExtra("shop_name", getIntent().getStringExtra("shop_name"));
        intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
        startActivity(intent);
    }

    /**
     * 点击签字
     */
    public void onSignature(View view) {
        // For a finished record the stored signature is shown full-screen as a one-item list
        // starting at index 0; otherwise the signature pad opens with request code 1, which
        // onActivityResult matches.
        if (mFiveLL.getVisibility() == View.VISIBLE) {
            ArrayList<String> urls = new ArrayList<>();
            urls.add(sign);
            ImagePagerActivity.startImagePagerActivity(TourShopDetailsActivity.this, urls, 0);
        } else {
            Intent intent = new Intent(TourShopDetailsActivity.this, SignatureActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    public void onFinish(View view) {
        // Checks run in order (signature, then summary, then the GPS setting), and only the first
        // failing check shows a message.
        if (Utils.isNull(sign)) {
            ToastUtils.showTextToast(this, "请先签名");
        } else if (Utils.isNull(mTheInspectionSummaryEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(this, "请对考核内容进行总结");
        } else if (!Utils.isNull(RCApplication.getUserData("is_open_gps"))
                && RCApplication.getUserData("is_open_gps").equals("1")) {//是否开启gps，未开启的话，不获取经纬定位
            onStartLocation();
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("er_id", getIntent().getStringExtra("er_id"));
            params.put("summary", mTheInspectionSummaryEdit.getText().toString().trim());
            params.put("sign", sign);
            // Without GPS, "gps" carries the shop name extra, or an empty string when that extra
            // is missing.
            params.put("gps", Utils.isNull(getIntent().getStringExtra("shop_name")) ? "" : getIntent().getStringExtra("shop_name"));
            mPresenter.loadFinishData(this, params);
        }
    }

    @Override
    public void setData(TourShopDetailsBean data) {
        // A null record leaves the screen unchanged.
        if (data != null) {
            mTitleView.setTitleString(data.getEr_no() + "");//记录流水号
            mStartTimeText.setText("开始时间:" + data.getEr_start_time());
            mStartAddressText.setText(data.getEr_start_gps() + "");//开始定位
            mNumberText.setText(data.getEr_total_score() + "/" + data.getEte_total_score());//总得分/总分
            mTheInspectionPersonnelText.setText("考核店员:" + data.getEr_erp_num() + "/" + data.getEr_staff_name());
            // State "2" marks a finished record: end time and address are filled, the summary
            // becomes read-only text and mFiveLL becomes visible. Any other state keeps the
            // summary editable and shows the finish button.
            if (data.getEr_state().equals("2")) {
                mFiveLL.setVisibility(View.VISIBLE);
                mEndTimeText.setText("结束时间:" + data.getEr_end_time());
                mEndAddressText.setText(data.getEr_end_gps() + "");//结束定位
                mTheInspectionSummaryEdit.setVisibility(View.GONE);
                mTheInspectionSummaryText.setVisibility(View.VISIBLE);
                mTheInspectionSummaryText.setText(data.getEr_summary() + "");//考核总结
            } else {
                mTheInspectionSummaryText.setVisibility(View.GONE);
                mTheInspectionSummaryEdit.setVisibility(View.VISIBLE);
                mFinishRL.setVisibility(View.VISIBLE);
            }
            if (!Utils.isNull(data.getEr_staff_signature())) {
                // Values that already contain "http" are used as they are; anything else is
                // treated as a relative path and prefixed with Common.Img_path.
                sign = data.getEr_staff_signature().contains("http") ? data.getEr_staff_signature() : Common.Img_path + data.getEr_staff_signature();
                ImageUtils.setImageLoader(TourShopDetailsActivity.this, mSignatureImg, sign);
            }
            // An empty earned score sets the dial to 0 and skips the ratio below.
            if (Utils.isNull(data.getEr_total_score())) {
                mDialChart02View.setCurrentStatus(0);
                return;
            }
            // The dial gets earned score over total score, e.g. "45" of "60" gives 0.75.
            float erTotalScore = Float.valueOf(data.getEr_total_score());//总得分
            float eteTotalScore = Float.valueOf(data.getEte_total_score());//总分
            mDialChart02View.setCurrentStatus(erTotalScore / eteTotalScore);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the signature pad (request code 1) that carries data replaces sign;
        // the new image is then drawn through mHandler.
        if (data != null && resultCode == RESULT_OK && requestCode == 1) {
            sign = data.getStringExtra("sign");
            mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Draws the signature for any message it receives, using the same "http"/Img_path rule as
     * setData.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ImageUtils.setImageLoader(TourShopDetailsActivity.this, mSignatureImg, sign.contains("http") ? sign : Common.Img_path + sign);
        }
    };

    @Override
    public void setFinishData(String msg) {
        ToastUtils.showTextToast(this, msg);
        finish();
    }

    /**
     * Created by onStartLocation and released in onStop; null until the first GPS-based finish
     * attempt.
     */
    private LocationService locationService;

    /****
     * 开始定位
     */
    public void onStartLocation() {
        // A new LocationService is created on every submit attempt, after the previous one is
        // released. Only the last one is kept for onStop to release.
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        locationService = new LocationService(getApplicationContext());
        //注册监听
        locationService.registerListener(mListener);
        // The listener is registered and the option set before start, so the first fix already
        // reaches mListener.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();

    }

    /**
     * The summary and sign are read when the fix arrives, not when finish was tapped, so edits
     * made while waiting are included.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null results and failed fixes are ignored. No request is sent and no message
            // is shown, so the user must tap finish again.
            if (location != null && location.getLocType() != BDLocation.TypeServerError
                    && location.getLocType() != BDLocation.TypeNetWorkException
                    && location.getLocType() != BDLocation.TypeCriteriaException) {
                HashMap<String, String> params = new HashMap<>();
                params.put("er_id", getIntent().getStringExtra("er_id"));
                params.put("summary", mTheInspectionSummaryEdit.getText().toString().trim());
                params.put("sign", sign);
                // The address string of the fix takes the place of the shop name used on the
                // non-GPS path.
                params.put("gps", location.getAddrStr());
                mPresenter.loadFinishData(TourShopDetailsActivity.this, params);
            }
        }
    };

    /**
     * 停止定位
     */
    @Override
    protected void onStop() {
        // Stopping here drops any fix still pending when the screen leaves the foreground, so no
        // finish request is sent for it.
        if (locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Hands teardown to the presenter once the activity is destroyed.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

}
