/*
 * Holds the views of a store delivery performance card. A header shows store name, opening date,
 * area, grade and ranks. Today, week and month shipment blocks follow, with progress bars, plan
 * labels, a daily shipment plan, and last-year and last-month comparisons. All fields are found by
 * getView in field initializers after super(parentView, res) returns, in source order.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.cbbase.CBProgressBar;

public class StoreDeliveryPerformanceViewHolder extends BaseHolder {

    public StoreDeliveryPerformanceViewHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    //店名
    public TextView mTitleNameText = getView(R.id.mTitleNameText);
    //查看行政区
    public TextView mLookAreaText = getView(R.id.mLookAreaText);
    /**
     * The DP prefix marks views of the shipment blocks; header views such as name, area and rank
     * carry no prefix.
     */
    public CBProgressBar mDPCBProgressBarToday = getView(R.id.mDPCBProgressBarToday);
    //今日出货额
    public TextView mDPTodayNumberText = getView(R.id.mDPTodayNumberText);
    public TextView mDPTodayNumberPlanText = getView(R.id.mDPTodayNumberPlanText);

    public CBProgressBar mDPCBProgressBarWeek = getView(R.id.mDPCBProgressBarWeek);
    //周出货额及完成率
    public TextView mDPWeekSaleNumberAndRateText = getView(R.id.mDPWeekSaleNumberAndRateText);
    //周计划
    public TextView mDPWeekNumberText = getView(R.id.mDPWeekNumberText);
    public TextView mDPWeekNumberPlanText = getView(R.id.mDPWeekNumberPlanText);
    //每日出货计划
    public TextView mEveryDayShipmentText = getView(R.id.mEveryDayShipmentText);

    /**
     * The month block has two progress bars, unlike the day and week blocks, which have one each.
     */
    public CBProgressBar mDPCBProgressBarMonthOne = getView(R.id.mDPCBProgressBarMonthOne);
    public CBProgressBar mDPCBProgressBarMonthTwo = getView(R.id.mDPCBProgressBarMonthTwo);
    //去年出货额及完成率
    public TextView mDPLastYearSaleNumberAndRateText = getView(R.id.mDPLastYearSaleNumberAndRateText);
    //月计划
    public TextView mDPMonthNumberText = getView(R.id.mDPMonthNumberText);
    public TextView mDPMonthNumberPlanText = getView(R.id.mDPMonthNumberPlanText);
    //查看行政区点击
    public RelativeLayout mLookAreaRL = getView(R.id.mLookAreaRL);
    //门店名
    public TextView mStoreNameText = getView(R.id.mStoreNameText);
    //开店时间
    public TextView mOpenDateText = getView(R.id.mOpenDateText);
    public TextView mAreaText = getView(R.id.mAreaText);
    public TextView mGradeText = getView(R.id.mGradeText);
    /**
     * Layout named for the store ranking entry point, declared between the grade label and the
     * month rank.
     */
    public LinearLayout mLookStoreRankedLL = getView(R.id.mLookStoreRankedLL);
    //月排名
    public TextView mMonthRankedText = getView(R.id.mMonthRankedText);
    //排名
    public TextView mRankedText = getView(R.id.mRankedText);
    //上月出货额及完成率
    public TextView mDPLastMonthSaleNumberAndRateText = getView(R.id.mDPLastMonthSaleNumberAndRateText);
}
