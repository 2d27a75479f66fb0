/*
 * Shows a list of member rows, each with a name, a value whose color and weight come from the
 * bean, and a row tap that reports the position and the item to an optional listener. The color is
 * built by putting "#" in front of the item's fc value, for example "FF0000" becomes "#FF0000".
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

public class MineMemberAdapter extends BaseAdapter<MineMemberBean, MineMemberViewHolder> {

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public MineMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position itself, so every row reports a distinct view type number.
        return position;
    }

    @Override
    public MineMemberViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MineMemberViewHolder(parent, R.layout.item_mine_member_layout);
    }

    @Override
    public void bindCustomViewHolder(MineMemberViewHolder holder, final int position) {
        holder.mNameText.setText(getItem(position).getN() + "");
        holder.mDataText.setText(getItem(position).getC() + "");
        // Color.parseColor throws IllegalArgumentException when the result is not a valid color
        // string.
        holder.mDataText.setTextColor(Color.parseColor("#" + getItem(position).getFc()));
        // The typeface is set both ways because a rebound holder may still be bold from an earlier
        // item.
        if (getItem(position).getB().equals("1")) {
            //加粗
            holder.mDataText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.mDataText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // Taps are ignored while no listener is set; otherwise the position and the item at that
        // index at tap time are passed on.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, MineMemberBean data);
    }
}
