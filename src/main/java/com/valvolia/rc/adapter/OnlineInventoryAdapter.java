/*
 * Lists inventory check records, each row showing check date, user name, memo and stock quantity.
 * A row tap and a tap on the delete text go to separate callbacks. Both callbacks receive the
 * position captured at bind time and the item found at that position when tapped. The memo is
 * drawn red when the record's isBlindPlate flag is set, and dark otherwise.
 */
package com.valvolia.rc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.OnlineInventoryBean;
import com.valvolia.rc.holder.OnlineInventoryViewHolder;

@SuppressLint("SetTextI18n")
public class OnlineInventoryAdapter extends BaseAdapter<OnlineInventoryBean, OnlineInventoryViewHolder> {
    private onItemClickListener monItemClickListener;
    private onItemDeleteOnClickListener monItemDeleteOnClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public void setMonItemDeleteOnClickListener(onItemDeleteOnClickListener monItemDeleteOnClickListener) {
        this.monItemDeleteOnClickListener = monItemDeleteOnClickListener;
    }

    public OnlineInventoryAdapter(Context context) {
        super(context);
    }

    @Override
    public OnlineInventoryViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new OnlineInventoryViewHolder(parent, R.layout.item_online_inventory_layout);
    }

    @Override
    public void bindCustomViewHolder(OnlineInventoryViewHolder holder, final int position) {
        // These values get no "" prefix, so each getter's result goes straight to setText.
        holder.mOneText.setText(getItem(position).getCheck_date());
        holder.mTwoText.setText(getItem(position).getUser_name());
        holder.mThreeText.setText(getItem(position).getCheck_memo());
        holder.mFourText.setText(getItem(position).getT_stock_qtys());
        holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A delete tap does nothing when no listener was set through
                // setMonItemDeleteOnClickListener.
                if (monItemDeleteOnClickListener != null) {
                    monItemDeleteOnClickListener.onItemDeleteOnClickListener(position, getItem(position));
                }
            }
        });
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null){
                    monItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
        // Both branches set a colour, so a reused holder never keeps the red left by an earlier
        // flagged record.
        if (getItem(position).isBlindPlate()){
            holder.mThreeText.setTextColor(context.getResources().getColor(R.color.red_df0303));
        }else {
            holder.mThreeText.setTextColor(context.getResources().getColor(R.color.black_333333));
        }
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position itself, so every row reports its own type value.
        return position;
    }

    public interface onItemDeleteOnClickListener {
        void onItemDeleteOnClickListener(int position, OnlineInventoryBean onlineInventoryBean);
    }

    public interface onItemClickListener{
        void onItemClickListener(int position, OnlineInventoryBean onlineInventoryBean);
    }

}
