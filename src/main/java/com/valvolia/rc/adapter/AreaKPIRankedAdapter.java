/*
 * Binds ranked shop rows into a list that shows a 1-based rank, the shop name and compareItem1,
 * with no tap handling.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AreaKpiRankedBean;
import com.valvolia.rc.holder.AreaKPIRankedViewHolder;

/**
 * Description:门店KPI排名
 */

public class AreaKPIRankedAdapter extends BaseAdapter<AreaKpiRankedBean, AreaKPIRankedViewHolder> {


    public AreaKPIRankedAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public AreaKPIRankedViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AreaKPIRankedViewHolder(parent, R.layout.item_area_kpi_ranked_layout);
    }

    @Override
    public void bindCustomViewHolder(AreaKPIRankedViewHolder holder, final int position) {
        holder.mTwoNameText.setText(getItem(position).getShop_name() + "");

        holder.mThreeNameText.setText(getItem(position).getCompareItem1() + "");
        // The rank is position + 1, so the list order is taken as the ranking.
        holder.mOneNameText.setText((position + 1) + "");
        // The first three ranks get size 20 in red_e14b2e, orange_f5ae3a and orange_f8d804, and
        // the rest get size 16 in black_555555. Every branch sets both size and colour, so a
        // reused holder never keeps another rank's styling.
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
    }
}
