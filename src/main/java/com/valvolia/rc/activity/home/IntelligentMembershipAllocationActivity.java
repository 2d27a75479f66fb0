/*
 * Lets the user set member filter criteria in one of two modes, chosen by the "type" intent extra,
 * and ask the presenter how many members match before running an allocation of those members to
 * staff. onRefresh reads the selected flags and edit fields into a parameter map and sends it to
 * the presenter. The presenter's count callbacks fill the per-criterion and total counts, set
 * isRefresh and keep s_data. onIntelligentDistribution only proceeds while isRefresh is true, and
 * it passes s_data, the chosen match rule and the chosen employee on. Every click handled by
 * onClick, every edit in a watched field, a select-all toggle and a member-level change clear
 * isRefresh, so counts must be fetched again before an allocation.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.bean.EmployeeBean;
import com.valvolia.rc.mineView.ParameterSettingsDialogFragment;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.ChooseEmployeesPopupWindow;
import com.valvolia.rc.presenter.IntelligentMembershipAllocationPresenter;
import com.valvolia.rc.presenter.IntelligentMembershipAllocationPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.IntelligentMembershipAllocationView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 智能分配
 */
public class IntelligentMembershipAllocationActivity extends BaseActivity implements View.OnClickListener, IntelligentMembershipAllocationView, TextWatcher {
    /**
     * Created in onCreate after every view is bound, with this activity as its view; its callbacks
     * return through the on...Success methods below.
     */
    private IntelligentMembershipAllocationPresenter presenter;

    private MineTitleRightHaveImgView mTitleView;
    private LinearLayout mTypeOneLL, mTypeTwoLL;
    private EditText mDoEdit;
    /**
     * Each mChoose...Text is used as a checkbox: its selected state is the flag, flipped in
     * onClick and read in onRefresh as "1" or "0" for the s1 to s12 keys.
     */
    private TextView mCategoryText, mChooseOneText, mChooseTwoText, mChooseThreeText, mChooseFourText, mChooseFiveText, mChooseSixText, mChooseSixTwoText, mChooseSevenText, mChooseEightText, mChooseNineText, mChooseTenText, mChooseElevenText;
    private TextView mSwitch;
    private EditText mFourStartEdit, mFourEndEdit;
    /**
     * Start/end pairs are joined as "start-end" in onRefresh; the single edits are sent as they
     * are typed. Every one of these is watched, so an edit clears isRefresh.
     */
    private EditText mFiveStartEdit, mFiveEndEdit, mSixEdit, mThreeStartEdit, mThreeEndEdit, mSevenThreeEdit, mTenEdit, mNineEdit, mElevenEdit, mElevenTwoEdit, mEightThreeEdit;
    /**
     * The ...One/...Two texts hold "a-b" ranges edited through ParameterSettingsDialogFragment;
     * the ...Num... texts show counts returned by the presenter.
     */
    private TextView mTwoText, mSevenOneText, mSevenTwoText, mEightOneText, mEightTwoText, mSixPersonNumText, mSevenNumPersonText, mEightNumPersonText, mNineNumPersonText, mTenNumPersonText, mElevenNumPersonText, mTotalNumPersonText;
    private RelativeLayout mChooseOneRL, mChooseTwoRL, mChooseThreeRL, mChooseFourRL, mChooseFiveRL, mChooseSixRL, mChooseSixTwoRL, mChooseSevenRL, mChooseEightRL, mChooseNineRL, mChooseTenRL, mElevenRL;
    /**
     * Rebuilt on every tap of a range text, so it only refers to the latest picker dialog.
     */
    private ParameterSettingsDialogFragment parameterSettingsDialogFragment = null;
    private RelativeLayout mMatchChooseOneRL, mMatchChooseTwoRL, mMatchChooseThreeRL;
    /**
     * The three mMatchChoose texts act as one radio group; the selected one decides the type ("1",
     * "2" or "3") sent with the allocation request.
     */
    private TextView mMatchChooseOneText, mMatchChooseTwoText, mMatchChooseThreeText, mMatchChooseTwoTwoText, mMatchPointMemberText, mChooseAllText;
    /**
     * Rebuilt for each employee list that arrives and dropped again once an employee is picked.
     */
    private ChooseEmployeesPopupWindow chooseEmployeesPopupWindow = null;
    /**
     * Employee id chosen under match rule two or three; it is sent with the allocation request,
     * not with the count request.
     */
    private String selectUserId = "";
    /**
     * Confirmation dialog of the current allocation; dropped again on success.
     */
    private WarningDialogFragment filtrateDialogFragment;
    //第二种
    private RelativeLayout mTwoChooseSevenRL, mTwoChooseEightRL, mTwoChooseNineRL, mTwoChooseTenRL, mTwoChooseTwelveRL, mTwoChooseElevenRL;
    /**
     * Second-mode counterparts of the first-mode flags; in onRefresh they fill the same keys s6 to
     * s11 that the first mode uses for its own flags.
     */
    private TextView mTwoChooseSevenText, mTwoChooseEightText, mTwoChooseNineText, mTwoChooseTenText, mTwoChooseElevenText, mTwoChooseTwelveText;
    /**
     * Second-mode value pairs; each pair is sent under two consecutive pp keys, from pp2/pp3 up to
     * pp12/pp13.
     */
    private EditText mTwoSevenEdit, mTwoSevenTwoEdit, mTwoEightEdit, mTwoEightTwoEdit, mTwoNineEdit, mTwoNineTwoEdit, mTwoTenEdit, mTwoTenTwoEdit, mTwoElevenEdit, mTwoElevenTwoEdit, mTwoTwelveEdit, mTwoTwelveTwoEdit;
    private TextView mTwoSevenPersonNumText, mTwoEightPersonNumText, mTwoNinePersonNumText, mTwoTenPersonNumText, mTwoElevenPersonNumText;
    private TextView mMatchPointMemberTwoText;
    /**
     * Value returned by the latest successful count; onIntelligentDistribution sends it back, so
     * it must come from the same criteria the user confirmed.
     */
    private String s_data = "";
    /**
     * Employee id chosen under employee code "3"; sent as staff_id in the count request.
     */
    private String staffId = "";
    private TextView mTwoTwelvePersonNumText;
    /**
     * Set to true only by the two count success callbacks. It is cleared by onClick, onChooseALL,
     * a member-level result and every TextWatcher callback.
     */
    private boolean isRefresh = false;//是否成功第一步

    /**
     * Binds the views, sets up the mode from the "type" extra, then registers listeners so later
     * clicks and edits can clear isRefresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_membership_allocation_layout);
        mChooseSixTwoRL = (RelativeLayout) findViewById(R.id.mChooseSixTwoRL);
        mTypeTwoLL = (LinearLayout) findViewById(R.id.mTypeTwoLL);
        mTypeOneLL = (LinearLayout) findViewById(R.id.mTypeOneLL);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mDoEdit = (EditText) findViewById(R.id.mDoEdit);
        mChooseOneText = (TextView) findViewById(R.id.mChooseOneText);
        mCategoryText = (TextView) findViewById(R.id.mCategoryText);
        mChooseTwoRL = (RelativeLayout) findViewById(R.id.mChooseTwoRL);
        mChooseOneRL = (RelativeLayout) findViewById(R.id.mChooseOneRL);
        mChooseTwoText = (TextView) findViewById(R.id.mChooseTwoText);
        mTwoText = (TextView) findViewById(R.id.mTwoText);
        mChooseThreeRL = (RelativeLayout) findViewById(R.id.mChooseThreeRL);
        mChooseThreeText = (TextView) findViewById(R.id.mChooseThreeText);
        mThreeStartEdit = (EditText) findViewById(R.id.mThreeStartEdit);
        mThreeEndEdit = (EditText) findViewById(R.id.mThreeEndEdit);
        mChooseFourRL = (RelativeLayout) findViewById(R.id.mChooseFourRL);
        mChooseFourText = (TextView) findViewById(R.id.mChooseFourText);
        mFourStartEdit = (EditText) findViewById(R.id.mFourStartEdit);
        mFourEndEdit = (EditText) findViewById(R.id.mFourEndEdit);
        mChooseFiveRL = (RelativeLayout) findViewById(R.id.mChooseFiveRL);
        mChooseFiveText = (TextView) findViewById(R.id.mChooseFiveText);
        mFiveStartEdit = (EditText) findViewById(R.id.mFiveStartEdit);
        mFiveEndEdit = (EditText) findViewById(R.id.mFiveEndEdit);
        mChooseSixRL = (RelativeLayout) findViewById(R.id.mChooseSixRL);
        mChooseSixText = (TextView) findViewById(R.id.mChooseSixText);
        mSixEdit = (EditText) findViewById(R.id.mSixEdit);
        mSixPersonNumText = (TextView) findViewById(R.id.mSixPersonNumText);
        mChooseSevenRL = (RelativeLayout) findViewById(R.id.mChooseSevenRL);
        mChooseSevenText = (TextView) findViewById(R.id.mChooseSevenText);
        mSevenOneText = (TextView) findViewById(R.id.mSevenOneText);
        mSevenTwoText = (TextView) findViewById(R.id.mSevenTwoText);
        mSevenThreeEdit = (EditText) findViewById(R.id.mSevenThreeEdit);
        mSevenNumPersonText = (TextView) findViewById(R.id.mSevenNumPersonText);
        mChooseEightRL = (RelativeLayout) findViewById(R.id.mChooseEightRL);
        mChooseEightText = (TextView) findViewById(R.id.mChooseEightText);
        mEightOneText = (TextView) findViewById(R.id.mEightOneText);
        mEightTwoText = (TextView) findViewById(R.id.mEightTwoText);
        mEightThreeEdit = (EditText) findViewById(R.id.mEightThreeEdit);
        mEightNumPersonText = (TextView) findViewById(R.id.mEightNumPersonText);
        mChooseNineRL = (RelativeLayout) findViewById(R.id.mChooseNineRL);
        mChooseNineText = (TextView) findViewById(R.id.mChooseNineText);
        mNineEdit = (EditText) findViewById(R.id.mNineEdit);
        mSwitch = (TextView) findViewById(R.id.mSwitch);
        mNineNumPersonText = (TextView) findViewById(R.id.mNineNumPersonText);
        mChooseTenRL = (RelativeLayout) findViewById(R.id.mChooseTenRL);
        mChooseTenText = (TextView) findViewById(R.id.mChooseTenText);
        mTenEdit = (EditText) findViewById(R.id.mTenEdit);
        mTenNumPersonText = (TextView) findViewById(R.id.mTenNumPersonText);
        mElevenRL = (RelativeLayout) findViewById(R.id.mElevenRL);
        mChooseElevenText = (TextView) findViewById(R.id.mChooseElevenText);
        mElevenEdit = (EditText) findViewById(R.id.mElevenEdit);
        mElevenTwoEdit = (EditText) findViewById(R.id.mElevenTwoEdit);
        mElevenNumPersonText = (TextView) findViewById(R.id.mElevenNumPersonText);
        mMatchChooseOneRL = (RelativeLayout) findViewById(R.id.mMatchChooseOneRL);
        mMatchChooseOneText = (TextView) findViewById(R.id.mMatchChooseOneText);
        mMatchChooseTwoRL = (RelativeLayout) findViewById(R.id.mMatchChooseTwoRL);
        mMatchChooseTwoText = (TextView) findViewById(R.id.mMatchChooseTwoText);
        mMatchChooseThreeRL = (RelativeLayout) findViewById(R.id.mMatchChooseThreeRL);
        mMatchChooseThreeText = (TextView) findViewById(R.id.mMatchChooseThreeText);
        mMatchChooseTwoTwoText = (TextView) findViewById(R.id.mMatchChooseTwoTwoText);
        mMatchPointMemberText = (TextView) findViewById(R.id.mMatchPointMemberText);
        mChooseAllText = (TextView) findViewById(R.id.mChooseAllText);
        mTotalNumPersonText = (TextView) findViewById(R.id.mTotalNumPersonText);
        mChooseSixTwoText = (TextView) findViewById(R.id.mChooseSixTwoText);
        mMatchPointMemberTwoText = (TextView) findViewById(R.id.mMatchPointMemberTwoText);
        //第二种
        mTwoChooseSevenRL = (RelativeLayout) findViewById(R.id.mTwoChooseSevenRL);
        mTwoChooseSevenText = (TextView) findViewById(R.id.mTwoChooseSevenText);
        mTwoSevenEdit = (EditText) findViewById(R.id.mTwoSevenEdit);
        mTwoSevenTwoEdit = (EditText) findViewById(R.id.mTwoSevenTwoEdit);
        mTwoSevenPersonNumText = (TextView) findViewById(R.id.mTwoSevenPersonNumText);
        mTwoChooseEightRL = (RelativeLayout) findViewById(R.id.mTwoChooseEightRL);
        mTwoChooseEightText = (TextView) findViewById(R.id.mTwoChooseEightText);
        mTwoEightEdit = (EditText) findViewById(R.id.mTwoEightEdit);
        mTwoEightTwoEdit = (EditText) findViewById(R.id.mTwoEightTwoEdit);
        mTwoEightPersonNumText = (TextView) findViewById(R.id.mTwoEightPersonNumText);
        mTwoChooseNineRL = (RelativeLayout) findViewById(R.id.mTwoChooseNineRL);
        mTwoChooseNineText = (TextView) findViewById(R.id.mTwoChooseNineText);
        mTwoNineEdit = (EditText) findViewById(R.id.mTwoNineEdit);
        mTwoNineTwoEdit = (EditText) findViewById(R.id.mTwoNineTwoEdit);
        mTwoChooseTenRL = (RelativeLayout) findViewById(R.id.mTwoChooseTenRL);
        mTwoChooseTenText = (TextView) findViewById(R.id.mTwoChooseTenText);
        mTwoTenEdit = (EditText) findViewById(R.id.mTwoTenEdit);
        mTwoTenTwoEdit = (EditText) findViewById(R.id.mTwoTenTwoEdit);
        mTwoChooseElevenRL = (RelativeLayout) findViewById(R.id.mTwoChooseElevenRL);
        mTwoChooseElevenText = (TextView) findViewById(R.id.mTwoChooseElevenText);
        mTwoElevenEdit = (EditText) findViewById(R.id.mTwoElevenEdit);
        mTwoElevenTwoEdit = (EditText) findViewById(R.id.mTwoElevenTwoEdit);
        mTwoElevenPersonNumText = (TextView) findViewById(R.id.mTwoElevenPersonNumText);
        mTwoChooseTwelveRL = (RelativeLayout) findViewById(R.id.mTwoChooseTwelveRL);
        mTwoChooseTwelveText = (TextView) findViewById(R.id.mTwoChooseTwelveText);
        mTwoTwelveEdit = (EditText) findViewById(R.id.mTwoTwelveEdit);
        mTwoTwelveTwoEdit = (EditText) findViewById(R.id.mTwoTwelveTwoEdit);
        mTwoNinePersonNumText = (TextView) findViewById(R.id.mTwoNinePersonNumText);
        mTwoTenPersonNumText = (TextView) findViewById(R.id.mTwoTenPersonNumText);
        mTwoTwelvePersonNumText = (TextView) findViewById(R.id.mTwoTwelvePersonNumText);
        // The presenter is made only after all views exist, because its callbacks write straight
        // into them.
        presenter = new IntelligentMembershipAllocationPresenterImpl(this);

        // Only "1" and "2" are handled; any other value leaves both panels as the layout defines
        // them and selects no defaults.
        String str = getIntent().getStringExtra("type");
        switch (str) {
            case "1":
                mTitleView.setTitleString("按会员状况-智能分配");
                mTypeOneLL.setVisibility(View.VISIBLE);
                mTypeTwoLL.setVisibility(View.GONE);
                // Default flags for mode one. setSelected does not fire click listeners, so these
                // defaults do not run onClick.
                mSwitch.setSelected(false);
                mChooseTwoText.setSelected(true);
                mChooseSixText.setSelected(true);
                mChooseSevenText.setSelected(true);
                mChooseNineText.setSelected(true);
                mChooseTenText.setSelected(true);
                mChooseElevenText.setSelected(true);
                break;
            case "2":
                mTitleView.setTitleString("按消费频次-智能分配");
                mTypeTwoLL.setVisibility(View.VISIBLE);
                mTypeOneLL.setVisibility(View.GONE);
                // mChooseTwoText is preselected in both modes, because s2 is sent whatever the
                // mode.
                mChooseTwoText.setSelected(true);
                mTwoChooseSevenText.setSelected(true);
                mTwoChooseNineText.setSelected(true);
                break;
        }

        // Every view registered here is handled by onClick, which always ends by updating the
        // select-all label and clearing isRefresh.
        mChooseOneRL.setOnClickListener(this);
        mChooseTwoRL.setOnClickListener(this);
        mChooseThreeRL.setOnClickListener(this);
        mChooseFourRL.setOnClickListener(this);
        mChooseFiveRL.setOnClickListener(this);
        mChooseSixRL.setOnClickListener(this);
        mChooseSevenRL.setOnClickListener(this);
        mSevenOneText.setOnClickListener(this);
        mSevenTwoText.setOnClickListener(this);
        mChooseEightRL.setOnClickListener(this);
        mEightOneText.setOnClickListener(this);
        mEightTwoText.setOnClickListener(this);
        mChooseNineRL.setOnClickListener(this);
        mSwitch.setOnClickListener(this);
        mChooseTenRL.setOnClickListener(this);
        mTenNumPersonText.setOnClickListener(this);
        mElevenRL.setOnClickListener(this);
        mMatchChooseOneRL.setOnClickListener(this);
        mMatchChooseTwoRL.setOnClickListener(this);
        mMatchChooseThreeRL.setOnClickListener(this);
        mMatchChooseTwoTwoText.setOnClickListener(this);
        mMatchPointMemberText.setOnClickListener(this);
        mChooseSixTwoRL.setOnClickListener(this);
        mTwoText.setOnClickListener(this);
        mMatchPointMemberTwoText.setOnClickListener(this);

        mTwoChooseSevenRL.setOnClickListener(this);
        mTwoChooseEightRL.setOnClickListener(this);
        mTwoChooseNineRL.setOnClickListener(this);
        mTwoChooseTenRL.setOnClickListener(this);
        mTwoChooseElevenRL.setOnClickListener(this);
        mTwoChooseTwelveRL.setOnClickListener(this);

        // mDoEdit is not watched, so changing the match text alone does not require a new count.
        mThreeStartEdit.addTextChangedListener(this);
        mThreeEndEdit.addTextChangedListener(this);
        mFourStartEdit.addTextChangedListener(this);
        mFourEndEdit.addTextChangedListener(this);
        mFiveStartEdit.addTextChangedListener(this);
        mFiveEndEdit.addTextChangedListener(this);
        mSixEdit.addTextChangedListener(this);
        mEightThreeEdit.addTextChangedListener(this);
        mNineEdit.addTextChangedListener(this);
        mTenEdit.addTextChangedListener(this);
        mElevenEdit.addTextChangedListener(this);
        mElevenTwoEdit.addTextChangedListener(this);
        mSevenThreeEdit.addTextChangedListener(this);
        mTwoSevenEdit.addTextChangedListener(this);
        mTwoSevenTwoEdit.addTextChangedListener(this);
        mTwoEightEdit.addTextChangedListener(this);
        mTwoEightTwoEdit.addTextChangedListener(this);
        mTwoNineEdit.addTextChangedListener(this);
        mTwoNineTwoEdit.addTextChangedListener(this);
        mTwoTenEdit.addTextChangedListener(this);
        mTwoTenTwoEdit.addTextChangedListener(this);
        mTwoElevenEdit.addTextChangedListener(this);
        mTwoElevenTwoEdit.addTextChangedListener(this);
        mTwoTwelveEdit.addTextChangedListener(this);
        mTwoTwelveTwoEdit.addTextChangedListener(this);

        // Preset before any watcher could react; mTwoText has no TextWatcher, and its value goes
        // out as pp1.
        mTwoText.setText(DateUtils.getMonthFirstDay());
        // Match rule one is the default, so an allocation without any other choice sends type "1".
        mMatchChooseOneText.setSelected(true);
    }


    // 全选
    public void onChooseALL(View view) {
        if (mChooseAllText.getText().toString().trim().equals("全选")) {
            mChooseAllText.setText("反选");
            setChooseALLOrNot(true);
        } else {
            mChooseAllText.setText("全选");
            setChooseALLOrNot(false);
        }
        isRefresh = false;
    }

    /**
     * Sets all eighteen flags of both modes at once, including the ones in the panel that is
     * hidden.
     */
    public void setChooseALLOrNot(boolean isSelect) {
        mChooseOneText.setSelected(isSelect);
        mChooseTwoText.setSelected(isSelect);
        mChooseThreeText.setSelected(isSelect);
        mChooseFourText.setSelected(isSelect);
        mChooseFiveText.setSelected(isSelect);
        mChooseSixText.setSelected(isSelect);
        mChooseSevenText.setSelected(isSelect);
        mChooseEightText.setSelected(isSelect);
        mChooseNineText.setSelected(isSelect);
        mChooseTenText.setSelected(isSelect);
        mChooseElevenText.setSelected(isSelect);
        mChooseSixTwoText.setSelected(isSelect);
        mTwoChooseSevenText.setSelected(isSelect);
        mTwoChooseEightText.setSelected(isSelect);
        mTwoChooseNineText.setSelected(isSelect);
        mTwoChooseTenText.setSelected(isSelect);
        mTwoChooseTwelveText.setSelected(isSelect);
        mTwoChooseElevenText.setSelected(isSelect);
    }

    /**
     * Tests only the eleven numbered first-mode flags; mChooseSixTwoText and the second-mode flags
     * do not take part, and onClick uses the result to pick the select-all label.
     */
    public boolean isChooseALLOrNot() {
        if (mChooseOneText.isSelected() && mChooseTwoText.isSelected() && mChooseThreeText.isSelected() && mChooseFourText.isSelected() && mChooseFiveText.isSelected() && mChooseSixText.isSelected() && mChooseSevenText.isSelected() && mChooseEightText.isSelected() && mChooseNineText.isSelected() && mChooseTenText.isSelected() && mChooseElevenText.isSelected()) {
            return true;
        }
        return false;
    }

    /*计算*/
    public void onRefresh(View view) {
        HashMap<String, String> addData = new HashMap<>();
        // The shop id comes from the launching intent, and is sent as "" when absent.
        addData.put("shop", Utils.isNull(getIntent().getStringExtra("shop")) ? "" : getIntent().getStringExtra("shop"));
        // p1 to p9 read values saved under ParameterSettingsActivity_p1 to _p9, falling back to
        // the literal defaults shown when nothing is stored.
        addData.put("p1", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p1")) ? "30" : RCApplication.getUserData("ParameterSettingsActivity_p1"));
        addData.put("p2", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p2")) ? "60-90" : RCApplication.getUserData("ParameterSettingsActivity_p2"));
        addData.put("p3", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p3")) ? "90-360" : RCApplication.getUserData("ParameterSettingsActivity_p3"));
        addData.put("p4", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p4")) ? "360" : RCApplication.getUserData("ParameterSettingsActivity_p4"));
        addData.put("p5", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p5")) ? "1-270" : RCApplication.getUserData("ParameterSettingsActivity_p5"));
        addData.put("p6", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p6")) ? "1-50" : RCApplication.getUserData("ParameterSettingsActivity_p6"));
        addData.put("p7", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p7")) ? "1000-500000" : RCApplication.getUserData("ParameterSettingsActivity_p7"));
        // For p8 and p9 percent signs are stripped from stored values, e.g. "80%-100%" becomes
        // "80-100"; the defaults already have none.
        addData.put("p8", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p8")) ? "50-100" : RCApplication.getUserData("ParameterSettingsActivity_p8").replaceAll("%", ""));
        addData.put("p9", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p9")) ? "50-120" : RCApplication.getUserData("ParameterSettingsActivity_p9").replaceAll("%", ""));
        // The level label "不限" is sent as "ALL"; any other label set by CustomerLevelActivity is
        // sent verbatim.
        addData.put("levels", mCategoryText.getText().toString().trim().equals("不限") ? "ALL" : mCategoryText.getText().toString().trim());

        addData.put("s1", mChooseOneText.isSelected() ? "1" : "0");
        addData.put("s2", mChooseTwoText.isSelected() ? "1" : "0");
        addData.put("s3", mChooseThreeText.isSelected() ? "1" : "0");
        addData.put("s4", mChooseFourText.isSelected() ? "1" : "0");
        addData.put("s5", mChooseFiveText.isSelected() ? "1" : "0");
        addData.put("s12", mChooseSixTwoText.isSelected() ? "1" : "0");
        // staffId stays "" until an employee is chosen under code "3".
        addData.put("staff_id", Utils.isNull(staffId) ? "" : staffId);
        addData.put("pp1", Utils.isNull(mTwoText.getText().toString().trim()) ? "" : mTwoText.getText().toString().trim());
        // If either age passes Utils.isNullNumber, the start age is checked first, so its toast
        // wins when both do; one of the two inner checks always returns.
        if (Utils.isNullNumber(mThreeStartEdit.getText().toString().trim()) || Utils.isNullNumber(mThreeEndEdit.getText().toString().trim())) {
            if (Utils.isNullNumber(mThreeStartEdit.getText().toString().trim())) {
                ToastUtils.showTextToast(this, "开始年龄不能为0");
                return;
            }
            if (Utils.isNullNumber(mThreeEndEdit.getText().toString().trim())) {
                ToastUtils.showTextToast(this, "结束年龄不能为0");
                return;
            }
        } else if (Integer.valueOf(mThreeStartEdit.getText().toString().trim()) > Integer.valueOf(mThreeEndEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(this, "开始年龄不能大于结束年龄");
            return;
        } else {
            // The values are re-rendered from Integer, so "018" and "60" are sent as "18-60".
            addData.put("ages", Integer.valueOf(mThreeStartEdit.getText().toString().trim()) + "-" + Integer.valueOf(mThreeEndEdit.getText().toString().trim()));
        }
        // Unlike the ages, the discount pair is only checked for emptiness, with no order check,
        // and is sent exactly as typed, e.g. "5-9".
        if (Utils.isNull(mFourStartEdit.getText().toString().trim()) || Utils.isNull(mFourEndEdit.getText().toString().trim())) {
            if (Utils.isNull(mFourStartEdit.getText().toString().trim())) {
                ToastUtils.showTextToast(this, "最低平均折扣不能为空");
                return;
            }
            if (Utils.isNull(mFourEndEdit.getText().toString().trim())) {
                ToastUtils.showTextToast(this, "最高平均折扣不能为空");
                return;
            }
        } else {
            addData.put("disagv", mFourStartEdit.getText().toString().trim() + "-" + mFourEndEdit.getText().toString().trim());
        }
        // Points follow the same rule as the discount pair: both must be non-empty, and they are
        // joined as typed.
        if (Utils.isNull(mFiveStartEdit.getText().toString().trim()) || Utils.isNull(mFiveEndEdit.getText().toString().trim())) {
            if (Utils.isNull(mFiveStartEdit.getText().toString().trim())) {
                ToastUtils.showTextToast(this, "最低积分不能为空");
                return;
            }
            if (Utils.isNull(mFiveEndEdit.getText().toString().trim())) {
                ToastUtils.showTextToast(this, "最高积分不能为空");
                return;
            }
        } else {
            addData.put("points", mFiveStartEdit.getText().toString().trim() + "-" + mFiveEndEdit.getText().toString().trim());
        }
        // Any type other than "1" takes the second-mode branch. The key names s6 to s11 and pp2 to
        // pp13 are the same in both branches but carry different fields, and each branch calls its
        // own presenter method.
        if (getIntent().getStringExtra("type").equals("1")) {
            addData.put("s6", mChooseSixText.isSelected() ? "1" : "0");
            addData.put("s7", mChooseSevenText.isSelected() ? "1" : "0");
            addData.put("s8", mChooseEightText.isSelected() ? "1" : "0");
            addData.put("s9", mChooseNineText.isSelected() ? "1" : "0");
            addData.put("s10", mChooseTenText.isSelected() ? "1" : "0");
            addData.put("s11", mChooseElevenText.isSelected() ? "1" : "0");
            addData.put("pp2", Utils.isNull(mSixEdit.getText().toString().trim()) ? "" : mSixEdit.getText().toString());
            addData.put("pp3", Utils.isNull(mSevenOneText.getText().toString().trim()) ? "" : mSevenOneText.getText().toString().trim());
            addData.put("pp4", Utils.isNull(mSevenTwoText.getText().toString().trim()) ? "" : mSevenTwoText.getText().toString().trim());
            addData.put("pp5", Utils.isNull(mSevenThreeEdit.getText().toString().trim()) ? "" : mSevenThreeEdit.getText().toString().trim());
            addData.put("pp6", Utils.isNull(mEightOneText.getText().toString().trim()) ? "" : mEightOneText.getText().toString().trim());
            addData.put("pp7", Utils.isNull(mEightTwoText.getText().toString().trim()) ? "" : mEightTwoText.getText().toString().trim());
            addData.put("pp8", Utils.isNull(mEightThreeEdit.getText().toString().trim()) ? "" : mEightThreeEdit.getText().toString().trim());
            addData.put("pp9", Utils.isNull(mNineEdit.getText().toString().trim()) ? "" : mNineEdit.getText().toString().trim());
            // The switch state is sent as a flag, "1" when on and "0" when off.
            addData.put("pp10", mSwitch.isSelected() ? "1" : "0");
            addData.put("pp11", Utils.isNull(mTenEdit.getText().toString().trim()) ? "" : mTenEdit.getText().toString().trim());
            addData.put("pp12", Utils.isNull(mElevenEdit.getText().toString().trim()) ? "" : mElevenEdit.getText().toString().trim());
            addData.put("pp13", Utils.isNull(mElevenTwoEdit.getText().toString().trim()) ? "" : mElevenTwoEdit.getText().toString());
            // The result arrives in onAcquisitionStandardNumberSuccess.
            presenter.loadAcquisitionStandardNumberData(this, addData);
        } else {
            addData.put("s6", mTwoChooseSevenText.isSelected() ? "1" : "0");
            addData.put("pp2", Utils.isNull(mTwoSevenEdit.getText().toString().trim()) ? "" : mTwoSevenEdit.getText().toString().trim());
            addData.put("pp3", Utils.isNull(mTwoSevenTwoEdit.getText().toString().trim()) ? "" : mTwoSevenTwoEdit.getText().toString().trim());
            addData.put("s7", mTwoChooseEightText.isSelected() ? "1" : "0");
            addData.put("pp4", Utils.isNull(mTwoEightEdit.getText().toString().trim()) ? "" : mTwoEightEdit.getText().toString().trim());
            addData.put("pp5", Utils.isNull(mTwoEightTwoEdit.getText().toString().trim()) ? "" : mTwoEightTwoEdit.getText().toString().trim());
            addData.put("s8", mTwoChooseNineText.isSelected() ? "1" : "0");
            addData.put("pp6", Utils.isNull(mTwoNineEdit.getText().toString().trim()) ? "" : mTwoNineEdit.getText().toString().trim());
            addData.put("pp7", Utils.isNull(mTwoNineTwoEdit.getText().toString().trim()) ? "" : mTwoNineTwoEdit.getText().toString().trim());
            addData.put("s9", mTwoChooseTenText.isSelected() ? "1" : "0");
            addData.put("pp8", Utils.isNull(mTwoTenEdit.getText().toString().trim()) ? "" : mTwoTenEdit.getText().toString().trim());
            addData.put("pp9", Utils.isNull(mTwoTenTwoEdit.getText().toString().trim()) ? "" : mTwoTenTwoEdit.getText().toString().trim());
            addData.put("s10", mTwoChooseElevenText.isSelected() ? "1" : "0");
            addData.put("pp10", Utils.isNull(mTwoElevenEdit.getText().toString().trim()) ? "" : mTwoElevenEdit.getText().toString().trim());
            addData.put("pp11", Utils.isNull(mTwoElevenTwoEdit.getText().toString().trim()) ? "" : mTwoElevenTwoEdit.getText().toString().trim());
            addData.put("s11", mTwoChooseTwelveText.isSelected() ? "1" : "0");
            addData.put("pp12", Utils.isNull(mTwoTwelveEdit.getText().toString().trim()) ? "" : mTwoTwelveEdit.getText().toString().trim());
            addData.put("pp13", Utils.isNull(mTwoTwelveTwoEdit.getText().toString().trim()) ? "" : mTwoTwelveTwoEdit.getText().toString().trim());
            // The result arrives in onAcquisitionStandardNumberTwoSuccess.
            presenter.loadAcquisitionStandardNumberTwoData(this, addData);
        }

    }

    //会员级别
    public void onMemberLevel(View view) {
        Intent intent = new Intent(this, CustomerLevelActivity.class);
        intent.putExtra("content", mCategoryText.getText().toString().trim());
        startActivityForResult(intent, 2);
    }

    // 匹配规则设置
    public void onToMeasureClick(View view) {
        Intent intent = new Intent(this, DistributionCalculatedActivity.class);
        startActivityForResult(intent, 1);
    }

    /*智能分配*/
    public void onIntelligentDistribution(View view) {
        if (!isRefresh) {
            ToastUtils.showTextToast(this, "请先刷新人数");
            return;
        }
        filtrateDialogFragment = new WarningDialogFragment();
        filtrateDialogFragment.setContentText(this, new WarningDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String content) {
                // Falls back to "1" when neither rule two nor rule three is selected.
                String type = "1";
                if (mMatchChooseTwoText.isSelected()) {
                    type = "2";
                } else if (mMatchChooseThreeText.isSelected()) {
                    type = "3";
                }
                presenter.loadIntelligentDistributionData(IntelligentMembershipAllocationActivity.this, mDoEdit.getText().toString().trim()
                        , type
                        , selectUserId
                        , s_data
                );
            }
        }, "是否确定执行智能分配？", "提示");
        // show() only schedules the fragment transaction, so getDialog() returns null until it
        // runs; executing the pending transactions first lets the next line reach the dialog.
        filtrateDialogFragment.show(getSupportFragmentManager(), IntelligentMembershipAllocationActivity.class.getSimpleName());
        // 立即执行事务
        getSupportFragmentManager().executePendingTransactions();
        // 对话框外点击消失
        filtrateDialogFragment.getDialog().setCanceledOnTouchOutside(true);
    }

    /*返回的数据*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String match = data.getStringExtra("match");
                    mDoEdit.setText(match);
                    break;
                // The level is part of the count query, so changing it clears isRefresh; the match
                // text from code 1 is not part of that query, so it leaves isRefresh alone.
                case 2:
                    String content = data.getStringExtra("content");
                    mCategoryText.setText(content);
                    isRefresh = false;
                    break;
            }

        }
    }

    /**
     * Flag rows toggle their own flag, range texts open a two-value picker, and match rows act as
     * a radio group. Ids with no case here still run the two steps after the switch.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.mChooseOneRL:
                mChooseOneText.setSelected(!mChooseOneText.isSelected());
                break;
            case R.id.mChooseTwoRL:
                mChooseTwoText.setSelected(!mChooseTwoText.isSelected());
                break;
            case R.id.mChooseThreeRL:
                mChooseThreeText.setSelected(!mChooseThreeText.isSelected());
                break;
            case R.id.mChooseFourRL:
                mChooseFourText.setSelected(!mChooseFourText.isSelected());
                break;
            case R.id.mChooseFiveRL:
                mChooseFiveText.setSelected(!mChooseFiveText.isSelected());
                break;
            case R.id.mChooseSixRL:
                mChooseSixText.setSelected(!mChooseSixText.isSelected());
                break;
            case R.id.mChooseSevenRL:
                mChooseSevenText.setSelected(!mChooseSevenText.isSelected());
                break;
            case R.id.mChooseEightRL:
                mChooseEightText.setSelected(!mChooseEightText.isSelected());
                break;
            case R.id.mChooseNineRL:
                mChooseNineText.setSelected(!mChooseNineText.isSelected());
                break;
            case R.id.mChooseTenRL:
                mChooseTenText.setSelected(!mChooseTenText.isSelected());
                break;
            case R.id.mElevenRL:
                mChooseElevenText.setSelected(!mChooseElevenText.isSelected());
                break;
            case R.id.mSwitch:
                mSwitch.setSelected(!mSwitch.isSelected());
                break;
            case R.id.mChooseSixTwoRL:
                mChooseSixTwoText.setSelected(!mChooseSixTwoText.isSelected());
                break;
            case R.id.mEightOneText:
                // The label must contain a "-" so that both parts exist, e.g. "30-60" pre-fills
                // the picker with "30" and "60", and the picked pair is joined back the same way.
                String[] str = mEightOneText.getText().toString().split("-");
                if (parameterSettingsDialogFragment != null) {
                    parameterSettingsDialogFragment = null;
                }
                parameterSettingsDialogFragment = new ParameterSettingsDialogFragment();
                parameterSettingsDialogFragment.setContentText(this, new ParameterSettingsDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(String oneStr, String twoStr) {
                        mEightOneText.setText(oneStr + "-" + twoStr);
                    }
                }, str[0], str[1]);
                parameterSettingsDialogFragment.show(getSupportFragmentManager(), IntelligentMembershipAllocationActivity.class.getSimpleName());
                // 立即执行事务
                getSupportFragmentManager().executePendingTransactions();
                // 对话框外点击不消失
                parameterSettingsDialogFragment.getDialog().setCanceledOnTouchOutside(false);
                break;
            case R.id.mEightTwoText:
                String[] strTwo = mEightTwoText.getText().toString().split("-");
                if (parameterSettingsDialogFragment != null) {
                    parameterSettingsDialogFragment = null;
                }
                parameterSettingsDialogFragment = new ParameterSettingsDialogFragment();
                parameterSettingsDialogFragment.setContentText(this, new ParameterSettingsDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(String oneStr, String twoStr) {
                        mEightTwoText.setText(oneStr + "-" + twoStr);
                    }
                }, strTwo[0], strTwo[1]);
                parameterSettingsDialogFragment.show(getSupportFragmentManager(), IntelligentMembershipAllocationActivity.class.getSimpleName());
                // 立即执行事务
                getSupportFragmentManager().executePendingTransactions();
                // 对话框外点击不消失
                parameterSettingsDialogFragment.getDialog().setCanceledOnTouchOutside(false);
                break;
            case R.id.mSevenOneText:
                String[] strSevenOne = mSevenOneText.getText().toString().split("-");
                if (parameterSettingsDialogFragment != null) {
                    parameterSettingsDialogFragment = null;
                }
                parameterSettingsDialogFragment = new ParameterSettingsDialogFragment();
                parameterSettingsDialogFragment.setContentText(this, new ParameterSettingsDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(String oneStr, String twoStr) {
                        mSevenOneText.setText(oneStr + "-" + twoStr);
                    }
                }, strSevenOne[0], strSevenOne[1]);
                parameterSettingsDialogFragment.show(getSupportFragmentManager(), IntelligentMembershipAllocationActivity.class.getSimpleName());
                // 立即执行事务
                getSupportFragmentManager().executePendingTransactions();
                // 对话框外点击不消失
                parameterSettingsDialogFragment.getDialog().setCanceledOnTouchOutside(false);
                break;
            case R.id.mSevenTwoText:
                String[] strSevenTwo = mSevenTwoText.getText().toString().split("-");
                if (parameterSettingsDialogFragment != null) {
                    parameterSettingsDialogFragment = null;
                }
                parameterSettingsDialogFragment = new ParameterSettingsDialogFragment();
                parameterSettingsDialogFragment.setContentText(this, new ParameterSettingsDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(String oneStr, String twoStr) {
                        mSevenTwoText.setText(oneStr + "-" + twoStr);
                    }
                }, strSevenTwo[0], strSevenTwo[1]);
                parameterSettingsDialogFragment.show(getSupportFragmentManager(), IntelligentMembershipAllocationActivity.class.getSimpleName());
                // 立即执行事务
                getSupportFragmentManager().executePendingTransactions();
                // 对话框外点击不消失
                parameterSettingsDialogFragment.getDialog().setCanceledOnTouchOutside(false);
                break;
            // Exactly one match option is selected after any of these three cases.
            case R.id.mMatchChooseOneRL:
                mMatchChooseOneText.setSelected(true);
                mMatchChooseTwoText.setSelected(false);
                mMatchChooseThreeText.setSelected(false);
                break;
            // Rule two and its label both select the option and request employees with code "1",
            // which onEmployeeListSuccess maps to selectUserId.
            case R.id.mMatchChooseTwoRL:
            case R.id.mMatchChooseTwoTwoText:
                mMatchChooseTwoText.setSelected(true);
                mMatchChooseThreeText.setSelected(false);
                mMatchChooseOneText.setSelected(false);
                presenter.loadEmployeesData(this, "1");
                break;
            // Rule three and its label request employees with code "2", which also fills
            // selectUserId.
            case R.id.mMatchChooseThreeRL:
            case R.id.mMatchPointMemberText:
                mMatchChooseThreeText.setSelected(true);
                mMatchChooseTwoText.setSelected(false);
                mMatchChooseOneText.setSelected(false);
                presenter.loadEmployeesData(this, "2");
                break;
            // Code "3" leaves the radio group as it is; the chosen employee becomes staffId, which
            // the count request sends.
            case R.id.mMatchPointMemberTwoText:
                presenter.loadEmployeesData(this, "3");
                break;
            case R.id.mTwoText:
                // The picker writes the chosen date straight into mTwoText in "yyyy-MM-dd" form;
                // onRefresh sends it as pp1.
                DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mTwoText, "请选择日期", 15, "yyyy-MM-dd", null);
                break;
            case R.id.mTwoChooseSevenRL:
                mTwoChooseSevenText.setSelected(!mTwoChooseSevenText.isSelected());
                break;
            case R.id.mTwoChooseEightRL:
                mTwoChooseEightText.setSelected(!mTwoChooseEightText.isSelected());
                break;
            case R.id.mTwoChooseNineRL:
                mTwoChooseNineText.setSelected(!mTwoChooseNineText.isSelected());
                break;
            case R.id.mTwoChooseTenRL:
                mTwoChooseTenText.setSelected(!mTwoChooseTenText.isSelected());
                break;
            case R.id.mTwoChooseTwelveRL:
                mTwoChooseTwelveText.setSelected(!mTwoChooseTwelveText.isSelected());
                break;
            case R.id.mTwoChooseElevenRL:
                mTwoChooseElevenText.setSelected(!mTwoChooseElevenText.isSelected());
                break;
        }
        // The label is recomputed after every tap, so it reads "反选" only while isChooseALLOrNot
        // holds.
        mChooseAllText.setText(isChooseALLOrNot() ? "反选" : "全选");
        // A new count is needed after any handled tap, including taps that only open a picker.
        isRefresh = false;
    }

    /**
     * type echoes the code sent to loadEmployeesData. Codes "1" and "2" set selectUserId and
     * rewrite the matching label, and any other code sets staffId. None of them clears isRefresh;
     * the tap that asked for the list already did.
     */
    @Override
    public void onEmployeeListSuccess(ArrayList<EmployeeBean> beans, final String type) {
        chooseEmployeesPopupWindow = new ChooseEmployeesPopupWindow(this, "请选择", beans, new ChooseEmployeesPopupWindow.onChooseReturnListener() {
            @Override
            public void onChooseReturnListener(EmployeeBean employeeBean) {
                if (type.equals("1")) {
                    mMatchChooseTwoTwoText.setText(Html.fromHtml(Utils.getColorStrRedOrangeText6("2、按最近服务员工分配(无最近服务的分配给员工:", employeeBean.getUser_name(), ">")));
                    selectUserId = employeeBean.getUser_id();
                } else if (type.equals("2")) {
                    mMatchPointMemberText.setText(Html.fromHtml(Utils.getColorStrRedOrangeText6("3、指定员工:", employeeBean.getUser_name(), ">")));
                    selectUserId = employeeBean.getUser_id();
                } else {
                    mMatchPointMemberTwoText.setText(Html.fromHtml(Utils.getColorStrRedOrangeText6("6、最近服务员工:", employeeBean.getUser_name(), ">")));
                    staffId = employeeBean.getUser_id();
                }
                chooseEmployeesPopupWindow = null;
            }
        });
        // Centred on the screen, with mChooseAllText only supplying the window token.
        chooseEmployeesPopupWindow.showAtLocation(mChooseAllText, Gravity.CENTER, 0, 0);
    }

    /**
     * First-mode count result: marks the counts as current, keeps s_data for the allocation, and
     * shows each count and the total.
     */
    @Override
    public void onAcquisitionStandardNumberSuccess(String mSixPersonNum, String mSevenPersonNum, String mEightPersonNum, String mNinePersonNum, String mTenPersonNum, String mElevenPersonNum, String s_data, String count) {
        isRefresh = true;
        this.s_data = s_data;
        mSixPersonNumText.setText(mSixPersonNum);
        mSevenNumPersonText.setText(mSevenPersonNum);
        mEightNumPersonText.setText(mEightPersonNum);
        mNineNumPersonText.setText(mNinePersonNum);
        mTenNumPersonText.setText(mTenPersonNum);
        mElevenNumPersonText.setText(mElevenPersonNum);
        mTotalNumPersonText.setText(count);
    }

    /**
     * Second-mode count result; it follows the same steps, but writes into the second-mode count
     * texts.
     */
    @Override
    public void onAcquisitionStandardNumberTwoSuccess(String mSevenPersonNum, String mEightPersonNum, String mNinePersonNum, String mTenPersonNum, String mElevenPersonNum, String mTwelvePersonNum, String s_data, String count) {
        isRefresh = true;
        this.s_data = s_data;
        mTwoSevenPersonNumText.setText(mSevenPersonNum);
        mTwoEightPersonNumText.setText(mEightPersonNum);
        mTwoNinePersonNumText.setText(mNinePersonNum);
        mTwoTenPersonNumText.setText(mTenPersonNum);
        mTwoElevenPersonNumText.setText(mElevenPersonNum);
        mTwoTwelvePersonNumText.setText(mTwelvePersonNum);
        mElevenNumPersonText.setText(mTwelvePersonNum);
        mTotalNumPersonText.setText(count);
    }

    /**
     * The allocation succeeded: the dialog reference is dropped, the server message is shown, and
     * the screen closes.
     */
    @Override
    public void onIntelligentDistributionSuccess(String message) {
        if (filtrateDialogFragment != null) {
            filtrateDialogFragment = null;
        }
        ToastUtils.showTextToast(this, message);
        finish();
    }

    /**
     * Each edit in a watched field fires all three callbacks; each one clears isRefresh, so a
     * typed character is enough to require a new count.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        isRefresh = false;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        isRefresh = false;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        isRefresh = false;
    }
}
