/*
 * Keeps references to the views of a delivery-performance block with today, week and month
 * sections. Each section has its own CBProgressBar and its own number and plan texts, the week
 * section adds a rate text and a daily text, and the month section adds two comparison texts. The
 * constructor passes the parent and layout id to BaseHolder and then resolves all sixteen fields
 * by id through the inherited getView. Callers set progress and text on these public fields
 * directly.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.cbbase.CBProgressBar;

public class ManagementFragmentTwoViewHolder extends BaseHolder {

  /**
   * Two containers for the same block, one LinearLayout and one RelativeLayout, each resolved from
   * its own id.
   */
  public    LinearLayout mDeliveryPerformanceLL;
    public RelativeLayout mDeliveryPerformanceRL;
    /**
     * The today section has one progress bar, one number text and one plan text.
     */
    public CBProgressBar mDPCBProgressBarToday;
    public TextView mDPTodayNumberText;
    public TextView mDPTodayNumberPlanText;
    /**
     * Besides its number and plan texts, the week section holds a rate text and
     * mEveryDayShipmentText.
     */
    public CBProgressBar mDPCBProgressBarWeek;
    public TextView mDPWeekSaleNumberAndRateText;
    public TextView mDPWeekNumberText;
    public TextView mDPWeekNumberPlanText;
    public TextView mEveryDayShipmentText;
    /**
     * The month section has two progress bars instead of one. Both ids must exist in the layout
     * for both fields to be found.
     */
    public CBProgressBar mDPCBProgressBarMonthOne;
    public CBProgressBar mDPCBProgressBarMonthTwo;
    public TextView mDPLastYearSaleNumberAndRateText;
    public TextView mDPLastMonthSaleNumberAndRateText;
    public TextView mDPMonthNumberText;
    public TextView mDPMonthNumberPlanText;

    /**
     * The lookups follow the field declaration order: containers first, then today, week and
     * month. Because each lookup is keyed by id, reordering them changes nothing.
     */
    public ManagementFragmentTwoViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);

        mDeliveryPerformanceLL=getView(R.id.mDeliveryPerformanceLL);
        mDeliveryPerformanceRL=getView(R.id.mDeliveryPerformanceRL);
        mDPCBProgressBarToday=getView(R.id.mDPCBProgressBarToday);
        mDPTodayNumberText=getView(R.id.mDPTodayNumberText);
        mDPTodayNumberPlanText=getView(R.id.mDPTodayNumberPlanText);
        mDPCBProgressBarWeek=getView(R.id.mDPCBProgressBarWeek);
        mDPWeekSaleNumberAndRateText=getView(R.id.mDPWeekSaleNumberAndRateText);
        mDPWeekNumberText=getView(R.id.mDPWeekNumberText);
        mDPWeekNumberPlanText=getView(R.id.mDPWeekNumberPlanText);
        mEveryDayShipmentText=getView(R.id.mEveryDayShipmentText);
        mDPCBProgressBarMonthOne=getView(R.id.mDPCBProgressBarMonthOne);
        mDPCBProgressBarMonthTwo=getView(R.id.mDPCBProgressBarMonthTwo);
        mDPLastYearSaleNumberAndRateText=getView(R.id.mDPLastYearSaleNumberAndRateText);
        mDPLastMonthSaleNumberAndRateText=getView(R.id.mDPLastMonthSaleNumberAndRateText);
        mDPMonthNumberText=getView(R.id.mDPMonthNumberText);
        mDPMonthNumberPlanText=getView(R.id.mDPMonthNumberPlanText);
    }
}
