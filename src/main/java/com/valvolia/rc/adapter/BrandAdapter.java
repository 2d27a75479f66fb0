/*
 * Shows brands as selectable rows. Each row shows its name, and its selected state comes from the
 * bean's choose flag. A tap anywhere on the row sends the bound position and item to an optional
 * listener; the adapter does not change the flag itself.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.BrandBean;
import com.valvolia.rc.holder.BrandHolder;

public class BrandAdapter extends BaseAdapter<BrandBean, BrandHolder> {
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(BrandAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BrandAdapter(Context context) {
        super(context);
    }

    @Override
    public BrandHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new BrandHolder(parent, R.layout.item_brand_layout);
    }

    @Override
    public void bindCustomViewHolder(BrandHolder holder, final int position) {
        holder.mOneText.setText(getItem(position).getCb_name());
        // Selection is set in both branches because recycled holders keep the state of the item
        // they showed before.
        if (getItem(position).isChoose()) {
            holder.mChooseText.setSelected(true);
        } else {
            holder.mChooseText.setSelected(false);
        }
        // The whole root layout takes the tap, and the position is the one captured at bind time.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        return 0;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, BrandBean item);
    }
}
