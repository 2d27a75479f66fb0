/*
 * Binds one AreaDeliveryPerformanceBean per area into a card with day, week and month delivery
 * figures, progress bars on a 0–10000 scale and three tap targets. Taps go to onItemClickListener
 * with an action code instead of the row index.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AreaDeliveryPerformanceBean;
import com.valvolia.rc.holder.AreaDeliveryPerformanceViewHolder;
import com.valvolia.rc.utils.Utils;

/**
 * Description:大区配送绩效
 */

public class AreaDeliveryPerformanceAdapter extends BaseAdapter<AreaDeliveryPerformanceBean, AreaDeliveryPerformanceViewHolder> {

    private onItemClickListener mOnItemClickListener;

    public AreaDeliveryPerformanceAdapter(Context context) {
        super(context);
    }

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public AreaDeliveryPerformanceViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AreaDeliveryPerformanceViewHolder(parent, R.layout.item_area_delivery_performance_layout);
    }

    @Override
    public void bindCustomViewHolder(AreaDeliveryPerformanceViewHolder holder, final int position) {
        // The heading puts a 1-based index before the group name, e.g. position 0 with group_name
        // "A" gives "(1)A".
        holder.mTitleNameText.setText("(" + (position + 1) + ")" + getItem(position).getGroup_name());
        //天配送
        holder.mDPCBProgressBarToday.setMax(10000);
        // sd3 goes to the bar unchanged, so it must already be on the 0–10000 scale.
        holder.mDPCBProgressBarToday.setProgress(getItem(position).getSd3());
        holder.mDPTodayNumberText.setText(getItem(position).getSd1() + "");
        holder.mDPTodayNumberPlanText.setText(getItem(position).getSd2() + "");
        //周配送
        holder.mDPCBProgressBarWeek.setMax(10000);
        // sw3 is scaled by 100 and truncated by intValue, e.g. 45.678 becomes 4567, about 45.67%
        // of the 10000 maximum.
        Double sd2d = getItem(position).getSw3() * 100.0;
        holder.mDPCBProgressBarWeek.setProgress(sd2d.intValue());
        // Week and month totals are turned into strings and formatted through Utils.fmtMicrometer.
        holder.mDPWeekNumberText.setText(Utils.fmtMicrometer(getItem(position).getSw1() + ""));
        holder.mDPWeekNumberPlanText.setText(Utils.fmtMicrometer(getItem(position).getSw2() + ""));
        // Paired figures are joined as "a/b" and parsed as HTML after
        // Utils.getColorStrRedColorText3.
        holder.mDPWeekSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getSw4() + "/" + getItem(position).getSw5())));
        //月配送
        holder.mDPMonthNumberText.setText(Utils.fmtMicrometer(getItem(position).getSm1() + ""));
        holder.mDPMonthNumberPlanText.setText(Utils.fmtMicrometer(getItem(position).getSm2() + ""));
        holder.mDPLastYearSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getSm5() + "/" + getItem(position).getSm6())));
        holder.mDPLastMonthSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getSm7() + "/" + getItem(position).getSm8())));
        holder.mDPCBProgressBarMonthOne.setMax(10000);
        // The first month bar shows sm4 and the second shows sm3, both passed unscaled against the
        // 10000 maximum.
        holder.mDPCBProgressBarMonthOne.setProgress(getItem(position).getSm4());
        holder.mDPCBProgressBarMonthTwo.setMax(10000);
        holder.mDPCBProgressBarMonthTwo.setProgress(getItem(position).getSm3());

        // Code 1 is for the mLookAreaRL block, 2 for mEveryDayShipmentText and 3 for
        // mProductPerformanceText; each handler reads the bean for the captured position at tap
        // time.
        holder.mLookAreaRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(1, getItem(position));
                }
            }
        });
        holder.mEveryDayShipmentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(2, getItem(position));
                }
            }
        });
        holder.mProductPerformanceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(3, getItem(position));
                }
            }
        });


    }

    public interface onItemClickListener {
        /**
         * Although named position, the first parameter receives the action code 1, 2 or 3.
         */
        void onItemClickListener(int position, AreaDeliveryPerformanceBean homeWorkInfo);
    }
}
