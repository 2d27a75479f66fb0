/*
 * Passes parent and resId to BaseHolder, then fetches twelve text views, the mLookAreaRL row and
 * four CBProgressBar views once with getView, keeping each in a public field so binding code can
 * fill them without repeated lookups. resId should name a layout holding every one of these ids.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.cbbase.CBProgressBar;

public class AreaDeliveryPerformanceViewHolder extends BaseHolder {
    public TextView mTitleNameText, mProductPerformanceText, mEveryDayShipmentText, mDPTodayNumberText, mDPTodayNumberPlanText, mDPWeekNumberText, mDPWeekNumberPlanText, mDPWeekSaleNumberAndRateText, mDPMonthNumberText, mDPMonthNumberPlanText, mDPLastYearSaleNumberAndRateText, mDPLastMonthSaleNumberAndRateText;
    public RelativeLayout mLookAreaRL;
    public CBProgressBar mDPCBProgressBarToday, mDPCBProgressBarWeek, mDPCBProgressBarMonthOne, mDPCBProgressBarMonthTwo;

    public AreaDeliveryPerformanceViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mTitleNameText = getView(R.id.mTitleNameText);
        mLookAreaRL = getView(R.id.mLookAreaRL);
        mProductPerformanceText = getView(R.id.mProductPerformanceText);
        mEveryDayShipmentText = getView(R.id.mEveryDayShipmentText);
        // The today, week and month groups are fetched in turn, each as its progress bar or bars
        // followed by its Number and NumberPlan texts, with the LastYear and LastMonth texts at
        // the end.
        mDPCBProgressBarToday = getView(R.id.mDPCBProgressBarToday);
        mDPTodayNumberText = getView(R.id.mDPTodayNumberText);
        mDPTodayNumberPlanText = getView(R.id.mDPTodayNumberPlanText);
        mDPCBProgressBarWeek = getView(R.id.mDPCBProgressBarWeek);
        mDPWeekNumberText = getView(R.id.mDPWeekNumberText);
        mDPWeekNumberPlanText = getView(R.id.mDPWeekNumberPlanText);
        mDPWeekSaleNumberAndRateText = getView(R.id.mDPWeekSaleNumberAndRateText);
        // The month group alone has two progress bars, One and Two, fetched before its texts.
        mDPCBProgressBarMonthOne = getView(R.id.mDPCBProgressBarMonthOne);
        mDPCBProgressBarMonthTwo = getView(R.id.mDPCBProgressBarMonthTwo);
        mDPMonthNumberText = getView(R.id.mDPMonthNumberText);
        mDPMonthNumberPlanText = getView(R.id.mDPMonthNumberPlanText);
        mDPLastYearSaleNumberAndRateText = getView(R.id.mDPLastYearSaleNumberAndRateText);
        mDPLastMonthSaleNumberAndRateText = getView(R.id.mDPLastMonthSaleNumberAndRateText);
    }
}
