/*
 * Creates a new monthly "main push" record, or edits an existing one, through
 * NewAWeekHasPresenter. Whether the intent carries a "wp_id" extra decides the mode: without it
 * the form starts empty and is sent with loadAddData, and with it the record's details are loaded
 * into the form and sent with loadSaveData. Products, stores and personnel are chosen in separate
 * picker activities. The pickers are started for results 3, 1 and 2, and onActivityResult writes
 * their answers back into the text fields. When the title's right button is pressed, those fields
 * are read into a parameter map. Both success callbacks show a toast and close the screen.
 */
package com.valvolia.rc.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.DistributedObjectActivity;
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.bean.NewAWeekHasBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.NewAWeekHasPresenter;
import com.valvolia.rc.presenter.NewAWeekHasPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NewAWeekHasView;

import java.util.HashMap;

public class NewAWeekHasActivity extends BaseActivity implements MineTitleRightHaveImgView.onMineViewClickListener, View.OnClickListener, NewAWeekHasView {
    private MineTitleRightHaveImgView mTitleView;
    private MineTitleRightHaveImgView mMainYearsText;
    private EditText mMainInstructionsEdit;
    private RelativeLayout mMainProductRL;
    private TextView mMainProductText;
    private TextView mMainGuideText;
    private TextView mApplyToTheStoreText;
    private TextView mDistributionOfPersonnelText;
    private RelativeLayout mApplyToTheStoreRL;
    private RelativeLayout mMainGuideRL;
    private RelativeLayout mDistributionOfPersonnelRL;
    private NewAWeekHasPresenter presenter;
    private MineTitleRightHaveImgView mMainOrderText;
    private LinearLayout mMainGuideLL;
    /**
     * Group selection returned by the store picker, handed back to it on the next opening so the
     * previous choice can be shown.
     */
    private String groups = "";
    /**
     * Consulted before the intent extra when building the request and opening the guide screen;
     * when Utils.isNull treats it as empty, the intent's wp_id is used instead.
     */
    private String wp_id = "";
    /**
     * Filled only by setDetailsSuccessData and passed on to MainGuideActivity.
     */
    private String wp_user_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_a_week_has_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mMainYearsText = (MineTitleRightHaveImgView) findViewById(R.id.mMainYearsText);
        mMainInstructionsEdit = (EditText) findViewById(R.id.mMainInstructionsEdit);
        mMainProductRL = (RelativeLayout) findViewById(R.id.mMainProductRL);
        mMainProductText = (TextView) findViewById(R.id.mMainProductText);
        mMainGuideText = (TextView) findViewById(R.id.mMainGuideText);
        mApplyToTheStoreText = (TextView) findViewById(R.id.mApplyToTheStoreText);
        mDistributionOfPersonnelText = (TextView) findViewById(R.id.mDistributionOfPersonnelText);
        mApplyToTheStoreRL = (RelativeLayout) findViewById(R.id.mApplyToTheStoreRL);
        mMainGuideRL = (RelativeLayout) findViewById(R.id.mMainGuideRL);
        mDistributionOfPersonnelRL = (RelativeLayout) findViewById(R.id.mDistributionOfPersonnelRL);
        mMainOrderText = (MineTitleRightHaveImgView) findViewById(R.id.mMainOrderText);
        mMainGuideLL = (LinearLayout) findViewById(R.id.mMainGuideLL);
        // Starts with the current year and month; the submit code later splits this text on "-".
        mMainYearsText.setRightString(DateUtils.getTodayYearAndMonthDate() + "");
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // A product is the only required field; everything else may be sent empty.
                if (Utils.isNull(mMainProductText.getText().toString())) {
                    ToastUtils.showTextToast(NewAWeekHasActivity.this, "产品不能为空");
                } else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // Only the first two "-" parts are used. A picked value in yyyy-MM-dd form
                    // therefore gives year and month and drops the day, and a loaded "year-month"
                    // value works the same way.
                    String[] split = mMainYearsText.getRightString().split("-");
                    hashMap.put("year", split[0] + "");
                    hashMap.put("month", split[1] + "");
                    hashMap.put("memo", Utils.isNull(mMainInstructionsEdit.getText().toString()) ? "" : mMainInstructionsEdit.getText().toString().trim());
                    hashMap.put("items", Utils.isNull(mMainProductText.getText().toString()) ? "" : mMainProductText.getText().toString().trim());
                    hashMap.put("users", Utils.isNull(mDistributionOfPersonnelText.getText().toString()) ? "" : mDistributionOfPersonnelText.getText().toString());
                    hashMap.put("shops", Utils.isNull(mApplyToTheStoreText.getText().toString()) ? "" : mApplyToTheStoreText.getText().toString().trim());
                    // wp_id and is_add are chosen by the same test: the intent value with "2" when
                    // the field counts as empty, otherwise the field with "1".
                    hashMap.put("wp_id", Utils.isNull(wp_id) ? getIntent().getStringExtra("wp_id") : wp_id);
                    hashMap.put("is_add", Utils.isNull(wp_id) ? "2" : "1");
                    // The mode is decided by the intent extra, not the field: no extra means a new
                    // record, and an extra means the existing one is saved.
                    if (Utils.isNull(getIntent().getStringExtra("wp_id"))) {
                        presenter.loadAddData(NewAWeekHasActivity.this, hashMap);
                    } else {
                        presenter.loadSaveData(NewAWeekHasActivity.this, hashMap);
                    }

                }
            }
        });
        mMainYearsText.setOnMineViewClickListener(this);
        mMainProductRL.setOnClickListener(this);
        mApplyToTheStoreRL.setOnClickListener(this);
        mMainGuideRL.setOnClickListener(this);
        mDistributionOfPersonnelRL.setOnClickListener(this);
        presenter = new NewAWeekHasPresenterImpl(this);
        // Create mode shows order number 0; edit mode locks the month, shows the guide section and
        // fetches the record so the form can be filled.
        if (Utils.isNull(getIntent().getStringExtra("wp_id"))) {
            mMainOrderText.setRightString("0");
            // For User_Type "2" the store is fixed to the user's own shop code; onClick also stops
            // such users from opening the store picker.
            if (RCApplication.getUserData("User_Type").equals("2")) {
                mApplyToTheStoreText.setText(RCApplication.getUserData("user_shop_code") + "");
            }
        } else {
            // The month of an existing record cannot be changed, so the picker listener is
            // removed.
            mMainYearsText.setOnMineViewClickListener(null);
            mMainGuideLL.setVisibility(View.VISIBLE);
            mTitleView.setTitleString(getString(R.string.a_week_has));
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("wp_id", getIntent().getStringExtra("wp_id"));
            presenter.loadDetailsData(this, hashMap);
        }
    }

    @Override
    public void onMineViewClickListener(String str) {
        // The title view reports its label text, so the case string must match the label exactly.
        switch (str) {
            case "主推年月:":
                DateUtils.showDatePickDialog(NewAWeekHasActivity.this, DateType.TYPE_YMD, null, "选择主推年月", 5, "yyyy-MM-dd", new DateUtils.onSureDatePickDialogListener() {
                    @Override
                    public void mOnSureDatePickDialogListener(Activity activity, String time) {
                        mMainYearsText.setRightString(time);
                    }
                });
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave the fields as they were; request codes 1, 2 and 3 match the
        // store, personnel and product pickers started in onClick.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    mApplyToTheStoreText.setText(data.getStringExtra("shops") + "");
                    // The store picker also returns its group selection, which is kept for the
                    // next time it opens.
                    groups = data.getStringExtra("groups");
                    break;
                case 2:
                    mDistributionOfPersonnelText.setText(data.getStringExtra("users") + "");
                    break;
                case 3:
                    mMainProductText.setText(data.getStringExtra("items") + "");
                    break;
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each picker receives the field's current value so it can open with that selection
            // already made.
            case R.id.mMainProductRL:
                Intent intent = new Intent(this, MainProductListActivity.class);
                intent.putExtra("items", Utils.isNull(mMainProductText.getText().toString()) ? "" : mMainProductText.getText().toString().trim());
                startActivityForResult(intent, 3);
                break;
            case R.id.mApplyToTheStoreRL:
                // Both branches break here, so a refused store choice never falls through to the
                // guide case.
                if (!RCApplication.getUserData("User_Type").equals("2")) {
                    Intent storeIntent = new Intent(this, DoubleShopActivity.class);
                    storeIntent.putExtra("groups", groups);
                    startActivityForResult(storeIntent, 1);
                    break;
                } else {
                    ToastUtils.showTextToast(this, "店铺员工不能选择店铺");
                    break;
                }

            // The guide screen returns nothing; it receives the record id, the owner id from the
            // details and the state passed in with this screen's intent.
            case R.id.mMainGuideRL:
                Intent mainGuideIntent = new Intent(this, MainGuideActivity.class);
                mainGuideIntent.putExtra("from", "MainGuide");
                mainGuideIntent.putExtra("wp_user_id", wp_user_id);
                mainGuideIntent.putExtra("wp_state", getIntent().getStringExtra("wp_state"));
                mainGuideIntent.putExtra("wp_id", Utils.isNull(wp_id) ? getIntent().getStringExtra("wp_id") : wp_id);
                startActivity(mainGuideIntent);
                break;
            case R.id.mDistributionOfPersonnelRL:
                Intent distributedObjectIntent = new Intent(this, DistributedObjectActivity.class);
                distributedObjectIntent.putExtra("users", Utils.isNull(mDistributionOfPersonnelText.getText().toString()) ? "" : mDistributionOfPersonnelText.getText().toString().trim());
                distributedObjectIntent.putExtra("from", "NewAWeekHasActivity");
                distributedObjectIntent.putExtra("title", getString(R.string.distribution_of_personnel));
                distributedObjectIntent.putExtra("isShowDelete", true);
                startActivityForResult(distributedObjectIntent, 2);
                break;
        }

    }

    /**
     * Adding and saving end the same way: a success toast, then the activity closes.
     */
    @Override
    public void setAddSuccessData(NewAWeekHasBean bean) {
        ToastUtils.showTextToast(this, "保存成功");
        finish();
    }

    @Override
    public void setSaveSuccessData(String response) {
        ToastUtils.showTextToast(this, "保存成功");
        finish();
    }

    /**
     * The year and month are joined with "-" so that the submit code's split recovers them, and
     * the order number is shown as loaded.
     */
    @Override
    public void setDetailsSuccessData(NewAWeekHasBean bean) {
        wp_user_id = bean.getWp_user_id();
        mMainYearsText.setRightString(bean.getWp_year() + "-" + bean.getWp_month());
        mMainOrderText.setRightString(bean.getWp_no() + "");
        mMainInstructionsEdit.setText(bean.getWp_memo());
        mMainProductText.setText(bean.getWp_items() + "");
        mDistributionOfPersonnelText.setText(bean.getWp_users() + "");
        mApplyToTheStoreText.setText(bean.getWp_shops() + "");
    }
}
