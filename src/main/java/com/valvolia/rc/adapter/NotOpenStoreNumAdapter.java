/*
 * Lists shops with their code, name and open date. A row tap goes to the listener together with
 * the bound position and the item at that position. With no listener set, taps are ignored.
 */
package com.valvolia.rc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.NotOpenStoreNumBean;
import com.valvolia.rc.holder.NotOpenStoreNumViewHolder;

@SuppressLint("SetTextI18n")
public class NotOpenStoreNumAdapter extends BaseAdapter<NotOpenStoreNumBean, NotOpenStoreNumViewHolder> {
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public NotOpenStoreNumAdapter(Context context) {
        super(context);
    }

    @Override
    public NotOpenStoreNumViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new NotOpenStoreNumViewHolder(parent, R.layout.item_not_open_store_num_layout);
    }

    @Override
    public void bindCustomViewHolder(NotOpenStoreNumViewHolder holder, final int position) {
        // The "" prefix turns each value into text, so a null value shows as the text null.
        holder.mOneText.setText("" + getItem(position).getShop_code());
        holder.mTwoText.setText("" + getItem(position).getShop_name());
        holder.mThreeText.setText("" + getItem(position).getOpen_date());
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    // getItem runs at tap time, so the item handed over is whatever sits at the
                    // captured position at that moment.
                    monItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position itself, so every row reports its own type value.
        return position;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, NotOpenStoreNumBean notOpenStoreNumBean);
    }

}
