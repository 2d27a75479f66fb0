/*
 * Shows who has read an item, one row per person, as department-user with the read date when there
 * is one.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ReadPersonListBean;
import com.valvolia.rc.holder.ReadPersonListViewHolder;
import com.valvolia.rc.utils.Utils;

public class ReadPersonListAdapter extends BaseAdapter<ReadPersonListBean, ReadPersonListViewHolder> {
    public ReadPersonListAdapter(Context context) {
        super(context);
    }

    @Override
    public ReadPersonListViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        return new ReadPersonListViewHolder(viewGroup, R.layout.item_read_person_list_layout);
    }

    @Override
    public void bindCustomViewHolder(ReadPersonListViewHolder holder, int position) {
        // Concatenation turns each part into a string, so a null name part shows as the text null.
        holder.mNameText.setText(getItem(position).getDep_name() + "-" + getItem(position).getUser_name());
        // If Utils.isNull rejects the date, mTimeText is left untouched.
        if (!Utils.isNull(getItem(position).getRead_date())) {
            holder.mTimeText.setText(getItem(position).getRead_date() + "");
        }
    }

    /**
     * 根据数据源的 pos 获取当前布局类型
     */
    @Override
    public int getCustomViewType(int position) {
        // The position is the view type, and createCustomViewHolder ignores it.
        return position;
    }
}
