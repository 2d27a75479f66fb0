/*
 * Screen that starts a new shop tour record. It collects the date, the tour-or-checklist mode, the
 * target shop, staff number and name, a template and a memo, then passes them to the presenter as
 * a string map. The shop comes from the logged-in user's data when User_Type is "2", from intent
 * extras, or from RadioShopActivity (request 2). The template id comes from
 * CruiseShopTemplateActivity (request 1). When the user data flag is_open_gps is "1", onStart runs
 * a Baidu location service whose listener fills gps, and that address is sent as the "gps" value;
 * otherwise the shop name is sent in its place. On success, setData opens TourStoreContentActivity
 * with the new record id and setCopyData shows the returned message; both close this screen.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.RadioShopActivity;
import com.valvolia.rc.location.LocationService;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.NewTourShopPresenter;
import com.valvolia.rc.presenter.NewTourShopPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.LogUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NewTourShopView;

import java.util.HashMap;

public class NewTourShopActivity extends BaseActivity implements NewTourShopView {

    private TextView mTourShopDateText;
    private TextView mTourShopText;
    private TextView mCheckListText;
    private MineTitleRightHaveImgView mTourShopPerSonText;
    private TextView mTheCruiseShopsText;
    private EditText mEmployeesWorkingEdit;
    private EditText mEmployeeNameEdit;
    private TextView mCruiseShopTemplateText;
    private EditText mNoteEdit;

    private NewTourShopPresenter presenter;
    /**
     * Template id returned by CruiseShopTemplateActivity. It stays empty until a result arrives,
     * and getCommonCodeTwo will not submit while it is empty.
     */
    private String ete_id = "";

    private LocationService locationService;

    /**
     * Address from the most recent location fix. It stays empty until a fix arrives, and when GPS
     * is switched on both submit paths treat empty as a failed location.
     */
    private String gps = "";
    /**
     * Shop name and code are set in onCreate or onActivityResult and are reused in the request
     * params and in the intent passed to the next screen.
     */
    private String shop_name = "";
    private String shop_code = "";

    //百度地图定位监听
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only a non-null fix that is not a server error overwrites gps; after a bad fix the
            // previous address is kept.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                LogUtil.e("TAG", location.getAddrStr());
                gps = location.getAddrStr();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tour_shop_layout);
        mTourShopDateText = (TextView) findViewById(R.id.mTourShopDateText);
        mTourShopText = (TextView) findViewById(R.id.mTourShopText);
        mCheckListText = (TextView) findViewById(R.id.mCheckListText);
        mTourShopPerSonText = (MineTitleRightHaveImgView) findViewById(R.id.mTourShopPerSonText);
        mTheCruiseShopsText = (TextView) findViewById(R.id.mTheCruiseShopsText);
        mEmployeesWorkingEdit = (EditText) findViewById(R.id.mEmployeesWorkingEdit);
        mEmployeeNameEdit = (EditText) findViewById(R.id.mEmployeeNameEdit);
        mCruiseShopTemplateText = (TextView) findViewById(R.id.mCruiseShopTemplateText);
        mNoteEdit = (EditText) findViewById(R.id.mNoteEdit);


        // Tour mode is preselected, so the "type" parameter defaults to "1".
        onShowChooseView(true);
        mTourShopDateText.setText(DateUtils.getTodayDate());
        mTourShopPerSonText.setRightString("" + RCApplication.getUserData("user_name"));
        // Shop staff (User_Type "2") start on their own shop. Any intent extras checked below run
        // afterwards and take precedence.
        if (RCApplication.getUserData("User_Type").equals("2")) {
            shop_code = RCApplication.getUserData("user_shop_code");
            shop_name = RCApplication.getUserData("shop_name");
            mTheCruiseShopsText.setText(shop_code + "-" + shop_name);
        }


        if (getIntent().hasExtra("shop_code")) {
            shop_code = getIntent().getStringExtra("shop_code");
            shop_name = getIntent().getStringExtra("shop_name");
            mTheCruiseShopsText.setText(shop_code + "-" + shop_name);
        }
        presenter = new NewTourShopPresenterImpl(this);

    }


    /**
     * 巡店日期
     *
     * @param view
     */
    public void onTourShopDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mTourShopDateText, "选择巡店日期", 5, "yyyy-MM-dd", null);
    }

    /**
     * 巡店
     *
     * @param view
     */
    public void onTourShop(View view) {
        onShowChooseView(true);
    }

    /**
     * The selected state of the two tab views is the only record of the mode; getCommonCodeTwo
     * reads mTourShopText.isSelected() to build "type".
     */
    private void onShowChooseView(boolean isShowTour) {
        mTourShopText.setSelected(isShowTour);
        mCheckListText.setSelected(!isShowTour);
    }

    /**
     * 点检表
     *
     * @param view
     */
    public void onCheckList(View view) {
        onShowChooseView(false);
    }

    /**
     * 巡店提交选择
     *
     * @param view
     */
    public void onTheCruiseShops(View view) {
        // Only User_Type "1" may pick a shop; the choice comes back in onActivityResult under
        // request code 2.
        if (RCApplication.getUserData("User_Type").equals("1")) {
            startActivityForResult(new Intent(this, RadioShopActivity.class), 2);
        } else {
            ToastUtils.showTextToast(this, "店铺人员，不能选择店铺");
        }
    }

    /**
     * 复制最近一条本店巡店表
     *
     * @param view
     */
    public void onCopyTheLast(View view) {
        // If GPS is on but no fix has arrived, calling onStop and then onStart stops and
        // unregisters the old service and starts a fresh one; the user must tap again once gps is
        // filled.
        if (!Utils.isNull(RCApplication.getUserData("is_open_gps")) && RCApplication.getUserData("is_open_gps").equals("1")) {
            if (Utils.isNull(gps)) {
                ToastUtils.showTextToast(this, "定位失败，请重新定位");
                //重新定位，注册消息
                onStop();
                onStart();
                return;
            } else {
                getCommonCode(gps);
            }
        } else {
            if (Utils.isNull(shop_name)) {
                ToastUtils.showTextToast(this, "店铺名称不能为空");
                return;
            } else {
                getCommonCode(shop_name);
            }
        }
    }

    public void getCommonCode(String str) {
        // The shop label is empty only while no shop has been set by onCreate or onActivityResult.
        if (Utils.isNull(mTheCruiseShopsText.getText().toString().trim())) {
            ToastUtils.showTextToast(NewTourShopActivity.this, "请选择所巡店铺");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The copy request sends only the date, the shop code and the location-or-name string.
        params.put("er_date", mTourShopDateText.getText().toString().trim());
        params.put("shop_code", Utils.isNull(shop_code) ? "" : shop_code);
        params.put("gps", str);
        presenter.loadCopyData(this, params);
    }



    /**
     * 巡店模板
     *
     * @param view
     */
    public void onCruiseShopTemplate(View view) {
        startActivityForResult(new Intent(this, CruiseShopTemplateActivity.class), 1);
    }

    /**
     * 开始巡店
     *
     * @param view
     */
    public void onStartTourShop(View view) {
        if (!Utils.isNull(RCApplication.getUserData("is_open_gps")) && RCApplication.getUserData("is_open_gps").equals("1")) {
            if (Utils.isNull(gps)) {
                ToastUtils.showTextToast(this, "定位失败，请重新定位");
                //重新定位，注册消息
                onStop();
                onStart();
                return;
            } else {
                getCommonCodeTwo(gps);
            }
        } else {
            if (Utils.isNull(shop_name)) {
                ToastUtils.showTextToast(this, "店铺名称不能为空");
                return;
            } else {
                getCommonCodeTwo(shop_name);
            }
        }

    }

    public void getCommonCodeTwo(String str) {
        // The checks run in order: shop, staff number, staff name, template. The first one that
        // fails shows a toast and stops the submit.
        if (Utils.isNull(mTheCruiseShopsText.getText().toString().trim())) {
            ToastUtils.showTextToast(NewTourShopActivity.this, "请选择所巡店铺");
            return;
        }
        if (Utils.isNull(mEmployeesWorkingEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(NewTourShopActivity.this, "请输入工号");
            return;
        }
        if (Utils.isNull(mEmployeeNameEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(NewTourShopActivity.this, "请输入店员姓名");
            return;
        }
        if (Utils.isNull(ete_id)) {
            ToastUtils.showTextToast(NewTourShopActivity.this, "请选择巡店模板");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("er_date", mTourShopDateText.getText().toString().trim());
        // "1" means tour and "2" means checklist, taken from which tab is selected.
        params.put("type", mTourShopText.isSelected() ? "1" : "2");
        params.put("ete_id", ete_id);
        params.put("shop_code", Utils.isNull(shop_code) ? "" : shop_code);
        params.put("erp_num", Utils.isNull(mEmployeesWorkingEdit.getText().toString().trim()) ? "" : mEmployeesWorkingEdit.getText().toString().trim());
        params.put("staff_name", Utils.isNull(mEmployeeNameEdit.getText().toString().trim()) ? "" : mEmployeeNameEdit.getText().toString().trim());
        params.put("gps", str);
        // The memo is optional and is sent as an empty string when left blank.
        params.put("memo", !Utils.isNull(mNoteEdit.getText().toString().trim()) ? mNoteEdit.getText().toString().trim() : "");
        presenter.loadData(this, params);
    }




    @Override
    protected void onStart() {
        super.onStart();
        // 只有开启了GPS时才创建定位
        if (!Utils.isNull(RCApplication.getUserData("is_open_gps")) && RCApplication.getUserData("is_open_gps").equals("1")) {
            // A new service is built on every start, and onStop stops it and unregisters the
            // listener, so each visible period has its own location session.
            locationService = new LocationService(getApplicationContext());
            locationService.registerListener(mListener);/***** 注册定位监听  *****/
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());/***** 设置定位参数  *****/
            locationService.start();
        }
    }

    @Override
    protected void onStop() {
        // locationService exists only if onStart found GPS enabled, hence the null check.
        if (locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
        super.onStop();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored. Code 1 carries the template, and code 2 carries
        // the shop, with its code under the key "shop".
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    mCruiseShopTemplateText.setText("" + data.getStringExtra("ete_name"));
                    ete_id = data.getStringExtra("ete_id");
                    break;
                case 2:
                    shop_code = data.getStringExtra("shop");
                    shop_name = data.getStringExtra("shop_name");
                    mTheCruiseShopsText.setText(shop_code + "-" + shop_name);
                    break;
            }
        }
    }


    @Override
    public void setData(String s) {
        // s is the new record id. The content screen opens it as editable with er_state "1" and
        // the current shop, and this form is closed so Back does not return to it.
        Intent intent = new Intent(this, TourStoreContentActivity.class);
        intent.putExtra("er_state", "1");
        intent.putExtra("er_id", s);
        intent.putExtra("isCanEdit", true);
        intent.putExtra("shop_code", shop_code);
        intent.putExtra("shop_name", shop_name);
        startActivity(intent);
        finish();

    }

    @Override
    public void setCopyData(String s) {
        // s is the presenter's message; it is shown and the screen closes.
        ToastUtils.showTextToast(this, s);
        finish();
    }

}
