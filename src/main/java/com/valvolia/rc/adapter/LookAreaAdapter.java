/*
 * Renders each LookAreaBean as a card of daily, weekly and monthly figures from
 * item_look_area_layout. Most figures pass through Utils colour helpers whose output is parsed by
 * Html.fromHtml into styled text, and paired values such as a number and its rate are first joined
 * with "/" so they are formatted as one string. Four progress bars share a maximum of 10000, so
 * the D3, W3, M4 and M3 values are read on that scale. Eight tappable regions report a type code
 * from 1 to 8, plus the row's bean, to the single listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.LookAreaBean;
import com.valvolia.rc.holder.LookAreaViewHolder;
import com.valvolia.rc.utils.Utils;

public class LookAreaAdapter extends BaseAdapter<LookAreaBean, LookAreaViewHolder> {


    /**
     * Replaces any listener set before; passing null makes every tap in the card do nothing.
     */
    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Public, so it can also be assigned directly without the setter.
     */
    public onItemClickListener mOnItemClickListener;

    /**
     * The type tells which view was tapped: 1 mLookAreaLL, 2 mTodayDataLL, 3 mThisWeekLL, 4
     * mMonthDataLL, 5 mLookMemberPerformanceText, 6 mLookProductPerformanceText, 7
     * mLookEmployeePerformanceText, 8 mEveryDaySaleText.
     */
    public interface onItemClickListener {
        void onItemClickListener(int type, LookAreaBean bean);
    }

    public LookAreaAdapter(Context context) {
        super(context);
    }

    @Override
    public LookAreaViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new LookAreaViewHolder(parent, R.layout.item_look_area_layout);
    }

    @Override
    public void bindCustomViewHolder(LookAreaViewHolder holder, final int position) {
        // Title is the 1-based index in parentheses followed by the group name, e.g. position 2
        // with group "East" gives "(3)East".
        holder.mTitleNameText.setText("(" + (position + 1) + ")" + getItem(position).getGroup_name());
        holder.mTodayNumberText.setText("" + getItem(position).getD1());
        holder.mTodayNumberPlanText.setText("" + getItem(position).getD2());
        // The maximum is set before the progress on every bind; with a max of 10000 a D3 of 2500
        // fills a quarter of the bar.
        holder.mCBProgressBarToday.setMax(10000);
        holder.mCBProgressBarToday.setProgress(getItem(position).getD3());
        // D8 and D9 go through the red colour helper, while the other daily figures below use the
        // Text3 helper.
        holder.mWeakShopNumberText.setText(Html.fromHtml(Utils.getColorStrRedColor(getItem(position).getD8())));
        holder.mStrongStoreNotShareNumberText.setText(Html.fromHtml(Utils.getColorStrRedColor(getItem(position).getD9())));
        holder.mTodayNameOneText.setText(Html.fromHtml(Utils.getColorStrRedColorText3("" + getItem(position).getD4())));
        holder.mTodayNameThreeText.setText(Html.fromHtml(Utils.getColorStrRedColorText3("" + getItem(position).getD14())));
        holder.mTodayNameTwoText.setText(Html.fromHtml(Utils.getColorStrRedColorText3("" + getItem(position).getD6())));
        holder.mTodayNameFourText.setText(Html.fromHtml(Utils.getColorStrRedColorText3("" + getItem(position).getD7())));
        // Two values are joined before formatting, e.g. D10 "120" and D11 "15%" become "120/15%"
        // and are styled as one string.
        holder.mTheDayLastYearSaleNumberAndRateText.setText(Html.fromHtml((Utils.getColorStrRedColorText3(getItem(position).getD10() + "/" + getItem(position).getD11()))));
        holder.mTheDayLastMonthSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getD12() + "/" + getItem(position).getD13())));

        // Weekly block follows the same pattern as the daily block: count, plan, a progress bar on
        // the 10000 scale, then a "/"-joined pair.
        holder.mWeekNumberText.setText(getItem(position).getW1());
        holder.mWeekNumberPlanText.setText(getItem(position).getW2());
        holder.mCBProgressBarWeek.setMax(10000);
        holder.mCBProgressBarWeek.setProgress(getItem(position).getW3());
        holder.mWeekSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getW4() + "/" + getItem(position).getW5())));

        holder.mMonthNumberText.setText(getItem(position).getM1());
        holder.mMonthNumberPlanText.setText(getItem(position).getM2());
        // The first month bar shows M4 and the second shows M3, the reverse of their getter order.
        holder.mCBProgressBarMonthOne.setMax(10000);
        holder.mCBProgressBarMonthOne.setProgress(getItem(position).getM4());
        holder.mCBProgressBarMonthTwo.setMax(10000);
        holder.mCBProgressBarMonthTwo.setProgress(getItem(position).getM3());
        holder.mLastYearSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getM5() + "/" + getItem(position).getM6())));
        holder.mLastMonthSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getM7() + "/" + getItem(position).getM8())));

        // Month name cells read M18, M17, M10 and M11 in that order.
        holder.mMonthNameOneText.setText(Html.fromHtml(Utils.getColorStrRedColorText3("" + getItem(position).getM18())));
        holder.mMonthNameTwoText.setText(Html.fromHtml(Utils.getColorStrRedColorText3("" + getItem(position).getM17())));
        holder.mMonthNameThreeText.setText(Html.fromHtml(Utils.getColorStrRedColorText3("" + getItem(position).getM10())));
        holder.mMonthNameFourText.setText(Html.fromHtml(Utils.getColorStrRedColorText3("" + getItem(position).getM11())));

        holder.mAllShopNumberText.setText(getItem(position).getM13());
        // Shop counts and rates here use the orange helper instead of the red ones above.
        holder.mTheOriginalShopNumberText.setText(Html.fromHtml(Utils.getColorStrRedOrangeText("" + getItem(position).getM14())));
        holder.mYieldRateText.setText(Html.fromHtml(Utils.getColorStrRedOrangeText("" + getItem(position).getM15())));
        holder.mGrowthRateText.setText(Html.fromHtml(Utils.getColorStrRedOrangeText("" + getItem(position).getM16())));

        // Each listener checks for null at click time, so a listener set after binding still
        // receives taps.
        holder.mLookAreaLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(1, getItem(position));
                }
            }
        });

        holder.mTodayDataLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(2, getItem(position));
                }
            }
        });

        holder.mThisWeekLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(3, getItem(position));
                }
            }
        });

        holder.mMonthDataLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(4, getItem(position));
                }
            }
        });

        holder.mLookMemberPerformanceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(5, getItem(position));
                }
            }
        });

        holder.mLookProductPerformanceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(6, getItem(position));
                }
            }
        });

        holder.mLookEmployeePerformanceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(7, getItem(position));
                }
            }
        });

        holder.mEveryDaySaleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(8, getItem(position));
                }
            }
        });

    }

    @Override
    public int getCustomViewType(int position) {
        // Each position reports its own view type, though createCustomViewHolder ignores viewType
        // and always inflates the same layout.
        return position;
    }
}
