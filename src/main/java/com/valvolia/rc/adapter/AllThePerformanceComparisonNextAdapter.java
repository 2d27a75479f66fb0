/*
 * Binds drill-down rows of the performance comparison, each with a code, a name and three values.
 * The name and the first value both end in ">" and are tappable. Taps reach the listener with
 * status 1 for the name and 2 for the first value, so one listener can tell them apart. The last
 * two values are colored red or black by sign.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AllThePerformanceComparisonNextBean;
import com.valvolia.rc.holder.AllThePerformanceComparisonHolder;
import com.valvolia.rc.utils.Utils;

public class AllThePerformanceComparisonNextAdapter extends BaseAdapter<AllThePerformanceComparisonNextBean, AllThePerformanceComparisonHolder> {

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    /**
     * Null until setMonItemClickListener is called, and until then taps do nothing.
     */
    private onItemClickListener monItemClickListener;

    public AllThePerformanceComparisonNextAdapter(Context context) {
        super(context);
    }

    @Override
    public AllThePerformanceComparisonHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AllThePerformanceComparisonHolder(parent, R.layout.item_all_the_performance_comparison_layout);
    }

    @Override
    public void bindCustomViewHolder(AllThePerformanceComparisonHolder holder, int position) {
        holder.mOneText.setText(Utils.isNull(getItem(position).getCode()) ? "" : getItem(position).getCode());
        holder.mTwoText.setText(Utils.isNull(getItem(position).getName()) ? "" : getItem(position).getName() + ">");
        holder.mThreeText.setText(Utils.isNull(getItem(position).getV1()) ? "" : getItem(position).getV1() + ">");
        // A "-" anywhere in the text picks red_df0303, so "-0.8" turns red and "0.8" turns black.
        // A value that fails the check keeps whatever color the reused view had.
        if (!Utils.isNull(getItem(position).getV2() + "")) {
            if (getItem(position).getV2().contains("-")) {
                holder.mFourText.setTextColor(context.getResources().getColor(R.color.red_df0303));
            } else {
                holder.mFourText.setTextColor(context.getResources().getColor(R.color.black_333333));
            }
        }
        if (!Utils.isNull(getItem(position).getV3() + "")) {
            if (getItem(position).getV3().contains("-")) {
                holder.mFiveText.setTextColor(context.getResources().getColor(R.color.red_df0303));
            } else {
                holder.mFiveText.setTextColor(context.getResources().getColor(R.color.black_333333));
            }
        }
        // Unlike the color checks above, these pass the raw value to isNull without first
        // appending "".
        holder.mFourText.setText(Utils.isNull(getItem(position).getV2()) ? "" : getItem(position).getV2() + "");
        holder.mFiveText.setText(Utils.isNull(getItem(position).getV3()) ? "" : getItem(position).getV3() + "");

        // Both listeners are replaced on every bind and capture the current position, so a reused
        // holder reports the row it now shows.
        holder.mTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });

        holder.mThreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });
    }

    /**
     * Every row reports view type 0, so all rows share one layout.
     */
    @Override
    public int getCustomViewType(int position) {
        return 0;
    }

    /**
     * The int argument is 1 when the name was tapped and 2 when the first value was tapped.
     */
    public interface onItemClickListener {

        void onItemClickListener(int position, int statu, AllThePerformanceComparisonNextBean allThePerformanceComparisonNextBean);
    }
}
