/*
 * Lists shops as a code and name pair per row. A tap on the row passes its position and bean to
 * the listener set through setmOnItemClickListener. Until one is set, taps are ignored.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.DoubleShopTwoBean;
import com.valvolia.rc.holder.ShopChooseViewHolder;

public class ShopChooseAdapter extends BaseAdapter<DoubleShopTwoBean, ShopChooseViewHolder> {

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ShopChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public ShopChooseViewHolder createCustomViewHolder(final ViewGroup parentView, final int viewType) {
        return new ShopChooseViewHolder(parentView, R.layout.item_store_choose_layout);
    }

    @Override
    public void bindCustomViewHolder(final ShopChooseViewHolder holder, final int position) {
        // Adding to "" turns any value, including null, into display text.
        holder.mOneText.setText("" + getItem(position).getShop_code());
        holder.mTwoText.setText("" + getItem(position).getShop_name());

        // The whole row is the tap target.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position, so each row gets its own view type value.
        return position;
    }

    /**
     * Single callback with the tapped position and its shop bean.
     */
    public interface onItemClickListener {

        void onItemClickListener(int position, DoubleShopTwoBean doubleShopTwoBean);
    }
}
