/*
 * Binds one row per size entry, showing the size id and its quantity with a piece-count suffix.
 * When the adapter is built with isShowGoImg true, a row can also show an incoming quantity, ends
 * its label with ">", and opens InventoryDetailsActivity when tapped. setParameter supplies the
 * item, color, shop and description values copied into that intent. Call it before rows are
 * tapped, because any field it has not set goes into the extras as null.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.home.InventoryDetailsActivity;
import com.valvolia.rc.bean.InventoryQueryTwoBean;
import com.valvolia.rc.holder.SizeViewHolder;
import com.valvolia.rc.utils.Utils;

public class SizeAdapter extends BaseAdapter<InventoryQueryTwoBean.SizeInfoBean.DataBean, SizeViewHolder> {

    /**
     * Screen context for the details intent; every row shares it, and only setParameter sets it.
     */
    private String item_id, color_id, r_shops, colorDesc;
    /**
     * Fixed at construction. It chooses between the tappable label ending in ">" and a plain
     * quantity label with no click handling.
     */
    private boolean isShowGoImg;
    private String in_shop_name, in_shop_code;

    public void setParameter(String in_shop_name, String in_shop_code, String item_id, String color_id, String r_shops, String colorDesc) {
        this.item_id = item_id;
        this.color_id = color_id;
        this.r_shops = r_shops;
        this.colorDesc = colorDesc;
        this.in_shop_name = in_shop_name;
        this.in_shop_code = in_shop_code;
    }

    public SizeAdapter(Context context, boolean isShowGoImg) {
        super(context);
        this.isShowGoImg = isShowGoImg;
    }

    @Override
    public SizeViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new SizeViewHolder(parent, R.layout.item_size_layout);
    }

    @Override
    public void bindCustomViewHolder(SizeViewHolder holder, final int position) {
        holder.mSizeNameText.setText(getItem(position).getS_id() + "");

        if (isShowGoImg) {
            // Example: s_qtys 5 and s_qtys_in 3 give "5/3件>". When Utils.isNullNumber flags the
            // incoming value, the label is just "5件>".
            if (!Utils.isNullNumber(getItem(position).getS_qtys_in())) {
                holder.mSizeNumberText.setText(getItem(position).getS_qtys() + "/" + getItem(position).getS_qtys_in() + "件>");
            } else {
                holder.mSizeNumberText.setText(getItem(position).getS_qtys() + "件>");
            }

            holder.mRootLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InventoryDetailsActivity.class);
                    intent.putExtra("item_id", item_id);
                    intent.putExtra("color_id", color_id);
                    // size_id is read from the bean at tap time. The other extras come from the
                    // adapter-wide fields set in setParameter.
                    intent.putExtra("size_id", getItem(position).getS_id() + "");
                    intent.putExtra("color_desc", colorDesc);
                    // r_shops is added only when Utils.isNull does not flag it. The in-shop pair
                    // is gated only on in_shop_name, and the out-shop extras are then sent as
                    // empty strings beside it.
                    if (!Utils.isNull(r_shops)) {
                        intent.putExtra("r_shops", r_shops);
                    }
                    if (!Utils.isNull(in_shop_name)) {
                        intent.putExtra("in_shop_code", in_shop_code);
                        intent.putExtra("out_shop_code", "");
                        intent.putExtra("in_shop_name", in_shop_name);
                        intent.putExtra("out_shop_name", "");
                    }
                    intent.putExtra("from", "InventoryQueryActivity");
                    context.startActivity(intent);
                }
            });

        } else {
            // No click listener is attached in this branch, so these rows do not navigate.
            holder.mSizeNumberText.setText(getItem(position).getS_qtys() + "件");
        }

    }

    @Override
    public int getCustomViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }
}
