/*
 * Fills item_group_selection_layout rows from DoubleShopBean items with a 1-based row number, the
 * group code, the group name and a selection mark taken from isChoose. Two click targets report to
 * one optional listener through a type code, together with the adapter's context, the position and
 * the bean. The adapter never changes isChoose itself; any toggle has to happen in the listener,
 * followed by a rebind.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.DoubleShopBean;
import com.valvolia.rc.holder.GroupSelectionViewHolder;

public class GroupSelectionAdapter extends BaseAdapter<DoubleShopBean, GroupSelectionViewHolder> {

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public GroupSelectionAdapter(Context context) {
        super(context);
    }

    @Override
    public GroupSelectionViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new GroupSelectionViewHolder(parent, R.layout.item_group_selection_layout);
    }

    @Override
    public void bindCustomViewHolder(GroupSelectionViewHolder holder, final int position) {
        // Display numbers start at 1, so position 0 shows "1".
        holder.mOneText.setText("" + (position + 1));
        holder.mTwoText.setText("" + getItem(position).getGroup_code());
        holder.mThreeText.setText("" + getItem(position).getGroup_name());
        // Setting both states keeps a reused holder from carrying the mark of a previous row.
        if (getItem(position).isChoose()) {
            holder.mChooseText.setSelected(true);
        } else {
            holder.mChooseText.setSelected(false);
        }
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Type 1 means the whole row was tapped; the context passed along is the one
                    // held by the base class.
                    mOnItemClickListener.onItemClickListener(context, 1, position, getItem(position));
                }
            }
        });
        holder.mChooseLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Type 2 means the choose area was tapped, as distinct from the row itself.
                    mOnItemClickListener.onItemClickListener(context, 2, position, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }


    public interface onItemClickListener {
        void onItemClickListener(Context context, int type, int position, DoubleShopBean bean);
    }
}
