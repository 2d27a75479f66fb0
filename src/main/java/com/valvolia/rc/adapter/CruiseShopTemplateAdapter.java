/*
 * Lists cruise shop templates with their name, number and the position they apply to, and reports
 * a row tap with its item to an optional listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.CruiseShopTemplateBean;
import com.valvolia.rc.holder.CruiseShopTemplateViewHolder;

public class CruiseShopTemplateAdapter extends BaseAdapter<CruiseShopTemplateBean, CruiseShopTemplateViewHolder> {

    public void setmOnItemClickListener(CruiseShopTemplateAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public CruiseShopTemplateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // The position is used as the view type, yet the holder factory ignores it and always
        // inflates the same row layout.
        return position;
    }

    @Override
    public CruiseShopTemplateViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CruiseShopTemplateViewHolder(parent, R.layout.item_cruise_shop_template_layout);
    }
    /**
     * Set through setmOnItemClickListener and null until then, in which case row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    @Override
    public void bindCustomViewHolder(CruiseShopTemplateViewHolder holder, int position) {
        // Concatenating with "" turns any value type into text for setText.
        holder.mNameText.setText(""+getItem(position).getEte_name());
        holder.mNumberText.setText(""+getItem(position).getEte_no());
        // The applicability text is the fixed prefix "适用于" followed by the template's position
        // value.
        holder.mRightText.setText("适用于"+getItem(position).getEte_position());
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnItemClickListener(position,getItem(position));
                }
            }
        });
    }

    /**
     * item点击事件
     */
    public interface OnItemClickListener{
        /**
         * item点击事件
         * @param position 下标
         * @param bean 数据源
         */
        void OnItemClickListener(int position,CruiseShopTemplateBean bean);
    }

}
