/*
 * Keeps references to the many views of one area summary block: title and class texts, and today,
 * week and month sections. Each section has its own CBProgressBar and its own number and plan
 * texts. The block also has shop counts, rate texts and entry texts for the member, product and
 * employee views. The constructor passes the parent and layout id to BaseHolder and then resolves
 * every field by id with the inherited getView. No field is reassigned after that, and callers set
 * the views' content directly.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.cbbase.CBProgressBar;

public class LookAreaViewHolder extends BaseHolder {

  public    TextView mLookAreaText;
    public TextView mTitleNameText;
    public TextView mClassNameText;
    /**
     * The today, week and month sections each get their own CBProgressBar field, so each section's
     * progress is set on its own bar.
     */
    public CBProgressBar mCBProgressBarToday;
    public TextView mTodayNumberText;
    public TextView mTodayNumberPlanText;
    public TextView mWeakShopNumberText;
    public TextView mStrongStoreNotShareNumberText;
    /**
     * These four fields are declared in the order One, Three, Two, Four. That makes no difference,
     * because each one is bound by its own id in the constructor.
     */
    public TextView mTodayNameOneText;
    public TextView mTodayNameThreeText;
    public TextView mTodayNameTwoText;
    public TextView mTodayNameFourText;
    /**
     * Container for the four today-name texts above, so the group can be handled as one view.
     */
    public LinearLayout mTodayDataLL;
    public CBProgressBar mCBProgressBarWeek;
    public TextView mWeekNumberText;
    public TextView mWeekNumberPlanText;
    public TextView mWeekSaleNumberAndRateText;
    public TextView mEveryDaySaleText;
    /**
     * The month section holds two progress bars instead of one. Both are resolved separately, so
     * the layout must define both ids.
     */
    public CBProgressBar mCBProgressBarMonthOne;
    public CBProgressBar mCBProgressBarMonthTwo;
    public TextView mMonthNumberText;
    public TextView mMonthNumberPlanText;
    public TextView mLastYearSaleNumberAndRateText;
    public TextView mLastMonthSaleNumberAndRateText;
    public TextView mMonthNameOneText;
    public TextView mMonthNameTwoText;
    public TextView mMonthNameThreeText;
    public TextView mMonthNameFourText;
    /**
     * Container for the four month-name texts, matching the role mTodayDataLL plays for the today
     * texts.
     */
    public LinearLayout mMonthDataLL;
    public TextView mAllShopNumberText;
    public TextView mTheOriginalShopNumberText;
    public TextView mYieldRateText;
    public TextView mGrowthRateText;
    /**
     * These three entry texts sit at the end of the block. Callers reach them through these public
     * fields like any other view.
     */
    public TextView mLookMemberPerformanceText;
    public TextView mLookProductPerformanceText;
    public TextView mLookEmployeePerformanceText;
    /**
     * Containers for the week section and for the area entry at the top. Their ids are looked up
     * near the end of the constructor, but lookup order has no effect on the result.
     */
    public LinearLayout mThisWeekLL;
    public LinearLayout mLookAreaLL;
    /**
     * These are the last two fields declared and looked up, with the same naming pattern as the
     * month section's last-year and last-month texts.
     */
    public TextView mTheDayLastYearSaleNumberAndRateText;
    public TextView mTheDayLastMonthSaleNumberAndRateText;

    /**
     * The blank lines split the lookups into the today and week group, the month group, and the
     * shop-count and entry group. Each group follows the field order above.
     */
    public LookAreaViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
        mLookAreaText=getView(R.id.mLookAreaText);
        mTitleNameText=getView(R.id.mTitleNameText);
        mClassNameText=getView(R.id.mClassNameText);
        mCBProgressBarToday=getView(R.id.mCBProgressBarToday);
        mTodayNumberText=getView(R.id.mTodayNumberText);
        mTodayNumberPlanText=getView(R.id.mTodayNumberPlanText);
        mWeakShopNumberText=getView(R.id.mWeakShopNumberText);
        mStrongStoreNotShareNumberText=getView(R.id.mStrongStoreNotShareNumberText);
        mTodayNameOneText=getView(R.id.mTodayNameOneText);
        mTodayNameThreeText=getView(R.id.mTodayNameThreeText);
        mTodayNameTwoText=getView(R.id.mTodayNameTwoText);
        mTodayNameFourText=getView(R.id.mTodayNameFourText);
        mTodayDataLL=getView(R.id.mTodayDataLL);
        mCBProgressBarWeek=getView(R.id.mCBProgressBarWeek);
        mWeekNumberText=getView(R.id.mWeekNumberText);
        mWeekNumberPlanText=getView(R.id.mWeekNumberPlanText);
        mWeekSaleNumberAndRateText=getView(R.id.mWeekSaleNumberAndRateText);
        mEveryDaySaleText=getView(R.id.mEveryDaySaleText);

        // Both month bars are looked up before the month number texts, which matches the order in
        // which they are declared.
        mCBProgressBarMonthOne=getView(R.id.mCBProgressBarMonthOne);
        mCBProgressBarMonthTwo=getView(R.id.mCBProgressBarMonthTwo);
        mMonthNumberText=getView(R.id.mMonthNumberText);
        mMonthNumberPlanText=getView(R.id.mMonthNumberPlanText);
        mLastYearSaleNumberAndRateText=getView(R.id.mLastYearSaleNumberAndRateText);
        mLastMonthSaleNumberAndRateText=getView(R.id.mLastMonthSaleNumberAndRateText);
        mMonthNameOneText=getView(R.id.mMonthNameOneText);
        mMonthNameTwoText=getView(R.id.mMonthNameTwoText);
        mMonthNameThreeText=getView(R.id.mMonthNameThreeText);
        mMonthNameFourText=getView(R.id.mMonthNameFourText);
        mMonthDataLL=getView(R.id.mMonthDataLL);

        // Shop counts, the two rate texts, the entry texts and the two containers come last. The
        // day-based comparison texts are looked up at the very end.
        mAllShopNumberText=getView(R.id.mAllShopNumberText);
        mTheOriginalShopNumberText=getView(R.id.mTheOriginalShopNumberText);
        mYieldRateText=getView(R.id.mYieldRateText);
        mGrowthRateText=getView(R.id.mGrowthRateText);
        mLookMemberPerformanceText=getView(R.id.mLookMemberPerformanceText);
        mLookProductPerformanceText=getView(R.id.mLookProductPerformanceText);
        mLookEmployeePerformanceText=getView(R.id.mLookEmployeePerformanceText);
        mThisWeekLL=getView(R.id.mThisWeekLL);
        mLookAreaLL=getView(R.id.mLookAreaLL);
        mTheDayLastYearSaleNumberAndRateText=getView(R.id.mTheDayLastYearSaleNumberAndRateText);
        mTheDayLastMonthSaleNumberAndRateText=getView(R.id.mTheDayLastMonthSaleNumberAndRateText);
    }
}
