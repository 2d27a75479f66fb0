/*
 * Lists operation nodes, each with number, name, day range, scope, content and wording, plus a
 * selection mark taken from the bean's is_choose flag. A tap anywhere on the row is passed with
 * its position and bean to the listener. The adapter never changes the flag itself, so the
 * listener must update the bean and refresh the list for the mark to change.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.SelectTheNodeBean;
import com.valvolia.rc.holder.SelectTheNodeViewHolder;

public class SelectTheNodeAdapter extends BaseAdapter<SelectTheNodeBean, SelectTheNodeViewHolder> {

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public SelectTheNodeAdapter(Context context) {
        super(context);
    }

    @Override
    public SelectTheNodeViewHolder createCustomViewHolder(final ViewGroup parentView, final int viewType) {
        return new SelectTheNodeViewHolder(parentView, R.layout.item_select_the_node_layout);
    }

    @Override
    public void bindCustomViewHolder(final SelectTheNodeViewHolder holder, final int position) {
        // Prefixes the name with the node number and "、", so node 2 named X reads "2、操作节点:X".
        holder.mNameText.setText(getItem(position).getNode_no() + "、操作节点:" + getItem(position).getNode_name());
        // Shows the start and end days joined by a hyphen, so 3 and 7 read "3-7".
        holder.mOneNameText.setText("售后起天数起止:" + getItem(position).getNode_sday() + "-" + getItem(position).getNode_eday());
        holder.mTwoText.setText("适用范围:" + getItem(position).getNode_interval());
        holder.mThreeNameText.setText("回访内容:" + getItem(position).getNode_content());
        holder.mContentText.setText("" + getItem(position).getNode_words());
        // Sets the selected state in both branches, so a row rebound from another bean does not
        // keep a stale mark.
        if (getItem(position).isIs_choose()) {
            holder.mChooseText.setSelected(true);
        } else {
            holder.mChooseText.setSelected(false);
        }
        // Forwards the whole-row tap, with no toggling here.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position, so each row gets its own view type value.
        return position;
    }

    /**
     * Single callback carrying the tapped position and bean.
     */
    public interface onItemClickListener {

        void onItemClickListener(int position, SelectTheNodeBean selectTheNodeBean);
    }
}
