/*
 * Binds per-shop stock rows showing shop code and name, phone, stock and sales quantities. Tapping
 * the phone area dials the shop through Utils.callPhone. The add-to-cargo-plan and sales areas
 * report the tap to an optional listener with type code 1 or 2, leaving the action to the caller.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.InventoryDetailsBean;
import com.valvolia.rc.holder.InventoryDetailsViewHolder;
import com.valvolia.rc.utils.Utils;

public class InventoryDetailsAdapter extends BaseAdapter<InventoryDetailsBean, InventoryDetailsViewHolder> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public InventoryDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // Position doubles as view type, and every position gets the same layout.
        return position;
    }

    @Override
    public InventoryDetailsViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new InventoryDetailsViewHolder(parent, R.layout.item_inventory_details_layout);
    }

    @Override
    public void bindCustomViewHolder(InventoryDetailsViewHolder holder, final int position) {

        // Code and name are joined with a dash, e.g. S01 and Main give "S01-Main".
        holder.mShopNameText.setText(getItem(position).getShop_code() + "-" + getItem(position).getShop_name());
        holder.mPhoneNumberText.setText(getItem(position).getShop_telno() + "");
        holder.mInventoryText.setText(getItem(position).getStock_qtys() + "");
        holder.mSaleText.setText(getItem(position).getSale_qtys() + "");

        holder.mCallPhoneLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from the item when tapped, using the position captured at
                // bind time.
                Utils.callPhone(context, getItem(position).getShop_telno());
            }
        });

        holder.mAddTheCargoPlanLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Nothing happens if no listener was set.
                    onItemClickListener.OnItemClickListener(position, 1, getItem(position));
                }
            }
        });

        holder.mSaleLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClickListener(position, 2, getItem(position));
                }
            }
        });
    }

    /**
     * type is 1 for the cargo plan area and 2 for the sales area.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position, int type, InventoryDetailsBean bean);
    }
}
