/*
 * Shows DrugRankedBean rows with a shop column, a stock count and days in item_drug_ranked_layout,
 * with no click handling.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.DrugRankedBean;
import com.valvolia.rc.holder.DrugRankedHolder;

public class DrugRankedAdapter extends BaseAdapter<DrugRankedBean, DrugRankedHolder> {
    public DrugRankedAdapter(Context context) {
        super(context);
    }

    @Override
    public DrugRankedHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new DrugRankedHolder(parent, R.layout.item_drug_ranked_layout);
    }

    @Override
    public void bindCustomViewHolder(DrugRankedHolder viewHolder, final int position) {
        // The shop column joins code and name with a dash, so code A1 and name Main give A1-Main.
        viewHolder.mOneText.setText(getItem(position).getShop_code() +"-"+getItem(position).getShop_name()+ "");
        viewHolder.mTwoText.setText(getItem(position).getT_stock_qtys());
        viewHolder.mThreeText.setText(getItem(position).getDays());
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the row index as the view type, while every row is inflated from the same
        // layout.
        return position;
    }
}
