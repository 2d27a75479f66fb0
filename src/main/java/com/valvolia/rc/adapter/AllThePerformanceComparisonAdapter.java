/*
 * Fills rows of a five-column performance comparison: a number, a name and three values. The
 * canNext flag, read on every bind, decides whether the name ends in ">" and passes taps to the
 * listener. The last two value columns are colored by whether their text contains a minus sign.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AllThePerformanceComparisonBean;
import com.valvolia.rc.holder.AllThePerformanceComparisonHolder;
import com.valvolia.rc.utils.Utils;

public class AllThePerformanceComparisonAdapter extends BaseAdapter<AllThePerformanceComparisonBean, AllThePerformanceComparisonHolder> {

    public void setCanNext(boolean setCanNext) {
        this.setCanNext = setCanNext;
    }

    /**
     * Defaults to false, so names bind as plain, untappable text until setCanNext(true) is called.
     */
    private boolean setCanNext = false;
    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    private onItemClickListener monItemClickListener;
    public AllThePerformanceComparisonAdapter(Context context) {
        super(context);
    }

    @Override
    public AllThePerformanceComparisonHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AllThePerformanceComparisonHolder(parent, R.layout.item_all_the_performance_comparison_layout);
    }

    @Override
    public void bindCustomViewHolder(AllThePerformanceComparisonHolder holder, int position) {
        holder.mOneText.setText(getItem(position).getNum() + "");
        // A listener or null is set on every bind because holders are reused. Without the null, a
        // row bound while the flag is off would keep a listener from an earlier bind.
        if (setCanNext) {
            holder.mTwoText.setText(Utils.isNull(getItem(position).getName() + "") ? "" : getItem(position).getName() + ">");
            holder.mTwoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, getItem(position));
                    }
                }
            });
        } else {
            holder.mTwoText.setOnClickListener(null);
            holder.mTwoText.setText(Utils.isNull(getItem(position).getName() + "") ? "" : getItem(position).getName() + "");
        }        holder.mThreeText.setText(Utils.isNull(getItem(position).getV1() + "") ? "" : getItem(position).getV1() + "");
        // Color is set only when the value passes the isNull check; otherwise the view keeps its
        // earlier color. For example, "-4.5%" contains "-" and turns red_df0303, while "4.5%" gets
        // black_333333.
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
        holder.mFourText.setText(Utils.isNull(getItem(position).getV2() + "") ? "" : getItem(position).getV2() + "");
        holder.mFiveText.setText(Utils.isNull(getItem(position).getV3() + "") ? "" : getItem(position).getV3() + "");

    }


    /**
     * Every row reports view type 0, so all rows share one layout.
     */
    @Override
    public int getCustomViewType(int position) {
        return 0;
    }

    /**
     * Receives the tapped row's position and bean, but only while the name column is clickable.
     */
    public interface onItemClickListener {

        void onItemClickListener(int position, AllThePerformanceComparisonBean allThePerformanceComparisonBean);
    }
}
