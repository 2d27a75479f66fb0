/*
 * Shows ChooseSizeBean entries by size id in their own row layout and reports taps to one listener
 * set through setMonItemClickListener. Only the name text takes clicks, not the whole row.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ChooseSizeBean;
import com.valvolia.rc.holder.ChooseSizeHolder;
import com.valvolia.rc.utils.Utils;

public class ChooseSizeAdapter extends BaseAdapter<ChooseSizeBean, ChooseSizeHolder>{

    public interface onItemClickListener{
        void onItemClickListener(int position, ChooseSizeBean chooseSizeBean);
    }

    /**
     * Holds the single callback; setting another replaces it, and setting null turns taps off.
     */
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public ChooseSizeAdapter(Context context) {
        super(context);
    }

    @Override
    public ChooseSizeHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ChooseSizeHolder(parent, R.layout.item_choose_size_layout);
    }

    @Override
    public void bindCustomViewHolder(ChooseSizeHolder holder, int position) {

        // When Utils.isNull accepts the size id, the row shows empty text instead of the raw id.
        // The item is fetched twice, once for the check and once for the value.
        holder.mNameText.setText(Utils.isNull(getItem(position).getSize_id()) ? "" : getItem(position).getSize_id());
        holder.mNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one from bind; the bean is read again when the tap happens.
                if (monItemClickListener != null){
                    monItemClickListener.onItemClickListener(position,getItem(position));
                }
            }
        });

    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position as the view type.
        return position;
    }
}
