/*
 * Shows one row per MineMemberBean, with the bean supplying the name, the value text, the value's
 * color and its weight. A tap anywhere on a row reports that position and item to the listener.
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

public class MineMemberTwoAdapter extends BaseAdapter<MineMemberBean, MineMemberViewHolder> {

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public interface onItemClickListener{
        void onItemClickListener(int position,MineMemberBean bean);
    }

    public MineMemberTwoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // View type equals position, so two positions never report the same type.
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
        // The bean's fc is expected as bare hex digits; "#" is added before parsing. For example,
        // 00AA00 gives a green value, and an unparseable string makes Color.parseColor throw
        // IllegalArgumentException.
        holder.mDataText.setTextColor(Color.parseColor("#" + getItem(position).getFc()));
        // Both weights are set explicitly, so a rebound row does not keep bold from its previous
        // item. b must not be null.
        if (getItem(position).getB().equals("1")){
            holder.mDataText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            holder.mDataText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // With no listener set, taps on the row do nothing.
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
