/*
 * Binds each branch ranking row to one layout showing shop code, shop name and sales amount; all
 * rows share one view type and have no click handling.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.BranchRankingBean;
import com.valvolia.rc.holder.BranchRankingHolder;

public class BranchRankingAdapter extends BaseAdapter<BranchRankingBean, BranchRankingHolder> {
    public BranchRankingAdapter(Context context) {
        super(context);
    }

    @Override
    public BranchRankingHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new BranchRankingHolder(parent, R.layout.item_branch_ranking_layout);
    }

    @Override
    public void bindCustomViewHolder(BranchRankingHolder holder, int position) {
        // Each value is passed straight to setText, with no formatting.
        holder.mOneText.setText(getItem(position).getShop_code());
        holder.mTwoText.setText(getItem(position).getShop_name());
        holder.mThreeText.setText(getItem(position).getSale_amt());
    }

    @Override
    public int getCustomViewType(int position) {
        return 0;
    }
}
