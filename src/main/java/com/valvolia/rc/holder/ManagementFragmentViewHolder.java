/*
 * Caches the child widgets of one management summary view. The constructor hands the parent and
 * layout id to BaseHolder, then resolves each widget by its R.id through the inherited getView and
 * keeps it in a public field. Text views, CBProgressBar bars, LinearLayout groups and
 * RelativeLayout areas are all stored the same way. Nothing here sets text, progress or
 * visibility, so every display decision lives in the code that binds these fields after
 * construction.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.cbbase.CBProgressBar;

/**
 * A BaseHolder subclass that adds only field lookups; the fields are public and non-final so
 * binding code can reach them directly.
 */
public class ManagementFragmentViewHolder extends BaseHolder {

    public TextView mTitleNameText;//顶部上方姓名、分店名称、商圈名称等更多信息
    public TextView mClassNameText;//班级码
    public TextView mLookAreaText;//分店查看
    /**
     * First of four CBProgressBar fields (today, this week, this month, last month); each is
     * followed in this list by the amount and target texts that go with it.
     */
    public CBProgressBar mCBProgressBarToday;//今日
    public TextView mTodayNumberText;//今日金额
    public TextView mTodayNumberPlanText;//目标金额
    public TextView mWeakShopNumberText;//弱店数量
    public TextView mStrongStoreNotShareNumberText;//强店未分享
    /**
     * The four today texts after this container are named only by ordinal, so the notes beside
     * them are the only guide to which figure each shows.
     */
    public LinearLayout mTodayDataLL;//今日详细数据
    public TextView mTodayNameOneText;//今日 成交客户
    public TextView mTodayNameTwoText;//今日 成交单数
    public TextView mTodayNameThreeText;//今日 新增客户
    public TextView mTodayNameFourText;//今日 新增储值
    public TextView mEveryDaySaleText;//累计平均日收入
    public CBProgressBar mCBProgressBarWeek;//这一周
    public TextView mWeekSaleNumberAndRateText;//本周总销售及增长率
    public TextView mWeekNumberText;//目标金额
    public TextView mWeekNumberPlanText;//计划金额
    public CBProgressBar mCBProgressBarMonthOne;//本月
    public CBProgressBar mCBProgressBarMonthTwo;//上月
    public TextView mLastYearSaleNumberAndRateText;//上上月总销售及增长率
    public TextView mLastMonthSaleNumberAndRateText;//上月总销售及增长率
    public TextView mMonthNumberText;//本月销售目标金额
    public TextView mMonthNumberPlanText;//本月销售计划金额
    /**
     * Same pattern as the today block: a container followed by four ordinal-named texts for the
     * month figures.
     */
    public LinearLayout mMonthDataLL;//本月数据
    public TextView mMonthNameOneText;//新开门店
    public TextView mMonthNameTwoText;//品单上新
    public TextView mMonthNameThreeText;//正常维护
    public TextView mMonthNameFourText;//已经开通
    public TextView mAllShopNumberText;//今日限时总店数
    public TextView mTheOriginalShopNumberText;//原始总店数
    public TextView mYieldRateText;//原始店产出提升率
    public TextView mGrowthRateText;//店数量增长率
    /**
     * The remaining LinearLayout and RelativeLayout fields are layout groups; the holder only
     * stores them, and any listeners or visibility changes come from the binding code.
     */
    public LinearLayout mThisWeekLL;//这一周
    public LinearLayout mLookAreaLL;//分店查看（头部右侧）
    public LinearLayout mTheBriefingLL;//简报
    public RelativeLayout mTheMonitoringCenterRL;//经营监控中心
    public RelativeLayout mThePerformanceComparisonRL;//业绩对比
    public LinearLayout mThePerformanceComparisonAndTheMonitoringCenterLL;//业绩对比和经营监控中心
    public TextView mTheDayLastYearSaleNumberAndRateText;//今日销售及增长率（上年同期）
    public TextView mTheDayLastMonthSaleNumberAndRateText;//今日销售及增长率（上月同期）
    public RelativeLayout mNumberOfSalesRL;//今日销售数字

    /**
     * Passes the parent and layout resource straight to BaseHolder; Java requires that call first,
     * so getView only runs after BaseHolder's constructor has finished.
     */
    public ManagementFragmentViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        // Each lookup uses the id named after its field. The layout given as layoutId must contain
        // a view of the field's type for every one of these ids, since each result is stored into
        // a typed field. The lookups are independent, so their order does not matter.
        mTitleNameText = getView(R.id.mTitleNameText);
        mClassNameText = getView(R.id.mClassNameText);
        mLookAreaText = getView(R.id.mLookAreaText);
        mCBProgressBarToday = getView(R.id.mCBProgressBarToday);
        mTodayNumberText = getView(R.id.mTodayNumberText);
        mTodayNumberPlanText = getView(R.id.mTodayNumberPlanText);
        mWeakShopNumberText = getView(R.id.mWeakShopNumberText);
        mStrongStoreNotShareNumberText = getView(R.id.mStrongStoreNotShareNumberText);
        mTodayDataLL = getView(R.id.mTodayDataLL);
        mTodayNameOneText = getView(R.id.mTodayNameOneText);
        mTodayNameTwoText = getView(R.id.mTodayNameTwoText);
        mTodayNameThreeText = getView(R.id.mTodayNameThreeText);
        mTodayNameFourText = getView(R.id.mTodayNameFourText);
        mEveryDaySaleText = getView(R.id.mEveryDaySaleText);
        mCBProgressBarWeek = getView(R.id.mCBProgressBarWeek);
        mWeekSaleNumberAndRateText = getView(R.id.mWeekSaleNumberAndRateText);
        mWeekNumberText = getView(R.id.mWeekNumberText);
        mWeekNumberPlanText = getView(R.id.mWeekNumberPlanText);
        mCBProgressBarMonthOne = getView(R.id.mCBProgressBarMonthOne);
        mCBProgressBarMonthTwo = getView(R.id.mCBProgressBarMonthTwo);
        mLastYearSaleNumberAndRateText = getView(R.id.mLastYearSaleNumberAndRateText);
        mLastMonthSaleNumberAndRateText = getView(R.id.mLastMonthSaleNumberAndRateText);
        mMonthNumberText = getView(R.id.mMonthNumberText);
        mMonthNumberPlanText = getView(R.id.mMonthNumberPlanText);
        mMonthDataLL = getView(R.id.mMonthDataLL);
        mMonthNameOneText = getView(R.id.mMonthNameOneText);
        mMonthNameTwoText = getView(R.id.mMonthNameTwoText);
        mMonthNameThreeText = getView(R.id.mMonthNameThreeText);
        mMonthNameFourText = getView(R.id.mMonthNameFourText);
        mAllShopNumberText = getView(R.id.mAllShopNumberText);
        mTheOriginalShopNumberText = getView(R.id.mTheOriginalShopNumberText);
        mYieldRateText = getView(R.id.mYieldRateText);
        mGrowthRateText = getView(R.id.mGrowthRateText);
        mThisWeekLL = getView(R.id.mThisWeekLL);
        mLookAreaLL = getView(R.id.mLookAreaLL);
        mTheBriefingLL = getView(R.id.mTheBriefingLL);
        mTheMonitoringCenterRL = getView(R.id.mTheMonitoringCenterRL);
        mThePerformanceComparisonRL = getView(R.id.mThePerformanceComparisonRL);
        mThePerformanceComparisonAndTheMonitoringCenterLL = getView(R.id.mThePerformanceComparisonAndTheMonitoringCenterLL);
        mTheDayLastYearSaleNumberAndRateText = getView(R.id.mTheDayLastYearSaleNumberAndRateText);
        mTheDayLastMonthSaleNumberAndRateText = getView(R.id.mTheDayLastMonthSaleNumberAndRateText);
        mNumberOfSalesRL = getView(R.id.mNumberOfSalesRL);
    }
}
