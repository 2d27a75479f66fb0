/*
 * Binds store membership records into rows that show a user's name, work number, member total and
 * distributed count. A tap on a row's top area goes to an optional listener with the row's
 * position and record. Each holder is built from one fixed layout, and each bind fills its texts
 * from getItem(position).
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.StoreMembershipBean;
import com.valvolia.rc.holder.StoreMembershipViewHolder;

/**门店会员界面  适配器*/
public class StoreMembershipAdapter extends BaseAdapter<StoreMembershipBean, StoreMembershipViewHolder> {
    /**
     * Optional listener; while it is null, taps on a row do nothing.
     */
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public StoreMembershipAdapter(Context context) {
        super(context);
    }

    /**
     * The position itself is returned as the view type, but createCustomViewHolder ignores it and
     * always uses the same layout.
     */
    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public StoreMembershipViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new StoreMembershipViewHolder(parent, R.layout.item_store_membership_layout);
    }

    @Override
    public void bindCustomViewHolder(StoreMembershipViewHolder holder, final int position) {
        // Each field is turned into text by concatenating it with a string, so numeric values can
        // be passed to setText.
        holder.mNameText.setText(""+getItem(position).getUser_name());
        holder.mWorkNumberText.setText(""+getItem(position).getUser_erp());
        holder.mMemberNumberText.setText(""+getItem(position).getCount_total());
        holder.mAllotmentText.setText(""+getItem(position).getCount_distribute());
        holder.mTopLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured as final at bind time, so the callback reports the index
                // the row had when it was bound.
                if (monItemClickListener!=null)monItemClickListener.onItemClickListener(position,getItem(position));
            }
        });

    }
   public interface onItemClickListener{
        void onItemClickListener(int psn,StoreMembershipBean bean);
   }
}
