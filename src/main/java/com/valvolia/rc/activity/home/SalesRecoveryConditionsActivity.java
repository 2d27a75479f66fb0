/*
 * Screen for choosing the conditions of a turnover and recovery-rate analysis: a date range, the
 * shops, the sort field and the sort direction. onCreate restores earlier choices from
 * RCApplication user data under the NumberOfSales_* keys and falls back to today, rate and
 * ascending. While the screen is open, choices live only in the selected state of the views and in
 * three string fields. onRefresh saves the sort choices and the preset tag, sends the range, shops
 * and title text back to the caller as RESULT_OK, and finishes. Tapping any of the six presets
 * switches and refreshes at once, so it returns to the caller immediately.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;

/**
 * Describe:营业额回收情况分析
 *
 */

public class SalesRecoveryConditionsActivity extends BaseActivity implements View.OnClickListener {

    private MineTitleRightHaveImgView mTitleView;
    private TextView mThisDayText;//本日
    private TextView mYesterdayText;//昨日
    private TextView mThisWeekText;//本周
    private TextView mLastWeekText;//上周
    private TextView mThisMonthText;//本月
    private TextView mLastMonthText;//上月

    private TextView mStartTimeText;//开始日期
    private TextView mEndTimeText;//结束日期


    private TextView mStoreChooseTipText;//选择的店铺

    private TextView mYieldRateText;//按回收率排序
    private TextView mSalesText;//按营业额排序

    private TextView mAscendingText;//升序排序
    private TextView mDescendingOrderText;//降序排序

    //选择的是哪个时间
    private String chooseDataTag = "mThisDayText";

    /**
     * Sent back as titleDateText. onCreate always calls onSwitch, which overwrites this value
     * before any refresh can run, so only the "其他" value from the date pickers and the preset
     * labels ever reach the caller.
     */
    private String titleDateText = "-本日";

    /**
     * Group data returned by DoubleShopActivity and handed back to it on the next store choice. It
     * starts empty, so the first pick sends "".
     */
    private String groups="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_recovery_conditions_layout);

        mTitleView= findViewById(R.id.mTitleView);
        mThisDayText=findViewById(R.id.mThisDayText);
        mYesterdayText=findViewById(R.id.mYesterdayText);
        mThisWeekText= findViewById(R.id.mThisWeekText);
        mLastWeekText=findViewById(R.id.mLastWeekText);
        mThisMonthText=findViewById(R.id.mThisMonthText);
        mLastMonthText=findViewById(R.id.mLastMonthText);

        mStartTimeText = findViewById(R.id.mStartTimeText);
        mEndTimeText = findViewById(R.id.mEndTimeText);

        mStoreChooseTipText = findViewById(R.id.mStoreChooseTipText);
        mYieldRateText = findViewById(R.id.mYieldRateText);
        mSalesText = findViewById(R.id.mSalesText);
        mAscendingText = findViewById(R.id.mAscendingText);
        mDescendingOrderText = findViewById(R.id.mDescendingOrderText);

        mThisDayText.setOnClickListener(this);
        mYesterdayText.setOnClickListener(this);
        mThisWeekText.setOnClickListener(this);
        mLastWeekText.setOnClickListener(this);
        mThisMonthText.setOnClickListener(this);
        mLastMonthText.setOnClickListener(this);

        // A missing or empty stored tag and any unknown tag both fall back to today. Each case
        // calls onSwitch so the date texts are recomputed from the current date rather than reused
        // from the last visit.
        if (Utils.isNull(RCApplication.getUserData("NumberOfSales_chooseDataTag"))) {
            onSwitch(mThisDayText);
        }else {
            switch (RCApplication.getUserData("NumberOfSales_chooseDataTag")){
                case "mThisDayText":
                    onSwitch(mThisDayText);
                    break;
                case "mLastWeekText":
                    onSwitch(mLastWeekText);
                    break;
                case "mThisWeekText":
                    onSwitch(mThisWeekText);
                    break;
                case "mYesterdayText":
                    onSwitch(mYesterdayText);
                    break;
                case "mLastMonthText":
                    onSwitch(mLastMonthText);
                    break;
                case "mThisMonthText":
                    onSwitch(mThisMonthText);
                    break;
                default:
                    onSwitch(mThisDayText);
                    break;
            }
        }

        // The shop text comes only from the launching intent. It becomes empty when the caller
        // sent no "shops" extra.
        mStoreChooseTipText.setText(getIntent().hasExtra("shops")?getIntent().getStringExtra("shops"):"");

        // The stored sort field is "1" for recovery rate. An empty value also selects rate, and
        // any other non-empty value selects turnover.
        if (Utils.isNull(RCApplication.getUserData("NumberOfSales_sort"))) {
            mYieldRateText.setSelected(true);
            mSalesText.setSelected(false);
        }else {
            if (RCApplication.getUserData("NumberOfSales_sort").equals("1")){
                mYieldRateText.setSelected(true);
                mSalesText.setSelected(false);
            }else {
                mSalesText.setSelected(true);
                mYieldRateText.setSelected(false);
            }
        }

        // Same pattern for direction: empty or "1" selects ascending, and anything else selects
        // descending. Exactly one of each pair is left selected.
        if (Utils.isNull(RCApplication.getUserData("NumberOfSales_sort_type"))) {
            mAscendingText.setSelected(true);
            mDescendingOrderText.setSelected(false);
        }else {
            if (RCApplication.getUserData("NumberOfSales_sort_type").equals("1")){
                mAscendingText.setSelected(true);
                mDescendingOrderText.setSelected(false);
            }else {
                mAscendingText.setSelected(false);
                mDescendingOrderText.setSelected(true);
            }
        }

        //点击了刷新按钮
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                onRefresh();
            }
        });
    }

    /**
     * Describe:保存筛选条件，返回结果并退出
     */
    public void onRefresh() {
        //排序方式：按回收率 1 ，按营业额 2
        RCApplication.setUserData("NumberOfSales_sort",mYieldRateText.isSelected()?"1":"2");
        //排序类型：升序 1 ，降序 2
        RCApplication.setUserData("NumberOfSales_sort_type",mAscendingText.isSelected()?"1":"2");
        //选择的是哪个时间
        RCApplication.setUserData("NumberOfSales_chooseDataTag",chooseDataTag);

        // sday and eday are read from the two date texts. They therefore carry either the preset
        // range or whatever the pickers wrote, as plain yyyy-MM-dd strings.
        Intent intent = new Intent();
        intent.putExtra("shops",mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("sday",mStartTimeText.getText().toString().trim());
        intent.putExtra("eday",mEndTimeText.getText().toString().trim());
        intent.putExtra("titleDateText",titleDateText);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * The start-date text view is handed to the DateUtils dialog, using a yyyy-MM-dd format. On
     * confirm, the title becomes "其他" and all six presets are deselected, marking the range as
     * custom. No check keeps the start on or before the end.
     */
    public void onChooseStartDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText, "选择开始日期", 20, "yyyy-MM-dd", new DateUtils.onSureDatePickDialogListener() {
            @Override
            public void mOnSureDatePickDialogListener(Activity activity, String times) {
                titleDateText = "其他";
                //默认时间都不选中
                setChooseDayText(false, false, false, false, false, false);
            }
        });
    }

    /**
     * Mirror of onChooseStartDate for the end-date text. It has the same effect on the title and
     * on the preset highlights.
     */
    public void onChooseEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, "选择结束日期", 20, "yyyy-MM-dd", new DateUtils.onSureDatePickDialogListener() {
            @Override
            public void mOnSureDatePickDialogListener(Activity activity, String times) {
                titleDateText = "其他";
                //默认时间都不选中
                setChooseDayText(false, false, false, false, false, false);
            }
        });
    }

    /**
     * Request code 1 is the only one handled in onActivityResult. Using another code here would
     * leave the chosen shops ignored.
     */
    public void onChooseStore(View view) {
        Intent intent = new Intent(this, DoubleShopActivity.class);
        intent.putExtra("groups", Utils.isNull(groups) ? "" : groups);
        startActivityForResult(intent, 1);
    }

    /**
     * Unlike the presets, the four sort handlers only flip selection states. Nothing is saved
     * until onRefresh runs.
     */
    public void onYieldRateClick(View view) {
        mYieldRateText.setSelected(true);
        mSalesText.setSelected(false);
    }

    public void onSalesClick(View view) {
        mSalesText.setSelected(true);
        mYieldRateText.setSelected(false);
    }

    public void onAscendingClick(View view) {
        mAscendingText.setSelected(true);
        mDescendingOrderText.setSelected(false);
    }

    public void onDescendingOrderClick(View view) {
        mDescendingOrderText.setSelected(true);
        mAscendingText.setSelected(false);
    }

    /**
     * Registered only on the six preset views, so each view reaching onSwitch has a matching case.
     * The tap switches and then returns the result at once.
     */
    @Override
    public void onClick(View view) {
        onSwitch(view);
        //执行刷新动作
        onRefresh();
    }

    /**
     * Describe:时间的、点击时间的切换效果
     */
    public void onSwitch(View view) {
        // Each case fills the start and end texts, highlights exactly one preset, and records its
        // tag and title. An id outside the six cases changes nothing.
        switch (view.getId()) {
            case R.id.mLastMonthText://上月
                //日期及日期控件
                setDateText(DateUtils.getBeforeFirstMonthDate(), DateUtils.getBeforeLastMonthDate());

                setChooseDayText(false, false, false, false, false, true);

                chooseDataTag = "mLastMonthText";
                titleDateText = "上月>";
                break;
            case R.id.mLastWeekText:    //上周
                // The helper returns the week as "start,end". For example "2024-05-06,2024-05-12"
                // splits into two parts, giving start and end.
                String mUpWeekTime = DateUtils.getLastTimeInterval();
                String[] timeUpWeek = mUpWeekTime.split(",");

                //日期及日期控件
                if (timeUpWeek.length > 1) {
                    setDateText(timeUpWeek[0], timeUpWeek[1]);
                }

                setChooseDayText(false, false, false, true, false, false);

                chooseDataTag = "mLastWeekText";
                titleDateText = "上周>";
                break;
            case R.id.mThisDayText://本日
                //日期及日期控件
                setDateText(DateUtils.getTodayDate(), DateUtils.getTodayDate());

                setChooseDayText(true, false, false, false, false, false);

                chooseDataTag = "mThisDayText";
                titleDateText = "本日>";
                break;
            case R.id.mThisMonthText://本月
                //日期及日期控件
                setDateText(DateUtils.getMonthFirstDay(), DateUtils.getMonthLatetDay());

                setChooseDayText(false, false, false, false, true, false);
                chooseDataTag = "mThisMonthText";
                titleDateText = "本月>";
                break;
            case R.id.mThisWeekText:    //本周
                String mWeekTime = DateUtils.getTimeInterval();
                String[] timeWeek = mWeekTime.split(",");

                //日期及日期控件
                if (timeWeek.length > 1) {
                    setDateText(timeWeek[0], timeWeek[1]);
                }

                setChooseDayText(false, false, true, false, false, false);

                chooseDataTag = "mThisWeekText";
                titleDateText = "本周>";
                break;
            case R.id.mYesterdayText://昨日
                // Yesterday is used as both ends of the range.
                setDateText(DateUtils.getYesterdayDay(), DateUtils.getYesterdayDay());

                setChooseDayText(false, true, false, false, false, false);

                chooseDataTag = "mYesterdayText";
                titleDateText = "昨日>";
                break;
        }
    }

    /**
     * Describe:日期点击的切换效果
     */
    private void setChooseDayText(boolean mThisDayText, boolean mYesterdayText, boolean mThisWeekText, boolean mLastWeek, boolean mThisMonth, boolean mLastMonth) {
        this.mThisDayText.setSelected(mThisDayText);
        this.mYesterdayText.setSelected(mYesterdayText);
        this.mThisWeekText.setSelected(mThisWeekText);
        this.mLastWeekText.setSelected(mLastWeek);
        this.mThisMonthText.setSelected(mThisMonth);
        this.mLastMonthText.setSelected(mLastMonth);
    }

    /**
     * Describe:日期及日期控件
     */
    private void setDateText(String startdata, String endData) {
        mStartTimeText.setText(startdata);
        mEndTimeText.setText(endData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data leave the current shops and groups untouched.
        if (resultCode != RESULT_OK) return;
        if (data == null) return;
        if (requestCode == 1) {//选择店铺
            String list = data.getStringExtra("shops");
            // The groups field is replaced even when the extra is absent. The next call to
            // onChooseStore then sends "" for it.
            groups = data.getStringExtra("groups");
            mStoreChooseTipText.setText(list + "");
            return;
        }

    }
}
