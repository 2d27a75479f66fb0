/*
 * Lists the task shop entries nested in TheWaitingThinkingDetailsBean by user name and forwards
 * taps on a row to one listener. Each row has a divider below it except the last, and which row
 * counts as last is decided from the list size at bind time. A row that becomes last through later
 * additions or removals keeps its old divider until it is bound again.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.holder.ChooseExecutorViewHolder;

public class ChooseExecutorAdapter extends BaseAdapter<TheWaitingThinkingDetailsBean.TaskShopsBean, ChooseExecutorViewHolder>{

    public interface onItemClickListener{
        void onItemClickListener(int position, TheWaitingThinkingDetailsBean.TaskShopsBean taskShopsBean);
    }

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ChooseExecutorAdapter(Context context) {
        super(context);
    }

    @Override
    public ChooseExecutorViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ChooseExecutorViewHolder(parent, R.layout.item_choose_executor_layout);
    }

    @Override
    public void bindCustomViewHolder(ChooseExecutorViewHolder holder, int position) {
        // A null user name shows as "null".
        holder.mNameText.setText(""+getItem(position).getUser_name());

        // hide the divider under the last item
        if (position+1 == getDataListSize()){
            // With 4 items, position 3 gives 3 + 1 == 4 and hides the line, while positions 0 to 2
            // show it.
            holder.mLineView.setVisibility(View.GONE);
        }else {
            // Because both branches set visibility, the line state comes from this position alone.
            holder.mLineView.setVisibility(View.VISIBLE);
        }
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the bound position and the bean looked up at tap time.
                if (mOnItemClickListener != null ){
                    mOnItemClickListener.onItemClickListener(position,getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // The view type is the position.
        return position;
    }
}
