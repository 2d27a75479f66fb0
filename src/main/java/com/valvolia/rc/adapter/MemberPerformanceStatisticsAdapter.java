/*
 * Fills a numbered statistics table. Each row shows its 1-based index and the item's four fields
 * as project, this period, same period and growth. The growth text is coloured red when it
 * contains a minus sign.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.MemberPerformanceStatisticsBean;
import com.valvolia.rc.holder.MemberPerformanceStatisticsHolder;

public class MemberPerformanceStatisticsAdapter extends BaseAdapter<MemberPerformanceStatisticsBean, MemberPerformanceStatisticsHolder> {

    public MemberPerformanceStatisticsAdapter(Context context) {
        super(context);
    }

    @Override
    public MemberPerformanceStatisticsHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MemberPerformanceStatisticsHolder(parent,R.layout.item_member_performance_statistics_layout);
    }

    @Override
    public void bindCustomViewHolder(MemberPerformanceStatisticsHolder holder, int position) {
        // Example: position 0 shows 1, position 4 shows 5.
        holder.mOrderText.setText("" + (position + 1));
        holder.mProjectText.setText("" + getItem(position).getOne());
        holder.mInThisIssueText.setText("" + getItem(position).getTwo());
        holder.mTheSameText.setText("" + getItem(position).getThree());
        // Any "-" in the growth text, for example "-4.5%", turns it red; "4.5%" stays dark grey.
        if (getItem(position).getFour().contains("-")){
            holder.mGrowthText.setTextColor(context.getResources().getColor(R.color.red));
        }else {
            holder.mGrowthText.setTextColor(context.getResources().getColor(R.color.black_333333));
        }
        holder.mGrowthText.setText(""+getItem(position).getFour());
    }

    /**
     * Uses the position as the view type, so each row has its own type.
     */
    @Override
    public int getCustomViewType(int position) {
        return position;
    }
}
