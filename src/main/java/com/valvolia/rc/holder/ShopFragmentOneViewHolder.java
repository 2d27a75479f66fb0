/*
 * Caches thirty-two views of one large row: status texts, four CBProgressBar fields, and groups of
 * texts and layouts for today, the week and the month. Each is resolved once by matching id in the
 * constructor after the super call and kept in a public field. The holder sets no values, progress
 * or visibility, so callers must fill every one they use.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.cbbase.CBProgressBar;

public class ShopFragmentOneViewHolder extends BaseHolder{
    public TextView mNotUpToStandardText;
    public TextView mNotOpenCardText;
    public LinearLayout mNotReturnLL;
    public TextView mNotReturnText;
    /**
     * Only the reference is stored. No progress or maximum is set on this bar here.
     */
    public CBProgressBar mCBProgressBarToday;
    public TextView mTodayNumberText;
    public TextView mTodayNumberPlanText;
    public LinearLayout mTodayDataLL;
    public TextView mTodayNameOneText;
    public TextView mTodayNameTwoText;
    public TextView mTodayNameThreeText;
    public TextView mTodayNameFourText;
    public TextView mEveryDaySaleText;
    public CBProgressBar mCBProgressBarWeek;
    public TextView mWeekSaleNumberAndRateText;
    public TextView mWeekNumberText;
    public TextView mWeekNumberPlanText;
    /**
     * The month section has two progress bars, MonthOne and MonthTwo, while today and the week
     * have one each, so binding code must fill both month bars.
     */
    public CBProgressBar mCBProgressBarMonthOne;
    public CBProgressBar mCBProgressBarMonthTwo;
    public TextView mLastYearSaleNumberAndRateText;
    public TextView mLastMonthSaleNumberAndRateText;
    public TextView mMonthNumberText;
    public TextView mMonthNumberPlanText;
    public LinearLayout mMonthDataLL;
    public TextView mMonthNameOneText;
    public TextView mMonthNameTwoText;
    public TextView mMonthNameThreeText;
    public TextView mMonthNameFourText;
    /**
     * mThisWeekDataLL is declared and looked up among the month fields, yet its name refers to the
     * week. When editing, group these fields by name, not by position.
     */
    public LinearLayout mThisWeekDataLL;
    public TextView mEveryMonthSaleText;
    /**
     * This TheDay pair differs from mLastYearSaleNumberAndRateText and
     * mLastMonthSaleNumberAndRateText only by prefix, and each has its own id, so take care to
     * bind the intended one.
     */
    public TextView mTheDayLastYearSaleNumberAndRateText;
    public TextView mTheDayLastMonthSaleNumberAndRateText;

    /**
     * Each lookup is independent of the others. Adding a view means a new field plus one getView
     * line with the id of the same name, placed anywhere after the super call.
     */
    public ShopFragmentOneViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mNotUpToStandardText=getView(R.id.mNotUpToStandardText);
        mNotOpenCardText=getView(R.id.mNotOpenCardText);
        mNotReturnLL=getView(R.id.mNotReturnLL);
        mNotReturnText=getView(R.id.mNotReturnText);
        mCBProgressBarToday=getView(R.id.mCBProgressBarToday);
        mTodayNumberText= getView(R.id.mTodayNumberText);
        mTodayNumberPlanText= getView(R.id.mTodayNumberPlanText);
        mTodayDataLL= getView(R.id.mTodayDataLL);
        mTodayNameOneText= getView(R.id.mTodayNameOneText);
        mTodayNameTwoText= getView(R.id.mTodayNameTwoText);
        mTodayNameThreeText= getView(R.id.mTodayNameThreeText);
        mTodayNameFourText= getView(R.id.mTodayNameFourText);
        mEveryDaySaleText= getView(R.id.mEveryDaySaleText);
        mCBProgressBarWeek=getView(R.id.mCBProgressBarWeek);
        mWeekSaleNumberAndRateText= getView(R.id.mWeekSaleNumberAndRateText);
        mWeekNumberText= getView(R.id.mWeekNumberText);
        mWeekNumberPlanText= getView(R.id.mWeekNumberPlanText);
        mCBProgressBarMonthOne=getView(R.id.mCBProgressBarMonthOne);
        mCBProgressBarMonthTwo =getView(R.id.mCBProgressBarMonthTwo);
        mLastYearSaleNumberAndRateText= getView(R.id.mLastYearSaleNumberAndRateText);
        mLastMonthSaleNumberAndRateText= getView(R.id.mLastMonthSaleNumberAndRateText);
        mMonthNumberText= getView(R.id.mMonthNumberText);
        mMonthNumberPlanText= getView(R.id.mMonthNumberPlanText);
        mMonthDataLL= getView(R.id.mMonthDataLL);
        mMonthNameOneText= getView(R.id.mMonthNameOneText);
        mMonthNameTwoText= getView(R.id.mMonthNameTwoText);
        mMonthNameThreeText= getView(R.id.mMonthNameThreeText);
        mMonthNameFourText= getView(R.id.mMonthNameFourText);
        mThisWeekDataLL= getView(R.id.mThisWeekDataLL);
        mEveryMonthSaleText=getView(R.id.mEveryMonthSaleText);
        mTheDayLastYearSaleNumberAndRateText= getView(R.id.mTheDayLastYearSaleNumberAndRateText);
        mTheDayLastMonthSaleNumberAndRateText= getView(R.id.mTheDayLastMonthSaleNumberAndRateText);
    }



}
