/*
 * Binds the deepest level of the performance comparison. Each row shows a code, a "shop
 * code-name>" label, a tappable first value and two values colored by sign. Label taps report
 * status 1 and first-value taps report status 2, each with the row's position and bean, to the
 * listener set beforehand.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AllThePerformanceComparisonNextDetailsBean;
import com.valvolia.rc.holder.AllThePerformanceComparisonNextDetailsHolder;
import com.valvolia.rc.utils.Utils;

public class AllThePerformanceComparisonNextDetailsAdapter extends BaseAdapter<AllThePerformanceComparisonNextDetailsBean, AllThePerformanceComparisonNextDetailsHolder> {

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    /**
     * Null until setMonItemClickListener is called, and until then taps are ignored.
     */
    private onItemClickListener monItemClickListener;

    public AllThePerformanceComparisonNextDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public AllThePerformanceComparisonNextDetailsHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AllThePerformanceComparisonNextDetailsHolder(parent, R.layout.item_all_the_performance_comparison_next_details_layout);
    }

    @Override
    public void bindCustomViewHolder(AllThePerformanceComparisonNextDetailsHolder holder, int position) {
        holder.mOneText.setText(Utils.isNull(getItem(position).getCode()) ? "" : getItem(position).getCode() + "");
        // Each part falls back to "" on its own. Shop code "S01" with name "North" gives
        // "S01-North>", and a missing shop code gives "-North>". The dash and the ">" are always
        // present.
        holder.mNameText.setText((Utils.isNull(getItem(position).getShop_code()) ? "" : getItem(position).getShop_code()) + "-" + (Utils.isNull(getItem(position).getName()) ? "" : getItem(position).getName()) + ">");
        // In this layout the first value goes into mTwoText, and its ">" marks it as tappable.
        holder.mTwoText.setText(Utils.isNull(getItem(position).getV1()) ? "" : getItem(position).getV1() + ">");
        // A "-" in the text selects red_df0303, anything else black_333333. A value that fails the
        // isNull check leaves the previous color in place.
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
        holder.mFourText.setText(Utils.isNull(getItem(position).getV2()) ? "" : getItem(position).getV2() + "");
        holder.mFiveText.setText(Utils.isNull(getItem(position).getV3()) ? "" : getItem(position).getV3() + "");

        // Listeners are rebuilt on each bind with this bind's position, so a reused holder reports
        // its current row and bean.
        holder.mNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });


        holder.mTwoText.setOnClickListener(new View.OnClickListener() {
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
     * The int argument is 1 for a tap on the shop and name label and 2 for a tap on the first
     * value.
     */
    public interface onItemClickListener {

        void onItemClickListener(int position, int statu, AllThePerformanceComparisonNextDetailsBean allThePerformanceComparisonNextDetailsBean);
    }
}
