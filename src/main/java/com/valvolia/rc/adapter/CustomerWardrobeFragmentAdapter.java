/*
 * Lists wardrobe categories, each with a numbered label and three counts. A tap on the label goes
 * to an optional listener with the position and item.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.CustomerWardrobeFragmentBean;
import com.valvolia.rc.holder.CustomerWardrobeFragmentViewHolder;

public class CustomerWardrobeFragmentAdapter extends BaseAdapter<CustomerWardrobeFragmentBean, CustomerWardrobeFragmentViewHolder> {

    public CustomerWardrobeFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {

        // The position doubles as the view type; the holder factory ignores it and uses one
        // layout.
        return position;
    }

    @Override
    public CustomerWardrobeFragmentViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CustomerWardrobeFragmentViewHolder(parent, R.layout.item_customer_wardrobe_fragment_layout);
    }

    @Override
    public void bindCustomViewHolder(CustomerWardrobeFragmentViewHolder holder, int position) {
        // Numbering starts at 1 and a ">" follows the name, so position 0 with name "Tops" reads
        // "1.Tops>".
        holder.mClassText.setText((position + 1) + "." + getItem(position).getName() + ">");
        // count_v, count_r and count_t fill the wardrobe, adviser and store-total texts in that
        // order, each turned into text by the "" prefix.
        holder.mWardrobeExistingText.setText("" + getItem(position).getCount_v());
        holder.mAdvisersRecommendText.setText("" + getItem(position).getCount_r());
        holder.mStoreAllText.setText("" + getItem(position).getCount_t());
        // Only the category label is clickable, and with no listener set the tap is ignored.
        holder.mClassText.setOnClickListener(new View.OnClickListener() {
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
        /**
         * 選擇了分類
         * @param pos 位置
         * @param bean bean
         */
        void onItemClickListener(int pos,CustomerWardrobeFragmentBean bean);
    }

}
