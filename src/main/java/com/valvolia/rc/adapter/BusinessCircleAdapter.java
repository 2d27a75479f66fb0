/*
 * Lists business circles by name, reusing the brand row layout and holder with the choose area
 * hidden. Tapping a row sends the bound position and item to an optional listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.BusinessCircleBean;
import com.valvolia.rc.holder.BrandHolder;

public class BusinessCircleAdapter extends BaseAdapter<BusinessCircleBean, BrandHolder> {
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(BusinessCircleAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BusinessCircleAdapter(Context context) {
        super(context);
    }

    @Override
    public BrandHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new BrandHolder(parent, R.layout.item_brand_layout);
    }

    @Override
    public void bindCustomViewHolder(BrandHolder holder, final int position) {
        // Hidden on every bind because BrandHolder's layout includes a choose area that this list
        // does not use.
        holder.mChooseLL.setVisibility(View.GONE);
        holder.mOneText.setText(getItem(position).getCbu_name());
        // Taps report the position from bind time together with the item at that position.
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
        void onItemClickListener(int position, BusinessCircleBean item);
    }
}
