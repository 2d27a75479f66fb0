/*
 * Binds each size-matching entry into a seven-column row: the size id followed by v1 through v6 in
 * order, with no click handling. Its view type is the row position, so holders are never shared
 * between positions.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.SizeMatchingListBean;
import com.valvolia.rc.holder.SizeMatchingListHolder;

public class SizeMatchingListAdapter extends BaseAdapter<SizeMatchingListBean, SizeMatchingListHolder> {

    public SizeMatchingListAdapter(Context context) {
        super(context);
    }

    @Override
    public SizeMatchingListHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new SizeMatchingListHolder(parent, R.layout.item_size_matching_list_layout);
    }

    @Override
    public void bindCustomViewHolder(SizeMatchingListHolder holder, int position) {
        // The columns map in order: mTwoText shows v1, and so on until mSevenText shows v6. The
        // values are passed to setText without conversion.
        holder.mOneText.setText(getItem(position).getSize_id());
        holder.mTwoText.setText(getItem(position).getV1());
        holder.mThreeText.setText(getItem(position).getV2());
        holder.mFourText.setText(getItem(position).getV3());
        holder.mFiveText.setText(getItem(position).getV4());
        holder.mSixText.setText(getItem(position).getV5());
        holder.mSevenText.setText(getItem(position).getV6());

    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }
}
