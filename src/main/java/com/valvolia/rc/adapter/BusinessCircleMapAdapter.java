/*
 * Uses the brand row layout for map business-circle entries, with one view type; binding only
 * hides the choose area, and the listener is stored through its setter.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.BusinessCircleMapBean;
import com.valvolia.rc.holder.BrandHolder;

public class BusinessCircleMapAdapter extends BaseAdapter<BusinessCircleMapBean, BrandHolder> {
    public onItemClickListener onItemClickListener;

    public void setOnItemClickListener(BusinessCircleMapAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BusinessCircleMapAdapter(Context context) {
        super(context);
    }

    @Override
    public BrandHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new BrandHolder(parent, R.layout.item_brand_layout);
    }

    @Override
    public void bindCustomViewHolder(BrandHolder holder, int position) {
        // No text is set here, so rows show whatever the layout itself defines.
        holder.mChooseLL.setVisibility(View.GONE);
    }

    @Override
    public int getCustomViewType(int position) {
        return 0;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, BusinessCircleMapBean item);
    }
}
