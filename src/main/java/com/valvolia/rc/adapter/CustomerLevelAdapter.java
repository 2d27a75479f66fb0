/*
 * Shows customer levels as selectable name labels, drawing each label's selected state from its
 * item's choose flag and reporting taps to an optional listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.CustomerLevelBean;
import com.valvolia.rc.holder.CustomerLevelHolder;

public class CustomerLevelAdapter extends BaseAdapter<CustomerLevelBean, CustomerLevelHolder> {

    public CustomerLevelAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // All rows share a single view type.
        return 0;
    }

    @Override
    public CustomerLevelHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CustomerLevelHolder(parent, R.layout.item_customer_level_layout);
    }

    @Override
    public void bindCustomViewHolder(CustomerLevelHolder holder, int position) {
        holder.mNameText.setText(getItem(position).getVl_name());
        // The selected state is set in both cases, so every bind reflects the current flag rather
        // than a value left from an earlier bind.
        if (getItem(position).isChoose()){
            holder.mNameText.setSelected(true);
        }else {
            holder.mNameText.setSelected(false);
        }
        // The tap only reports the position and item and leaves the choose flag unchanged. The
        // listener must update the flags and refresh the list for the highlight to move.
        holder.mNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener!=null){
                    monItemClickListener.onItemClickListener(position,getItem(position));
                }
            }
        });
    }

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public interface onItemClickListener{
        void onItemClickListener(int pos,CustomerLevelBean bean);
    }

}
