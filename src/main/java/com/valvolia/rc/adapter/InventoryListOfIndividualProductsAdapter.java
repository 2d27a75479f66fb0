/*
 * Binds color and size rows for a single product, with sales and stock quantities. It hides the
 * divider on the last row and forwards row taps to an optional listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.InventoryListOfIndividualProductsBean;
import com.valvolia.rc.holder.InventoryListOfIndividualProductsViewHolder;
import com.valvolia.rc.utils.Utils;

public class InventoryListOfIndividualProductsAdapter extends BaseAdapter<InventoryListOfIndividualProductsBean, InventoryListOfIndividualProductsViewHolder> {

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public InventoryListOfIndividualProductsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // Position doubles as view type, and every position gets the same layout.
        return position;
    }

    @Override
    public InventoryListOfIndividualProductsViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new InventoryListOfIndividualProductsViewHolder(parent, R.layout.item_inventory_list_of_individual_products_layout);
    }

    @Override
    public void bindCustomViewHolder(InventoryListOfIndividualProductsViewHolder holder, final int position) {

        // The color line joins id and description with "/" after a fixed label.
        holder.mNameText.setText("颜色:" + getItem(position).getColor_id() + "/" + getItem(position).getColor_desc());
        holder.mSizeText.setText("尺码:" + getItem(position).getSize_id() + "");
        holder.mSaleNumberText.setText(getItem(position).getSale_qtys() + "件");

        // In-stock is added only when Utils.isNullNumber rejects it. Stock 5 with in-stock 3 shows
        // "5/3件"; otherwise the row shows just "5件".
        if (!Utils.isNullNumber(getItem(position).getInstock_qtys())) {
            holder.mSaveNumberText.setText(getItem(position).getStock_qtys() + "/" + getItem(position).getInstock_qtys() + "件");
        } else {
            holder.mSaveNumberText.setText(getItem(position).getStock_qtys() + "件");
        }

        // Reads the inherited dataList directly, so with three rows only position 2 hides its
        // divider.
        if (dataList.size() == position + 1) {
            holder.mBottomViewLine.setVisibility(View.GONE);
        } else {
            holder.mBottomViewLine.setVisibility(View.VISIBLE);
        }

        holder.mRootRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports the position captured at bind time along with its item.
                    mOnItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }


    /**
     * Receives the tapped row's position and item.
     */
    public interface onItemClickListener {
        void onItemClickListener(int position, InventoryListOfIndividualProductsBean bean);
    }
}
