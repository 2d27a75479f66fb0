/*
 * Shows member performance figures for one shop over a main date range and a comparison range,
 * with a list and three summary labels filled from the presenter's reply. onCreate binds the views
 * and restores the last chosen preset from RCApplication user data, falling back to the first
 * preset. It then fills the four date labels, creates the presenter and requests data. Each preset
 * click rewrites the dates, stores its key, moves the highlight and reloads. The title's right
 * icon reloads with whatever the labels hold. onGetData reads its dates back from the labels, so
 * the text shown is exactly what is sent, and the presenter answers through setData.
 */
package com.valvolia.rc.activity.home;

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

public class MemberPerformanceStatisticsActivity extends BaseActivity implements MemberPerformanceStatisticsView, View.OnClickListener {
    private MineTitleRightHaveImgView mTitleView;
    private TextView mStartTimeText;
    private TextView mEndTimeText;
    /**
     * Five preset buttons, keyed "one" to "five" in this order both in onClick and in the stored
     * choice; each sets the date range that onClick passes to setDateText for it.
     */
    private TextView mThisDayText;
    private TextView mYesterdayText;
    private TextView mThisWeekText;
    private TextView mLastWeekText;
    private TextView mThisMonthText;
    /**
     * Comparison-period labels; setDateText derives them from the main dates, and the same-period
     * pickers can change them by hand.
     */
    private TextView mStartSameTimeText;
    private TextView mEndSameTimeText;
    private TextView mStoreNameText;
    private TextView mEffectMemberText;
    private TextView mRateText;
    private TextView mNumberOfConsumptionText;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private MemberPerformanceStatisticsAdapter adapter;

    /**
     * Built near the end of onCreate and used by onGetData, so no load may run before it exists.
     */
    private MineMemberPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_performance_statistics_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mThisDayText = (TextView) findViewById(R.id.mThisDayText);
        mYesterdayText = (TextView) findViewById(R.id.mYesterdayText);
        mThisWeekText = (TextView) findViewById(R.id.mThisWeekText);
        mLastWeekText = (TextView) findViewById(R.id.mLastWeekText);
        mThisMonthText = (TextView) findViewById(R.id.mThisMonthText);
        mStartSameTimeText = (TextView) findViewById(R.id.mStartSameTimeText);
        mEndSameTimeText = (TextView) findViewById(R.id.mEndSameTimeText);
        mStoreNameText = (TextView) findViewById(R.id.mStoreNameText);
        mEffectMemberText = (TextView) findViewById(R.id.mEffectMemberText);
        mRateText = (TextView) findViewById(R.id.mRateText);
        mNumberOfConsumptionText = (TextView) findViewById(R.id.mNumberOfConsumptionText);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new MemberPerformanceStatisticsAdapter(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        // Reloads without touching the dates, so dates picked by hand are sent as shown.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                onGetData();
            }
        });

        // Joins the "shops" and "shop_name" extras with a hyphen; a missing extra shows as the
        // text "null".
        mStoreNameText.setText(getIntent().getStringExtra("shops") + "-" + getIntent().getStringExtra("shop_name"));
        // The stored key picks the preset; an empty value falls back to preset one. A stored value
        // matching no case leaves the date labels at their layout text and no button selected.
        if(Utils.isNull(RCApplication.getUserData("MemberPerformanceStatisticsActivity_choose_day"))){
            setChooseDayText(true,false,false,false,false);
            setDateText(DateUtils.getMonthFirstDay(),DateUtils.getTodayDate());
        }else{
            switch (RCApplication.getUserData("MemberPerformanceStatisticsActivity_choose_day")){
                case "one":
                    setDateText(DateUtils.getMonthFirstDay(),DateUtils.getTodayDate());
                    setChooseDayText(true,false,false,false,false);
                    break;
                case "two":
                    setDateText(DateUtils.getBeforeFirstMonthDate(),DateUtils.getBeforeLastMonthDate());
                    setChooseDayText(false,true,false,false,false);
                    break;
                case "three":
                    setDateText(DateUtils.getBeforeDateMoreMonth(3),DateUtils.getTodayDate());
                    setChooseDayText(false,false,true,false,false);
                    break;
                case "four":
                    setDateText(DateUtils.getBeforeDateMoreMonth(6),DateUtils.getTodayDate());
                    setChooseDayText(false,false,false,true,false);
                    break;
                case "five":
                    setDateText(DateUtils.getBeforeDateMoreMonth(12),DateUtils.getTodayDate());
                    setChooseDayText(false,false,false,false,true);
                    break;
            }
        }

        // All five presets share this activity's onClick.
        mThisDayText.setOnClickListener(this);
        mYesterdayText.setOnClickListener(this);
        mThisWeekText.setOnClickListener(this);
        mLastWeekText.setOnClickListener(this);
        mThisMonthText.setOnClickListener(this);

        presenter = new MineMemberPresenterImpl(null, this);

        // Must follow the presenter's creation; the date labels are already filled, so the first
        // request carries the restored preset's dates.
        onGetData();
    }

    /**
     * Builds the request from the shop extra, the main range (sday/eday) and the comparison range
     * (csday/ceday), each read from its label and trimmed, plus fixed type "2" and sort "1". For
     * example, after preset "one" sday is the DateUtils month first day and eday today's date.
     */
    private void onGetData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("shops", getIntent().getStringExtra("shops"));
        map.put("sday", mStartTimeText.getText().toString().trim());
        map.put("eday", mEndTimeText.getText().toString().trim());
        map.put("type", "2");
        map.put("csday", mStartSameTimeText.getText().toString().trim());
        map.put("ceday", mEndSameTimeText.getText().toString().trim());

        map.put("sort", "1");

        // The presenter answers through setData.
        presenter.loadMemberPerformanceData(this,  map);
    }

    /**
     * Writes the picked date into the label as yyyy-MM-dd but neither reloads nor recomputes the
     * comparison dates; a reload comes from the title icon or a preset, and a preset overwrites
     * the dates.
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
     * Sets the main range first, then derives each comparison date from the label text just set,
     * so the order of these steps matters. DateUtils.getAtTheSameTimeDate maps each main date to
     * its comparison date.
     */
    private void setDateText(String start,String end){
        mStartTimeText.setText(start);
        mEndTimeText.setText(end);
        mStartSameTimeText.setText(DateUtils.getAtTheSameTimeDate(mStartTimeText.getText().toString()));
        mEndSameTimeText.setText(DateUtils.getAtTheSameTimeDate(mEndTimeText.getText().toString()));
    }

    /**
     * Sets the selected state of the five presets; every call here passes exactly one true, so one
     * button is highlighted.
     */
    private void setChooseDayText(boolean oneDay,
                                  boolean twoDay,
                                  boolean threeDay,
                                  boolean fourDay,
                                  boolean fiveDay){
        mThisDayText.setSelected(oneDay);
        mYesterdayText.setSelected(twoDay);
        mThisWeekText.setSelected(threeDay);
        mLastWeekText.setSelected(fourDay);
        mThisMonthText.setSelected(fiveDay);
    }

    /**
     * For each preset the order is: dates, stored key, highlight; the stored key is what the next
     * onCreate restores.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mThisDayText:
                setDateText(DateUtils.getMonthFirstDay(),DateUtils.getTodayDate());
                RCApplication.setUserData("MemberPerformanceStatisticsActivity_choose_day","one");
                setChooseDayText(true,false,false,false,false);
                break;
            case R.id.mYesterdayText:
                setDateText(DateUtils.getBeforeFirstMonthDate(),DateUtils.getBeforeLastMonthDate());
                RCApplication.setUserData("MemberPerformanceStatisticsActivity_choose_day","two");
                setChooseDayText(false,true,false,false,false);
                break;
            case R.id.mThisWeekText:
                setDateText(DateUtils.getBeforeDateMoreMonth(3),DateUtils.getTodayDate());
                RCApplication.setUserData("MemberPerformanceStatisticsActivity_choose_day","three");
                setChooseDayText(false,false,true,false,false);
                break;
            case R.id.mLastWeekText:
                setDateText(DateUtils.getBeforeDateMoreMonth(6),DateUtils.getTodayDate());
                RCApplication.setUserData("MemberPerformanceStatisticsActivity_choose_day","four");
                setChooseDayText(false,false,false,true,false);
                break;
            case R.id.mThisMonthText:
                setDateText(DateUtils.getBeforeDateMoreMonth(12),DateUtils.getTodayDate());
                RCApplication.setUserData("MemberPerformanceStatisticsActivity_choose_day","five");
                setChooseDayText(false,false,false,false,true);
                break;
        }

        // Runs after the switch, so every click reloads, even one that matches no case.
        onGetData();
    }

    @Override
    public void setData(ArrayList<MemberPerformanceStatisticsBean> bean,String effectMember,String consumptionNumber,String rate) {
        mEffectMemberText.setText(effectMember);
        mNumberOfConsumptionText.setText(consumptionNumber);
        // Appends a percent sign, e.g. rate "12.5" shows as "12.5%".
        mRateText.setText(rate+"%");

        adapter.fillList(bean);
    }
}
