/*
 * Shows and saves nine customer-grouping thresholds plus an on/off switch, each kept in
 * application user data under the keys ParameterSettingsActivity_p1 to _p9 and
 * ParameterSettingsActivity_is_add_oldvip. On creation, initView loads each stored value into its
 * view, or the matching default field when nothing is stored. Two fields are typed directly; the
 * seven range fields are edited only through a ParameterSettingsDialogFragment, whose callback
 * writes "min-max" back into the view. Pressing the title's right button saves all nine views,
 * replacing malformed ranges with the default fields, and then finishes with RESULT_OK. The switch
 * is different: it is saved on each tap, so leaving by another route keeps its change but drops
 * unsaved range edits.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.ParameterSettingsDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.utils.Utils;

/**
 * 参数设置
 */

public class ParameterSettingsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Typed directly rather than picked in a dialog; its trimmed text is saved under key p1.
     */
    private EditText mNewMemberDayEdit;//新会员：消费间隔在xx以内
    private TextView mBuyAgainDayText;//回头客(消费间隔60天-90天之间)
    private TextView mTheLoseDayText;//流失(消费间隔时间90天-360天之间)
    private EditText mHasBeenLostDayEdit;//已流失(消费间隔时间在360天以上)
    private TextView mRecentlyDayText;//近期购买客户(最后消费时间1天-xx)
    private TextView mNumberOfConsumptionText;//消费频次在xx次至xx次
    private TextView mConsumptionAmountText;//消费金额在xx元至xx元
    private TextView mTheDiscountText;//消费折扣在xx..xx
    private TextView mCostOneText;//平均单价
    private MineTitleRightHaveImgView mTitleView;
    private TextView mSwitch;

    /**
     * Replaced with a new instance on every click, and read again by onShowDialog for the dialog
     * just built.
     */
    private ParameterSettingsDialogFragment parameterSettingsDialogFragment;


    /**
     * These fields seed the views when no value is stored. The watchers and dialog callbacks
     * overwrite them with the current text, so they then act as the last accepted value for
     * fallbacks.
     */
    private String newMemberDayDefault = "30";//默认天数30
    private String buyAgainDayDefault = "60-90";
    private String loseDayDefault = "90-360";
    private String hasBeenLostDayDefault = "360";
    private String recentlyDayDefault = "1-270";//默认最后一次消费多少天以内，数据展示在1和270之间
    private String consumptionCountDefault = "1-50";//默认消费次数在1-50次
    private String consumptionAmountDefault = "1000-500000";//默认消费金额在1000至500000
    /**
     * The only default that carries a percent sign; onClick strips it before handing the bounds to
     * the dialog.
     */
    private String discountDefault = "50%-100%";//折扣默认在50%-100%
    private String costOneDefault = "50-120";//平均单价默认在50-120


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parameter_settings_layout);
        initView();
    }

    /**
     * Runs once from onCreate. The text watchers are attached before the stored values are loaded,
     * so the setText calls further down also update newMemberDayDefault and hasBeenLostDayDefault.
     */
    private void initView() {

        mNewMemberDayEdit = (EditText) findViewById(R.id.mNewMemberDayEdit);
        mBuyAgainDayText = (TextView) findViewById(R.id.mBuyAgainDayText);
        mTheLoseDayText = (TextView) findViewById(R.id.mTheLoseDayText);
        mHasBeenLostDayEdit = (EditText) findViewById(R.id.mHasBeenLostDayEdit);
        mRecentlyDayText = (TextView) findViewById(R.id.mRecentlyDayText);
        mNumberOfConsumptionText = (TextView) findViewById(R.id.mNumberOfConsumptionText);
        mConsumptionAmountText = (TextView) findViewById(R.id.mConsumptionAmountText);
        mTheDiscountText = (TextView) findViewById(R.id.mTheDiscountText);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mSwitch = (TextView) findViewById(R.id.mSwitch);
        mCostOneText = (TextView) findViewById(R.id.mCostOneText);


        // The two EditText fields get no click handler; only the range views and the switch open a
        // dialog or toggle.
        mBuyAgainDayText.setOnClickListener(this);
        mTheLoseDayText.setOnClickListener(this);
        mRecentlyDayText.setOnClickListener(this);
        mNumberOfConsumptionText.setOnClickListener(this);
        mConsumptionAmountText.setOnClickListener(this);
        mTheDiscountText.setOnClickListener(this);
        mCostOneText.setOnClickListener(this);
        mSwitch.setOnClickListener(this);

        // Save handler for the title's right button. Each field is written on its own, so one
        // malformed value falls back without blocking the others.
        mTitleView.setmOnRightClickListener(() -> {


            //新会员：消费间隔在xx以内
            if (Utils.isNull(mNewMemberDayEdit.getText().toString().trim())) {
                // An empty entry is stored as "30" here, not as the current value of
                // newMemberDayDefault.
                RCApplication.setUserData("ParameterSettingsActivity_p1", "30");
            } else {
                RCApplication.setUserData("ParameterSettingsActivity_p1", mNewMemberDayEdit.getText().toString().trim());
            }

            //回头客(消费间隔60天-90天之间)
            if (!Utils.isNull(mBuyAgainDayText.getText().toString().trim())) {
                if (mBuyAgainDayText.getText().toString().trim().length() >= 1) {

                }
            }
            // A range counts as valid when splitting on "-" yields at least two parts. For
            // example, "60-90" gives two parts and is saved unchanged, while "60-" gives one part
            // because split drops trailing empty strings, so buyAgainDayDefault is saved instead.
            try {
                if (mBuyAgainDayText.getText().toString().trim().split("-").length > 1) {
                    RCApplication.setUserData("ParameterSettingsActivity_p2", mBuyAgainDayText.getText().toString().trim());
                } else {
                    RCApplication.setUserData("ParameterSettingsActivity_p2", buyAgainDayDefault);
                }
            } catch (Exception e) {
                RCApplication.setUserData("ParameterSettingsActivity_p2", buyAgainDayDefault);
            }


            //流失(消费间隔时间90天-360天之间)
            try {
                // Uses the same two-part test as p2 and falls back to loseDayDefault.
                if (mTheLoseDayText.getText().toString().trim().split("-").length > 1) {
                    RCApplication.setUserData("ParameterSettingsActivity_p3", mTheLoseDayText.getText().toString().trim());
                } else {
                    RCApplication.setUserData("ParameterSettingsActivity_p3", loseDayDefault);
                }
            } catch (Exception e) {
                RCApplication.setUserData("ParameterSettingsActivity_p3", loseDayDefault);
            }

            //已流失(消费间隔时间360天以上)
            if (Utils.isNull(mHasBeenLostDayEdit.getText().toString().trim())) {
                // Uses the same empty test as p1, but falls back to the field, which its watcher
                // keeps equal to the current trimmed text.
                RCApplication.setUserData("ParameterSettingsActivity_p4", hasBeenLostDayDefault);
            } else {
                RCApplication.setUserData("ParameterSettingsActivity_p4", mHasBeenLostDayEdit.getText().toString().trim());
            }

            //近期购买客户
            try {
                // Uses the same two-part test and falls back to recentlyDayDefault.
                if (mRecentlyDayText.getText().toString().trim().split("-").length > 1) {
                    RCApplication.setUserData("ParameterSettingsActivity_p5", mRecentlyDayText.getText().toString().trim());
                } else {
                    RCApplication.setUserData("ParameterSettingsActivity_p5", recentlyDayDefault);

                }
            } catch (Exception e) {
                RCApplication.setUserData("ParameterSettingsActivity_p5", recentlyDayDefault);
            }

            //消费频次
            try {
                // Uses the same two-part test and falls back to consumptionCountDefault.
                if (mNumberOfConsumptionText.getText().toString().trim().split("-").length > 1) {
                    RCApplication.setUserData("ParameterSettingsActivity_p6", mNumberOfConsumptionText.getText().toString().trim());
                } else {
                    RCApplication.setUserData("ParameterSettingsActivity_p6", consumptionCountDefault);
                }
            } catch (Exception e) {
                RCApplication.setUserData("ParameterSettingsActivity_p6", consumptionCountDefault);
            }

            //消费金额
            try {
                // Uses the same two-part test. Its catch block writes nothing, unlike the others.
                if (mConsumptionAmountText.getText().toString().trim().split("-").length > 1) {
                    RCApplication.setUserData("ParameterSettingsActivity_p7", mConsumptionAmountText.getText().toString().trim());
                } else {
                    RCApplication.setUserData("ParameterSettingsActivity_p7", consumptionAmountDefault);

                }
            } catch (Exception e) {
            }

            //消费折扣
            try {
                // The percent signs stay in the stored text. For example, "50%-100%" splits into
                // two parts and is saved as is.
                if (mTheDiscountText.getText().toString().trim().split("-").length > 1) {
                    RCApplication.setUserData("ParameterSettingsActivity_p8", mTheDiscountText.getText().toString().trim());
                } else {
                    RCApplication.setUserData("ParameterSettingsActivity_p8", discountDefault);

                }
            } catch (Exception e) {
                RCApplication.setUserData("ParameterSettingsActivity_p8", discountDefault);
            }

            //平均单价
            try {
                // Uses the same two-part test and falls back to costOneDefault.
                if (mCostOneText.getText().toString().trim().split("-").length > 1) {
                    RCApplication.setUserData("ParameterSettingsActivity_p9", mCostOneText.getText().toString().trim());
                } else {
                    RCApplication.setUserData("ParameterSettingsActivity_p9", costOneDefault);

                }
            } catch (Exception e) {
                RCApplication.setUserData("ParameterSettingsActivity_p9", costOneDefault);
            }

            // The result intent carries no extras. A caller that wants the new thresholds has to
            // read them back from user data.
            setResult(RESULT_OK, new Intent());
            finish();
        });

        // Keeps newMemberDayDefault equal to the trimmed text on every edit, including the
        // programmatic setText during loading.
        mNewMemberDayEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                newMemberDayDefault = mNewMemberDayEdit.getText().toString().trim();
            }
        });

        // Mirrors the watcher above for hasBeenLostDayDefault.
        mHasBeenLostDayEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                hasBeenLostDayDefault = mHasBeenLostDayEdit.getText().toString().trim();
            }
        });

        // A stored value wins. Otherwise the default field is shown, for example "30" for the
        // new-member days on first use.
        mNewMemberDayEdit.setText(Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p1")) ? newMemberDayDefault : RCApplication.getUserData("ParameterSettingsActivity_p1"));
        mBuyAgainDayText.setText(Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p2")) ? buyAgainDayDefault : RCApplication.getUserData("ParameterSettingsActivity_p2"));
        mTheLoseDayText.setText(Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p3")) ? loseDayDefault : RCApplication.getUserData("ParameterSettingsActivity_p3"));
        mHasBeenLostDayEdit.setText(Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p4")) ? hasBeenLostDayDefault : RCApplication.getUserData("ParameterSettingsActivity_p4"));
        mRecentlyDayText.setText(Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p5")) ? recentlyDayDefault : RCApplication.getUserData("ParameterSettingsActivity_p5"));
        mNumberOfConsumptionText.setText(Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p6")) ? consumptionCountDefault : RCApplication.getUserData("ParameterSettingsActivity_p6"));
        mConsumptionAmountText.setText(Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p7")) ? consumptionAmountDefault : RCApplication.getUserData("ParameterSettingsActivity_p7"));
        mTheDiscountText.setText(Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p8")) ? discountDefault : RCApplication.getUserData("ParameterSettingsActivity_p8"));
        mCostOneText.setText(Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p9")) ? costOneDefault : RCApplication.getUserData("ParameterSettingsActivity_p9"));
        // When nothing is stored, the switch keeps the selected state from the layout. A stored
        // "1" selects it, and any other stored value clears it.
        if (!Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_is_add_oldvip"))) {
            mSwitch.setSelected(RCApplication.getUserData("ParameterSettingsActivity_is_add_oldvip").equals("1"));
        }
    }

    /**
     * Every range case follows the same pattern. It splits the shown text on "-", passes the parts
     * as the dialog's start values (or the hard-coded defaults when a part is missing), and shows
     * the dialog. The callback then writes "min-max" back to the view and to the default field.
     */
    @Override
    public void onClick(View v) {
        //点击事件监听
        parameterSettingsDialogFragment = new ParameterSettingsDialogFragment();

        // A dialog fragment is built before this switch even for the mSwitch case, which never
        // shows it.
        switch (v.getId()) {
            case R.id.mBuyAgainDayText://回头客(消费间隔60天-90天之间)
                // Empty text still splits into one empty part, so the dialog gets "" as min and
                // "90" as max.
                String[] buyAgain = mBuyAgainDayText.getText().toString().trim().split("-");
                // The lambda runs later, when the dialog reports the chosen bounds. It only
                // changes the view and buyAgainDayDefault; nothing is saved until the title button
                // is pressed.
                parameterSettingsDialogFragment.setContentText(this, (min, max) -> {
                    mBuyAgainDayText.setText(min + "-" + max);
                    buyAgainDayDefault = mBuyAgainDayText.getText().toString().trim();
                }, buyAgain.length > 0 ? buyAgain[0] : "60", buyAgain.length > 1 ? buyAgain[1] : "90");
                onShowDialog();
                break;
            case R.id.mTheLoseDayText://流失(消费间隔时间90天-360天之间)
                String[] theLose = mTheLoseDayText.getText().toString().trim().split("-");
                parameterSettingsDialogFragment.setContentText(this, (min, max) -> {
                    mTheLoseDayText.setText(min + "-" + max);
                    loseDayDefault = mTheLoseDayText.getText().toString().trim();
                }, theLose.length > 0 ? theLose[0] : "90", theLose.length > 1 ? theLose[1] : "360");
                onShowDialog();
                break;
            case R.id.mRecentlyDayText://近期购买客户(最后消费时间1天-xx)
                String[] recently = mRecentlyDayText.getText().toString().trim().split("-");
                parameterSettingsDialogFragment.setContentText(this, (min, max) -> {
                    mRecentlyDayText.setText(min + "-" + max);
                    recentlyDayDefault = mRecentlyDayText.getText().toString().trim();
                }, recently.length > 0 ? recently[0] : "1", recently.length > 1 ? recently[1] : "270");
                onShowDialog();
                break;
            case R.id.mNumberOfConsumptionText://消费频次在xx次至xx次
                String[] numberOfConsumption = mNumberOfConsumptionText.getText().toString().trim().split("-");
                parameterSettingsDialogFragment.setContentText(this, (min, max) -> {
                    mNumberOfConsumptionText.setText(min + "-" + max);
                    consumptionCountDefault = mNumberOfConsumptionText.getText().toString().trim();
                }, numberOfConsumption.length > 0 ? numberOfConsumption[0] : "1", numberOfConsumption.length > 1 ? numberOfConsumption[1] : "50");
                onShowDialog();
                break;
            case R.id.mConsumptionAmountText://消费金额在xx元至xx元
                String[] consumptionAmount = mConsumptionAmountText.getText().toString().trim().split("-");
                parameterSettingsDialogFragment.setContentText(this, (min, max) -> {
                    mConsumptionAmountText.setText(min + "-" + max);
                    consumptionAmountDefault = mConsumptionAmountText.getText().toString().trim();
                }, consumptionAmount.length > 0 ? consumptionAmount[0] : "1000", consumptionAmount.length > 1 ? consumptionAmount[1] : "500000");
                onShowDialog();
                break;
            case R.id.mTheDiscountText://消费折扣在xx..xx
                // For "50%-100%" the split gives "50%" and "100%". The percent signs are removed
                // below, so the dialog sees "50" and "100".
                String[] theDiscount = mTheDiscountText.getText().toString().trim().split("-");
                parameterSettingsDialogFragment.setContentText(this, (min, max) -> {
                    // Adds the percent signs back, so the text keeps the "50%-100%" form that the
                    // save step stores.
                    mTheDiscountText.setText(min + "%-" + max + "%");
                    discountDefault = mTheDiscountText.getText().toString().trim();
                }, theDiscount.length > 0 ? theDiscount[0].replace("%", "") : "50", theDiscount.length > 1 ? theDiscount[1].replace("%", "") : "100");
                onShowDialog();
                break;
            case R.id.mCostOneText://平均单价在xx...xx
                String[] costOneText = mCostOneText.getText().toString().trim().split("-");
                parameterSettingsDialogFragment.setContentText(this, (min, max) -> {
                    mCostOneText.setText(min + "-" + max);
                    costOneDefault = mCostOneText.getText().toString().trim();
                }, costOneText.length > 0 ? costOneText[0] : "50", costOneText.length > 1 ? costOneText[1] : "120");
                onShowDialog();
                break;
            // Toggles the switch and saves it right away, independent of the title-button save.
            case R.id.mSwitch:
                mSwitch.setSelected(!mSwitch.isSelected());
                // Selected is stored as "1" and unselected as "2". On load, only "1" is read back
                // as selected.
                RCApplication.setUserData("ParameterSettingsActivity_is_add_oldvip", mSwitch.isSelected() ? "1" : "2");
                break;
        }
    }

    //显示弹出框
    private void onShowDialog() {
        // "ParameterSettingsActivity_p8" is used here as the fragment-manager tag for every range
        // dialog, whichever field opened it.
        parameterSettingsDialogFragment.show(getSupportFragmentManager(), "ParameterSettingsActivity_p8");
        // show only queues a transaction. Running pending transactions now creates the dialog, so
        // getDialog on the next line does not return null.
        getSupportFragmentManager().executePendingTransactions();
        // Stops a tap outside the dialog from dismissing it, so the range dialog can only be
        // closed from inside.
        parameterSettingsDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
