/*
 * Collects the fields of a new gift, lets the user pick its scope, recipient and picture, and
 * hands the result to a presenter. Scope options 3 and 4, the recipient and the picture come back
 * through onActivityResult under request codes 1 to 4, which store them in the string fields.
 * onSubmit later reads those fields together with the form text into one map. It checks the
 * required entries in a fixed order and calls presenter.loadData only when all are present. The
 * presenter reports back through setData, which shows the message and closes the screen.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.DepartmentChooseActivity;
import com.valvolia.rc.activity.find.DepartmentChooseSingleActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.presenter.PublishGiftPresenter;
import com.valvolia.rc.presenter.PublishGiftPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.PublishGiftView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own click listener for the date and image views, and as the view the presenter
 * reports to.
 */
public class PublishGiftActivity extends BaseActivity implements View.OnClickListener, PublishGiftView {
    private MLImageView mItemImg;
    private TextView mUpDownTipText;
    private EditText mGiftDetailsEdit;
    private EditText mGiftNameEdit;
    private EditText mInventoryEdit;
    private EditText mExchangeMoneyEdit;
    private TextView mStartTimeText;
    private TextView mEndTimeText;
    private TextView mAllText;
    private TextView mOnlyStoreEmployeesText;
    private TextView mSuitableForStoreRangeText;
    private TextView mDirectionalPersonnelText;
    private EditText mBalanceNotLessThanEdit;
    private EditText mLimitExchangeNumberEdit;
    private TextView mToAcceptThePersonNameText;
    private EditText mToAcceptThePersonPhoneEdit;
    private PublishGiftPresenter presenter;

    //1.全体 2.店铺小伙伴 3.组别对应的门店 4.部门选人员（下级部门以及人员）
    private String type = "1";
    /**
     * Holds shops from request 1 or user ids from request 2; whichever pick came last overwrites
     * it and sets type to match.
     */
    private String type_value = ""; //上面第三、四种选择的数据
    /**
     * Sent back to the shop picker so it reopens with the last choice, and replaced by the groups
     * extra of each accepted result under request code 1.
     */
    private String groups = ""; //组别编号，上面第三种选择的数据
    /**
     * Shared by the department picker and the recipient picker: accepted results under request
     * codes 2 and 3 both overwrite it, so either picker opens with whatever was returned last.
     */
    private String dep_ids = ""; //部门，上面第四种选择的数据
    /**
     * User id from the recipient picker; it stays empty, and is still sent, if no recipient is
     * chosen.
     */
    private String gift_user_id = ""; //领取人
    /**
     * Image path returned by the picture screen; empty means no picture yet, which blocks submit
     * and makes a tap on the image open the chooser instead of the viewer.
     */
    private String pic = ""; //图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_gift_layout);
        mItemImg = (MLImageView) findViewById(R.id.mItemImg);
        mUpDownTipText = (TextView) findViewById(R.id.mUpDownTipText);
        mItemImg = (MLImageView) findViewById(R.id.mItemImg);
        mGiftDetailsEdit = (EditText) findViewById(R.id.mGiftDetailsEdit);
        mGiftNameEdit = (EditText) findViewById(R.id.mGiftNameEdit);
        mInventoryEdit = (EditText) findViewById(R.id.mInventoryEdit);
        mExchangeMoneyEdit = (EditText) findViewById(R.id.mExchangeMoneyEdit);
        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mAllText = (TextView) findViewById(R.id.mAllText);
        mDirectionalPersonnelText = (TextView) findViewById(R.id.mDirectionalPersonnelText);
        mSuitableForStoreRangeText = (TextView) findViewById(R.id.mSuitableForStoreRangeText);
        mOnlyStoreEmployeesText = (TextView) findViewById(R.id.mOnlyStoreEmployeesText);
        mBalanceNotLessThanEdit = (EditText) findViewById(R.id.mBalanceNotLessThanEdit);
        mLimitExchangeNumberEdit = (EditText) findViewById(R.id.mLimitExchangeNumberEdit);
        mToAcceptThePersonNameText = (TextView) findViewById(R.id.mToAcceptThePersonNameText);
        mToAcceptThePersonPhoneEdit = (EditText) findViewById(R.id.mToAcceptThePersonPhoneEdit);
        mStartTimeText.setOnClickListener(this);
        mEndTimeText.setOnClickListener(this);
        mItemImg.setOnClickListener(this);

        // Highlights option 1 so the screen starts in step with the default type of "1".
        onShowChoose(true, false, false, false);

        mStartTimeText.setText(DateUtils.getTodayDate());
        // The default range runs from today to 366 days later; both views hold the text that
        // onSubmit sends as sday and eday.
        mEndTimeText.setText(DateUtils.getThisDateAfterDay(DateUtils.getTodayDate(), 366));
        // Created last; onSubmit calls it, so it must exist before any submit.
        presenter = new PublishGiftPresenterImpl(this);
    }

    //全体
    public void onAll(View v) {
        type = "1";
        onShowChoose(true, false, false, false);
    }

    /**
     * Every caller passes exactly one true, so only one scope option shows as selected at a time.
     */
    private void onShowChoose(boolean isAll, boolean isOnlyStoreEmployees, boolean isSuitableForStoreRange, boolean isDirectionalPersonnel) {
        mAllText.setSelected(isAll);
        mOnlyStoreEmployeesText.setSelected(isOnlyStoreEmployees);
        mSuitableForStoreRangeText.setSelected(isSuitableForStoreRange);
        mDirectionalPersonnelText.setSelected(isDirectionalPersonnel);
    }

    //限门店员工
    public void onOnlyStoreEmployees(View v) {
        type = "2";
        onShowChoose(false, true, false, false);
    }

    //适用门店范围
    public void onSuitableForStoreRange(View v) {
        // The last chosen groups are sent to the picker. The result comes back under request code
        // 1, and only a returned pick switches to type 3.
        Intent intent = new Intent(this, DoubleShopActivity.class);
        intent.putExtra("groups", groups);
        startActivityForResult(intent, 1);
    }

    //定向人员
    public void onDirectionalPersonnel(View v) {
        // The last chosen dep_ids are sent to the picker. The result comes back under request code
        // 2, and only a returned pick switches to type 4.
        Intent intent = new Intent(this, DepartmentChooseActivity.class);
        intent.putExtra("dep_ids", dep_ids);
        intent.putExtra("from", "PublishGiftActivity");
        startActivityForResult(intent, 2);
    }

    //接受人
    public void onToAcceptThePerson(View v) {
        Intent intent = new Intent(this, DepartmentChooseSingleActivity.class);
        intent.putExtra("dep_ids", dep_ids);
        startActivityForResult(intent, 3);
    }

    //提交
    public void onSubmit(View v) {
        // The map is filled before validation, so a rejected submit simply drops it.
        HashMap map = new HashMap<>();
        map.put("name", mGiftNameEdit.getText().toString().trim());
        map.put("info", mGiftDetailsEdit.getText().toString().trim());
        map.put("quantity", mInventoryEdit.getText().toString().trim());
        map.put("price", mExchangeMoneyEdit.getText().toString().trim());
        map.put("sday", mStartTimeText.getText().toString().trim());
        map.put("eday", mEndTimeText.getText().toString().trim());
        map.put("limit_mini", mBalanceNotLessThanEdit.getText().toString().trim());
        map.put("limit_quantity", mLimitExchangeNumberEdit.getText().toString().trim());
        map.put("pic", pic);
        map.put("type", type);
        // type_value may still hold an earlier shop or user pick after the user switches back to
        // type 1 or 2; it is only sent for types 3 and 4.
        if (type.equals("3") || type.equals("4")) {
            map.put("type_value", type_value);
        }
        map.put("gift_user_id", gift_user_id);
        map.put("gift_phone", mToAcceptThePersonPhoneEdit.getText().toString().trim());

        // The first empty required entry, checked in this order starting with the picture, shows
        // its toast and stops the submit; details, dates, recipient and phone are not checked and
        // may go out empty.
        if (Utils.isNull(pic)) {
            ToastUtils.showTextToast(this, "请选择礼物图");
        } else if (Utils.isNull(mGiftNameEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(this, "请输入礼品名称");
        } else if (Utils.isNull(mInventoryEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(this, "请输入库存数量");
        } else if (Utils.isNull(mExchangeMoneyEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(this, "请输入兑换价格");
        } else if (Utils.isNull(mBalanceNotLessThanEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(this, "请输入可以兑换礼物的最低币余额");
        } else if (Utils.isNull(mLimitExchangeNumberEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(this, "请输入限兑数量");
        } else {
            presenter.loadData(this, map);
        }
    }

    //上传图片
    public void onUpDataImg(View v) {
        // Uses request code 4, the same code the image view uses when no picture is set.
        startActivityForResult(new Intent(this, GiftsPicturesActivity.class), 4);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mStartTimeText: //选择开始时间
                DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText,
                        "选择开始日期", 100, "yyyy-MM-dd", null);
                break;
            case R.id.mEndTimeText: //选择结束时间
                DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText,
                        "选择结束日期", 100, "yyyy-MM-dd", null);
                break;
            case R.id.mItemImg: //图片
                // With a picture set, a tap shows it full screen as a one-item list at index 0;
                // without one, it opens the picture chooser.
                if (!Utils.isNull(pic)) {
                    ArrayList<String> list = new ArrayList<String>();
                    if (!Utils.isNull(pic)) {
                        // Paths containing "http" are used as they are; others, such as "a.jpg",
                        // become Common.Img_path + "a.jpg".
                        list.add(pic.contains("http") ? pic : Common.Img_path + pic);
                    }
                    ImagePagerActivity.startImagePagerActivity(this, list, 0);
                } else startActivityForResult(new Intent(this, GiftsPicturesActivity.class), 4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave every field and the current type unchanged; each branch reads
        // extras straight from data, so a RESULT_OK result is expected to carry an Intent.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) { //适用门店范围
                // Only an accepted shop pick switches to type 3; the returned shops become
                // type_value, and the groups are kept for the next picker call.
                type = "3";
                onShowChoose(false, false, true, false);
                type_value = data.getStringExtra("shops");
                groups = data.getStringExtra("groups");
            } else if (requestCode == 2) { //定向人员
                // An accepted department pick switches to type 4 and stores the chosen user ids as
                // type_value.
                type = "4";
                onShowChoose(false, false, false, true);
                type_value = data.getStringExtra("user_ids");
                dep_ids = data.getStringExtra("dep_ids");
            } else if (requestCode == 3) { //接受人
                // Recipient results do not touch type; the returned name and phone are shown, and
                // the phone field stays editable before submit.
                gift_user_id = data.getStringExtra("user_ids");
                dep_ids = data.getStringExtra("dep_ids");
                mToAcceptThePersonNameText.setText(data.getStringExtra("user_name"));
                mToAcceptThePersonPhoneEdit.setText(data.getStringExtra("phone"));
            } else if (requestCode == 4) { //图片
                pic = data.getStringExtra("path");
                // An empty path leaves the old image and tip text on screen, but pic has still
                // been replaced, so submit will ask for a picture again.
                if (!Utils.isNull(pic)) {
                    ImageUtils.setImageLoader(this, mItemImg, pic.contains("http") ? pic : Common.Img_path + pic);
                    mUpDownTipText.setText("查看礼品图");
                }
            }
        }
    }

    @Override
    public void setData(String msg) {
        ToastUtils.showTextToast(this, msg);
        finish();
    }
}
