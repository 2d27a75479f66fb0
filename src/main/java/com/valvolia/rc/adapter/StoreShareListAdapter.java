/*
 * Fills a single-layout list of store share records, one per row: a one-based rank, the store as
 * "code-name", the share date and the share count. No click handling is attached.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.StoreShareListBean;
import com.valvolia.rc.holder.StoreShareLisHolder;

/**门店分享列表适配器*/
public class StoreShareListAdapter extends BaseAdapter<StoreShareListBean, StoreShareLisHolder> {

    public StoreShareListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // Every row uses the same view type, 0.
        return 0;
    }

    @Override
    public StoreShareLisHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new StoreShareLisHolder(parent, R.layout.item_store_share_list_layout);
    }

    @Override
    public void bindCustomViewHolder(StoreShareLisHolder holder, int position) {
        // Ranks start at one, so position 0 shows "1".
        holder.mOneText.setText(""+(position+1));
        // Example: code "S12" and name "East" are shown as "S12-East".
        holder.mTwoText.setText(getItem(position).getShop_code()+"-"+getItem(position).getShop_name());
        holder.mThreeText.setText(getItem(position).getShare_date());
        holder.mFourText.setText(getItem(position).getCount_share());
    }


}
