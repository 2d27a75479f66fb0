/*
 * Read-only list of CommodityMatchingInventoryQueryBean rows with no click handling. Each row
 * shows a shop as code and name, and next to it the shop's stock quantity.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.CommodityMatchingInventoryQueryBean;
import com.valvolia.rc.holder.CommodityMatchingInventoryQueryHolder;

public class CommodityMatchingInventoryAdapter extends BaseAdapter<CommodityMatchingInventoryQueryBean, CommodityMatchingInventoryQueryHolder>{

    public CommodityMatchingInventoryAdapter(Context context) {
        super(context);
    }

    @Override
    public CommodityMatchingInventoryQueryHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CommodityMatchingInventoryQueryHolder(parent, R.layout.item_commodity_matching_inventory_query_layout);
    }

    @Override
    public void bindCustomViewHolder(CommodityMatchingInventoryQueryHolder holder, int position) {
        // Joins code and name with a hyphen, so code "S01" and name "Main" show "S01-Main"; a null
        // part prints as "null".
        holder.mOneText.setText(getItem(position).getShopCode()+"-"+getItem(position).getShopName());
        // "" + quantity turns the number into text for the second column.
        holder.mTwoText.setText(""+getItem(position).getStockQtys());
    }

    @Override
    public int getCustomViewType(int position) {
        // The view type equals the position.
        return position;
    }
}
