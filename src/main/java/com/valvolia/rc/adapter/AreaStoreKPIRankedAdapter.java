/*
 * Shows the same ranking as the area KPI list, but for AreaStoreKpiRankedBean. It reuses
 * AreaKPIRankedViewHolder with its own layout and adds a tap on the whole row. The tap reports the
 * row index and its bean to OnItemClickListener once one has been set.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AreaStoreKpiRankedBean;
import com.valvolia.rc.holder.AreaKPIRankedViewHolder;

/**
 * Description:大区-门店KPI排名
 */

public class AreaStoreKPIRankedAdapter extends BaseAdapter<AreaStoreKpiRankedBean, AreaKPIRankedViewHolder> {


    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Stays null until setmOnItemClickListener is called, and taps are dropped while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public AreaStoreKPIRankedAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public AreaKPIRankedViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AreaKPIRankedViewHolder(parent, R.layout.item_area_store_kpi_ranked_layout);
    }

    @Override
    public void bindCustomViewHolder(AreaKPIRankedViewHolder holder, final int position) {
        // The displayed rank is 1-based, e.g. position 4 shows "5".
        holder.mOneNameText.setText((position + 1) + "");
        holder.mTwoNameText.setText(getItem(position).getShop_name() + "");
        holder.mThreeNameText.setText(getItem(position).getCompareItem1() + "");
        // The top three ranks get size 20 and their own colours, and the rest get size 16 in
        // black_555555. Both values are set in every branch so reused holders are restyled.
        if (position == 0) {
            holder.mOneNameText.setTextSize(20);
            holder.mOneNameText.setTextColor(context.getResources().getColor(R.color.red_e14b2e));
        } else if (position == 1) {
            holder.mOneNameText.setTextSize(20);
            holder.mOneNameText.setTextColor(context.getResources().getColor(R.color.orange_f5ae3a));
        } else if (position == 2) {
            holder.mOneNameText.setTextSize(20);
            holder.mOneNameText.setTextColor(context.getResources().getColor(R.color.orange_f8d804));
        } else {
            holder.mOneNameText.setTextSize(16);
            holder.mOneNameText.setTextColor(context.getResources().getColor(R.color.black_555555));
        }
        // The lambda captures the bound position and looks up the bean when the tap happens.
        holder.mRootRL.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position, getItem(position));
            }
        });
    }

    public interface OnItemClickListener {
        /**
         * i carries the row position.
         */
        void OnItemClickListener(int i, AreaStoreKpiRankedBean bean);
    }
}
