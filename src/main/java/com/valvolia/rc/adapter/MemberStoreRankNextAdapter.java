/*
 * Shows a ranked store table. Each row gets its 1-based rank, the shop code and name joined by a
 * hyphen, the VIP count, the VIP sales count and the rate, with no click handling.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.MemberStoreRankNextBean;
import com.valvolia.rc.holder.MemberStoreRankNextHolder;

public class MemberStoreRankNextAdapter extends BaseAdapter<MemberStoreRankNextBean, MemberStoreRankNextHolder> {

    public MemberStoreRankNextAdapter(Context context) {
        super(context);
    }

    @Override
    public MemberStoreRankNextHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MemberStoreRankNextHolder(parent, R.layout.item_member_store_rank_next_layout);
    }

    /**
     * Always returns 0, so all rows share one view type, unlike the sibling adapters, which return
     * the position.
     */
    @Override
    public int getCustomViewType(int position) {
        return 0;
    }

    @Override
    public void bindCustomViewHolder(MemberStoreRankNextHolder holder, int position) {
        // The rank comes from the list position, so the list must already be in rank order.
        holder.mOneText.setText("" + (position + 1));
        holder.mTwoText.setText(getItem(position).getShop_code() + "-" + getItem(position).getShop_name());
        holder.mThreeText.setText("" +getItem(position).getCount_vip());
        holder.mFourText.setText(""+getItem(position).getCount_vip_sale());
        holder.mFiveText.setText(""+getItem(position).getRate());
    }
}
