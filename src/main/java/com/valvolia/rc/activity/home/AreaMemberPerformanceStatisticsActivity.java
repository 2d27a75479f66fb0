/*
 * Shows member performance statistics for a chosen set of stores over a date range and a matching
 * comparison range. The screen keeps its query state in the text views themselves. setDateText,
 * the date pickers and the store-picker result write the store list, dates and comparison dates
 * into TextViews, and onGetData reads them back to build each request. One of five preset ranges
 * is highlighted and its key is stored in RCApplication user data, so the next visit restores it.
 * The presenter delivers results to setData, and the member-detail handlers open drill-down
 * screens with the current range and stores.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MemberPerformanceStatisticsAdapter;
import com.valvolia.rc.bean.MemberPerformanceStatisticsBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MineMemberPresenter;
import com.valvolia.rc.presenter.MineMemberPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MemberPerformanceStatisticsView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 区域会员业绩统计
 * */
public class AreaMemberPerformanceStatisticsActivity extends BaseActivity implements MemberPerformanceStatisticsView, View.OnClickListener {
    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private MemberPerformanceStatisticsAdapter adapter;
    private TextView mStartTimeText, mEndTimeText,//开始时间结束时间
            mThisDayText, mYesterdayText, mThisWeekText, mLastWeekText, mThisMonthText;//本月，上月，近三个月，近六个月，近十二个月
    private TextView mStartSameTimeText, mEndSameTimeText;//同期时间
    private TextView mStoreChooseTipText;//门店
    private TextView mEffectMemberText, mRateText, mNumberOfConsumptionText;//有效会员、有效会员占比，消费人数
    private MineMemberPresenter presenter;
    /**
     * Store-group selection returned by DoubleShopActivity. It starts empty and is passed back to
     * that picker each time it is opened again.
     */
    private String groups = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_member_performance_statistics_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mStartTimeText = findViewById(R.id.mStartTimeText);
        mEndTimeText = findViewById(R.id.mEndTimeText);
        mThisDayText = findViewById(R.id.mThisDayText);
        mYesterdayText = findViewById(R.id.mYesterdayText);
        mThisWeekText = findViewById(R.id.mThisWeekText);
        mLastWeekText = findViewById(R.id.mLastWeekText);
        mThisMonthText = findViewById(R.id.mThisMonthText);
        mStartSameTimeText = findViewById(R.id.mStartSameTimeText);
        mEndSameTimeText = findViewById(R.id.mEndSameTimeText);
        mStoreChooseTipText = findViewById(R.id.mStoreChooseTipText);
        mEffectMemberText = findViewById(R.id.mEffectMemberText);
        mRateText = findViewById(R.id.mRateText);
        mNumberOfConsumptionText = findViewById(R.id.mNumberOfConsumptionText);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new MemberPerformanceStatisticsAdapter(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        // Tapping the title's right-hand item reloads with whatever dates and stores the text
        // views currently show. Choosing stores in the picker does not reload by itself.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                onGetData();
            }
        });
        // Concatenating with "" turns a missing shops extra into the text "null" rather than a
        // null CharSequence. The same applies in onActivityResult.
        mStoreChooseTipText.setText("" + getIntent().getStringExtra("shops"));
        // With no stored choice, the first preset is used. A stored key picks the matching range
        // and highlight. Any value other than the five keys leaves the dates and highlight unset.
        if (Utils.isNull(RCApplication.getUserData("AreaMemberPerformanceStatisticsActivity_choose_day"))) {
            setChooseDayText(true, false, false, false, false);
            setDateText(DateUtils.getMonthFirstDay(), DateUtils.getTodayDate());
        } else {
            // Each key matches the one written by the same button in onClick. For example, "five"
            // is stored by mThisMonthText and restores the 12-month range with that button
            // highlighted, whatever order the cases appear in.
            switch (RCApplication.getUserData("AreaMemberPerformanceStatisticsActivity_choose_day")) {
                case "one":
                    setDateText(DateUtils.getMonthFirstDay(), DateUtils.getTodayDate());
                    setChooseDayText(true, false, false, false, false);
                    break;
                case "five":
                    setDateText(DateUtils.getBeforeDateMoreMonth(12), DateUtils.getTodayDate());
                    setChooseDayText(false, false, false, false, true);
                    break;
                case "three":
                    setDateText(DateUtils.getBeforeDateMoreMonth(3), DateUtils.getTodayDate());
                    setChooseDayText(false, false, true, false, false);
                    break;
                case "two":
                    setDateText(DateUtils.getBeforeFirstMonthDate(), DateUtils.getBeforeLastMonthDate());
                    setChooseDayText(false, true, false, false, false);
                    break;
                case "four":
                    setDateText(DateUtils.getBeforeDateMoreMonth(6), DateUtils.getTodayDate());
                    setChooseDayText(false, false, false, true, false);
                    break;
            }
        }
        mThisDayText.setOnClickListener(this);
        mYesterdayText.setOnClickListener(this);
        mThisWeekText.setOnClickListener(this);
        mLastWeekText.setOnClickListener(this);
        mThisMonthText.setOnClickListener(this);
        // onGetData needs both this presenter and the date texts filled above, so both are in
        // place before the first load at the end of onCreate.
        presenter = new MineMemberPresenterImpl(null, this);
        onGetData();
    }

    /**
     * Every value is read back from the TextViews, so the request matches what is on screen. type
     * is fixed to "2" here. csday and ceday carry the comparison range, either derived in
     * setDateText or picked by hand.
     */
    private void onGetData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("shops", mStoreChooseTipText.getText().toString().trim());
        params.put("sday", mStartTimeText.getText().toString().trim());
        params.put("eday", mEndTimeText.getText().toString().trim());
        params.put("type", "2");
        params.put("csday", mStartSameTimeText.getText().toString().trim());
        params.put("ceday", mEndSameTimeText.getText().toString().trim());
        presenter.loadMemberPerformanceData(this, params);
    }

    /**
     * The start date uses showDatePickDialogTwo, while the other three pickers use
     * showDatePickDialog. Each is given the TextView that onGetData later reads, and none of these
     * handlers requests a reload.
     */
    public void onChooseStartDate(View view) {
        DateUtils.showDatePickDialogTwo(this, DateType.TYPE_YMD, mStartTimeText, "选择开始日期", 15, "yyyy-MM-dd", null);
    }

    public void onChooseEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, "选择结束日期", 15, "yyyy-MM-dd", null);
    }

    public void onChooseStartSameDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartSameTimeText, "选择同期开始日期", 15, "yyyy-MM-dd", null);
    }

    public void onChooseSameEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndSameTimeText, "选择同期结束日期", 15, "yyyy-MM-dd", null);
    }

    /**
     * Opens the store picker with request code 1, which onActivityResult matches to take back
     * groups and shops.
     */
    public void onStoreScope(View view) {
        Intent intent = new Intent(this, DoubleShopActivity.class);
        intent.putExtra("groups", Utils.isNull(groups) ? "" : groups);
        intent.putExtra("from", "StoreProductPerformanceActivity");
        startActivityForResult(intent, 1);
    }

    public void onSettingClick(View view) {
        Intent intent = new Intent(this, ParameterSettingsActivity.class);
        startActivity(intent);
    }

    /**
     * The three member-detail handlers differ only in title and type ("1", "2", "3"). Each passes
     * the current range and store list to MemberStoreRankNextActivity but not the comparison
     * dates.
     */
    public void onGoldMembersClick(View view) {
        Intent intent = new Intent(this, MemberStoreRankNextActivity.class);
        intent.putExtra("title", "金牌会员");
        intent.putExtra("sday", mStartTimeText.getText().toString());
        intent.putExtra("eday", mEndTimeText.getText().toString());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    public void onBirthdayMemberClick(View view) {
        Intent intent = new Intent(this, MemberStoreRankNextActivity.class);
        intent.putExtra("title", "生日会员");
        intent.putExtra("sday", mStartTimeText.getText().toString());
        intent.putExtra("eday", mEndTimeText.getText().toString());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    public void onSingleConsumptionClick(View view) {
        Intent intent = new Intent(this, MemberStoreRankNextActivity.class);
        intent.putExtra("title", "单次消费");
        intent.putExtra("sday", mStartTimeText.getText().toString());
        intent.putExtra("eday", mEndTimeText.getText().toString());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("type", "3");
        startActivity(intent);
    }

    /**
     * The comparison dates are derived from the text just set. Picking a start or end date by hand
     * later does not recompute them.
     */
    private void setDateText(String startDate, String endDate) {
        mStartTimeText.setText(startDate);
        mEndTimeText.setText(endDate);
        mStartSameTimeText.setText(DateUtils.getAtTheSameTimeDate(mStartTimeText.getText().toString()));
        mEndSameTimeText.setText(DateUtils.getAtTheSameTimeDate(mEndTimeText.getText().toString()));
    }

    /**
     * The selected state drives the highlight of the five preset buttons. Every caller passes
     * exactly one true.
     */
    private void setChooseDayText(boolean isThisDay, boolean isYesterday, boolean isThisWeek, boolean isLastWeek, boolean isThisMonth) {
        mThisDayText.setSelected(isThisDay);
        mYesterdayText.setSelected(isYesterday);
        mThisWeekText.setSelected(isThisWeek);
        mLastWeekText.setSelected(isLastWeek);
        mThisMonthText.setSelected(isThisMonth);
    }

    /**
     * A preset tap does four things in order: it sets both ranges, stores its key so onCreate can
     * restore it, updates the highlight, then reloads. Any other view id skips the first three
     * steps but still reloads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mThisDayText:
                setDateText(DateUtils.getMonthFirstDay(), DateUtils.getTodayDate());
                RCApplication.setUserData("AreaMemberPerformanceStatisticsActivity_choose_day", "one");
                setChooseDayText(true, false, false, false, false);
                break;
            case R.id.mYesterdayText:
                setDateText(DateUtils.getBeforeFirstMonthDate(), DateUtils.getBeforeLastMonthDate());
                RCApplication.setUserData("AreaMemberPerformanceStatisticsActivity_choose_day", "two");
                setChooseDayText(false, true, false, false, false);
                break;
            case R.id.mThisWeekText:
                setDateText(DateUtils.getBeforeDateMoreMonth(3), DateUtils.getTodayDate());
                RCApplication.setUserData("AreaMemberPerformanceStatisticsActivity_choose_day", "three");
                setChooseDayText(false, false, true, false, false);
                break;
            case R.id.mLastWeekText:
                setDateText(DateUtils.getBeforeDateMoreMonth(6), DateUtils.getTodayDate());
                RCApplication.setUserData("AreaMemberPerformanceStatisticsActivity_choose_day", "four");
                setChooseDayText(false, false, false, true, false);
                break;
            case R.id.mThisMonthText:
                setDateText(DateUtils.getBeforeDateMoreMonth(12), DateUtils.getTodayDate());
                RCApplication.setUserData("AreaMemberPerformanceStatisticsActivity_choose_day", "five");
                setChooseDayText(false, false, false, false, true);
                break;
        }
        onGetData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result leaves the current stores alone. A valid result updates
        // groups and the shown stores, but nothing reloads until the next title tap or preset tap.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    groups = data.getStringExtra("groups");
                    mStoreChooseTipText.setText("" + data.getStringExtra("shops"));
                    break;
            }
        }
    }

    @Override
    public void setData(ArrayList<MemberPerformanceStatisticsBean> list, String effectMember, String consumptionPeople, String rate) {
        mEffectMemberText.setText(effectMember);
        mNumberOfConsumptionText.setText(consumptionPeople);
        // The percent sign is appended here, so a rate of "12.5" is shown as "12.5%".
        mRateText.setText(rate + "%");
        adapter.fillList(list);
    }
}
