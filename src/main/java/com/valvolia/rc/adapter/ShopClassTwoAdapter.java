/*
 * Renders ClassBean names as selectable cells. A tap flips that bean's is_choose flag in the list
 * given at construction, then redraws every cell so each cell's selected state follows its flag.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.holder.KpiComprehensiveAnalysisViewHolder;

import java.util.ArrayList;

public class ShopClassTwoAdapter extends BaseAdapter<ClassBean, KpiComprehensiveAnalysisViewHolder> {

    private ArrayList<ClassBean> list;

    public ShopClassTwoAdapter(Context context,ArrayList<ClassBean> list) {
        super(context);
        this.list = list;
    }

    @Override
    public KpiComprehensiveAnalysisViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new KpiComprehensiveAnalysisViewHolder(parent, R.layout.item_shop_class_layout);
    }

    @Override
    public void bindCustomViewHolder(KpiComprehensiveAnalysisViewHolder holder, int position) {
        holder.mItemNameText.setText(""+getItem(position).getIc_name());
        holder.mItemNameText.setSelected(getItem(position).isIs_choose());
        // The bound position is stored in the tag and read back on click, so the toggle targets
        // the item this view was last bound to.
        holder.mItemNameText.setTag(position);
        holder.mItemNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: if position 2 holds is_choose false, a tap sets it true, and the full
                // redraw then calls setSelected(true) on that cell.
                list.get((int) holder.mItemNameText.getTag()).setIs_choose(!list.get((int) holder.mItemNameText.getTag()).isIs_choose());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }
}
