/*
 * Shows tasks with their name, confirm time and state text, and hides the divider under the last
 * row. A tap builds a TheWaitingThinkingBean with the task id and state. It then opens a store or
 * a person detail screen depending on the task type, passing the bean and whether editing is
 * allowed.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.PerformPersonTheWaitingThinkingDetailsActivity;
import com.valvolia.rc.activity.find.PerformStoreTheWaitingThinkingDetailsActivity;
import com.valvolia.rc.bean.TaskListBean;
import com.valvolia.rc.bean.TheWaitingThinkingBean;
import com.valvolia.rc.holder.TaskListViewHolder;

public class TaskListAdapter extends BaseAdapter<TaskListBean, TaskListViewHolder> {
    public TaskListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // The position is returned as the view type, but one layout is used for all rows.
        return position;
    }

    @Override
    public TaskListViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {

        return new TaskListViewHolder(parent, R.layout.item_task_list_layout);
    }

    @Override
    public void bindCustomViewHolder(TaskListViewHolder holder, final int position) {
        // Example: with 5 items, position 4 gives 4+1==5, so only the last row loses its divider.
        // Both branches set visibility, so a reused holder is corrected.
        if (position+1==getDataListSize()){
            holder.mLineView.setVisibility(View.GONE);
        } else {
            holder.mLineView.setVisibility(View.VISIBLE);
        }
        holder.mOneText.setText(""+getItem(position).getTask_name());
        holder.mTwoText.setText(""+getItem(position).getConfirm_time());
        holder.mThreeText.setText(""+getItem(position).getTask_state_text());
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // Only the task id and state are copied into the bean sent to the detail screen.
                TheWaitingThinkingBean bean=new TheWaitingThinkingBean();
                bean.setTask_id(getItem(position).getTask_id());
                bean.setTask_state(getItem(position).getTask_state());
                // Task type "1" opens the store detail screen; any other value opens the person
                // detail screen.
                if (getItem(position).getTask_type().equals("1")) {
                    intent=new Intent(context, PerformStoreTheWaitingThinkingDetailsActivity.class);
                }else {
                    intent=new Intent(context, PerformPersonTheWaitingThinkingDetailsActivity.class);
                }
                intent.putExtra("bean",bean);
                // isCanEdit is true only when the task state is "1".
                intent.putExtra("isCanEdit",bean.getTask_state().equals("1"));
                context.startActivity(intent);
            }
        });
    }


}
