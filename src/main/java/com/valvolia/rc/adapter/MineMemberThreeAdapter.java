/*
 * Lists label/value pairs from MineMemberBean, with each bean also choosing the value's text color
 * and whether it is bold. Taps on a row go to the listener with the position and its item.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.MineMemberBean;
import com.valvolia.rc.holder.MineMemberViewHolder;

public class MineMemberThreeAdapter extends BaseAdapter<MineMemberBean, MineMemberViewHolder> {

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public interface onItemClickListener{
        void onItemClickListener(int position,MineMemberBean bean);
    }

    public MineMemberThreeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position, so each row has a distinct view type.
        return position;
    }

    @Override
    public MineMemberViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MineMemberViewHolder(parent,R.layout.item_mine_member_layout);
    }

    @Override
    public void bindCustomViewHolder(MineMemberViewHolder holder, int position) {
        holder.mNameText.setText("" + getItem(position).getN());
        holder.mDataText.setText("" + getItem(position).getC());
        // fc must be hex color digits without the hash sign, because one is prepended here. For
        // example, FF0000 becomes #FF0000 (red). A value that Color.parseColor cannot parse throws
        // IllegalArgumentException.
        holder.mDataText.setTextColor(Color.parseColor("#" + getItem(position).getFc()));
        // Expects a non-null b. Only "1" makes the value bold, and any other value resets it to
        // normal.
        if (getItem(position).getB().equals("1")){
            holder.mDataText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            holder.mDataText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // The listener field is read at tap time, so setting it after the list is bound still
        // works. A null listener ignores taps.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null){
                    monItemClickListener.onItemClickListener(position,getItem(position));
                }
            }
        });
    }
}
