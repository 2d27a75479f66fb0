/*
 * Lists blind-count entries, each showing a barcode, a quantity and a rank that counts down from
 * the list size. Tapping the quantity sends the bound position and item to an optional listener.
 * All rows use one view type.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.BlindPlateBean;
import com.valvolia.rc.holder.BlindPlateHolder;

public class BlindPlateAdapter extends BaseAdapter<BlindPlateBean, BlindPlateHolder> {
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public BlindPlateAdapter(Context context) {
        super(context);
    }

    @Override
    public BlindPlateHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new BlindPlateHolder(parent, R.layout.item_blind_plate_layout);
    }

    @Override
    public void bindCustomViewHolder(BlindPlateHolder holder, final int position) {
        holder.mBarText.setText("条码:" + getItem(position).getBar_no());
        holder.mNumText.setText(getItem(position).getQtys());
        if (dataList != null) {
            // Ranks count down from the size: with 5 items, position 0 shows No.5 and position 4
            // shows No.1.
            holder.mRankedText.setText("No." + (dataList.size() - position));
        } else {
            holder.mRankedText.setText("");
        }
        // Only the quantity text is clickable, and the listener gets the position captured at bind
        // time.
        holder.mNumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });

    }

    @Override
    public int getCustomViewType(int position) {
        return 0;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, BlindPlateBean item);
    }
}
