/*
 * Holds the views of a store briefing card. The top shows store name, opening date, area, grade
 * and rank. Below come today, week and month sales blocks with progress bars, plan figures and
 * comparisons against last year and last month. The card ends with report state, sales guide
 * count, a favourite toggle, and links to area, details and store ranking. Every field is filled
 * by getView during construction, after super(parentView, res) returns and in declaration order.
 * The holder stores no data of its own; callers write values into these views.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.cbbase.CBProgressBar;

public class StoreBriefingViewHolder extends BaseHolder {

    public StoreBriefingViewHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    public TextView mStoreNameText = getView(R.id.mStoreNameText);
    //查看行政区
    public TextView mLookAreaText = getView(R.id.mLookAreaText);
    //开店时间
    public TextView mOpenDateText = getView(R.id.mOpenDateText);
    public TextView mAreaText = getView(R.id.mAreaText);
    public TextView mGradeText = getView(R.id.mGradeText);
    //排名
    public TextView mRankedText = getView(R.id.mRankedText);

    /**
     * Progress bar for today's sales against plan, declared with the today number and plan labels
     * after it.
     */
    public CBProgressBar mCBProgressBarToday = getView(R.id.mCBProgressBarToday);
    //今日数量及计划
    public TextView mTodayNumberText = getView(R.id.mTodayNumberText);
    public TextView mTodayNumberPlanText = getView(R.id.mTodayNumberPlanText);
    //今日第一个名字
    public TextView mTodayNameOneText = getView(R.id.mTodayNameOneText);
    //今日第三个名字
    public TextView mTodayNameThreeText = getView(R.id.mTodayNameThreeText);
    //今日第二个名字
    public TextView mTodayNameTwoText = getView(R.id.mTodayNameTwoText);
    //今日第四个名字
    public TextView mTodayNameFourText = getView(R.id.mTodayNameFourText);

    /**
     * Weekly block: progress bar, achieved figure and plan figure, with a combined amount-and-rate
     * label below.
     */
    public CBProgressBar mCBProgressBarWeek = getView(R.id.mCBProgressBarWeek);
    public TextView mWeekNumberText = getView(R.id.mWeekNumberText);
    public TextView mWeekNumberPlanText = getView(R.id.mWeekNumberPlanText);
    //周销售额及完成率进度
    public TextView mWeekSaleNumberAndRateText = getView(R.id.mWeekSaleNumberAndRateText);

    /**
     * The monthly block has one progress bar, declared after the month rank, next to the last-year
     * and last-month comparison labels.
     */
    public TextView mMonthNumberText = getView(R.id.mMonthNumberText);
    public TextView mMonthNumberPlanText = getView(R.id.mMonthNumberPlanText);
    //月排名
    public TextView mMonthRankedText = getView(R.id.mMonthRankedText);
    public CBProgressBar mCBProgressBarMonthOne = getView(R.id.mCBProgressBarMonthOne);
    //去年同期销售额及完成率进度
    public TextView mLastYearSaleNumberAndRateText = getView(R.id.mLastYearSaleNumberAndRateText);
    //上月同期销售额及完成率进度
    public TextView mLastMonthSaleNumberAndRateText = getView(R.id.mLastMonthSaleNumberAndRateText);
    /**
     * Report state and sales guide count each have a LinearLayout of matching name, declared just
     * below them.
     */
    public TextView mSaleReportsStateText = getView(R.id.mSaleReportsStateText);
    public TextView mSalesGuideNumberText = getView(R.id.mSalesGuideNumberText);
    public LinearLayout mSaleReportsStateLL = getView(R.id.mSaleReportsStateLL);
    public LinearLayout mSalesGuideNumberLL = getView(R.id.mSalesGuideNumberLL);
    //查看行政区点击
    public RelativeLayout mLookAreaRL = getView(R.id.mLookAreaRL);
    //查看详情
    public LinearLayout mLookDetailLL = getView(R.id.mLookDetailLL);
    //喜欢RL
    public RelativeLayout mLoveRL = getView(R.id.mLoveRL);
    /**
     * Icon and label for the favourite toggle whose clickable layout is declared just above.
     */
    public ImageView mLoveImg = getView(R.id.mLoveImg);
    public TextView mLoveText = getView(R.id.mLoveText);
    public LinearLayout mLookStoreRankedLL = getView(R.id.mLookStoreRankedLL);

    //当日去年同期销售额及完成率
    public TextView mTheDayLastYearSaleNumberAndRateText = getView(R.id.mTheDayLastYearSaleNumberAndRateText);
    //当日上月同期销售额及完成率进度
    public TextView mTheDayLastMonthSaleNumberAndRateText = getView(R.id.mTheDayLastMonthSaleNumberAndRateText);
}
