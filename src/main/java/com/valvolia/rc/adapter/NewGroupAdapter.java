/*
 * Lists the shops chosen for a group as DoubleShopTwoBean rows, each showing code and name with a
 * delete control. The adapter does not remove anything itself: it only reports the tapped position
 * to deleteItemListener. Changing the list and refreshing are left to that listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.DoubleShopTwoBean;
import com.valvolia.rc.holder.NewGroupViewHolder;

public class NewGroupAdapter extends BaseAdapter<DoubleShopTwoBean, NewGroupViewHolder> {

    /**
     * This field is public and can also be set through setmDeleteItemListener. While it is null,
     * delete taps are ignored.
     */
    public deleteItemListener mDeleteItemListener;

    public void setmDeleteItemListener(deleteItemListener mDeleteItemListener) {
        this.mDeleteItemListener = mDeleteItemListener;
    }

    public NewGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public NewGroupViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new NewGroupViewHolder(parent, R.layout.item_new_group_layout);
    }

    @Override
    public void bindCustomViewHolder(NewGroupViewHolder holder, final int position) {
        // Appending "" shows a null code or name as the text "null".
        holder.mShopCodeText.setText(getItem(position).getShop_code()+"");
        holder.mShopNameText.setText(getItem(position).getShop_name()+"");
        holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mDeleteItemListener) {
                    mDeleteItemListener.onDeleteItemListener(position);
                }
            }
        });
        // Setting an empty listener makes the row clickable, but a tap on it does nothing.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Each position returns its own number as its view type.
        return position;
    }


    public interface deleteItemListener {
        void onDeleteItemListener(int position);
    }
}
