/*
 * Binds each task-manager entry of TheWaitingThinkingPerformPersonDetailsBean into one row showing
 * user name, a task-state label, shop count, check count and pass rate with a percent sign. A tap
 * on the row passes its position and item to the item-click listener, if one is set. The delete
 * listener is only stored; no code here calls it.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.TheWaitingThinkingPerformPersonDetailsBean;
import com.valvolia.rc.holder.PerformPersonTheWaitingThinkingDetailsViewHolder;
import com.valvolia.rc.utils.Utils;

public class PerformPersonTheWaitingThinkingDetailsAdapter extends BaseAdapter<TheWaitingThinkingPerformPersonDetailsBean.TaskManagersBean, PerformPersonTheWaitingThinkingDetailsViewHolder> {

    /**
     * Optional callback; the row click checks it for null, so rows stay inert until
     * setmOnItemClickListener is called.
     */
    private onItemClickListener mOnItemClickListener;
    public deleteItemListener mDeleteItemListener;

    public void setmOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setmDeleteItemListener(deleteItemListener listener) {
        this.mDeleteItemListener = listener;
    }

    public PerformPersonTheWaitingThinkingDetailsAdapter(Context context) {
        super(context);
    }


    @Override
    public PerformPersonTheWaitingThinkingDetailsViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        PerformPersonTheWaitingThinkingDetailsViewHolder viewHolder = new PerformPersonTheWaitingThinkingDetailsViewHolder(parent, R.layout.item_perform_person_the_waiting_thinking_details_layout);
        return viewHolder;
    }

    @Override
    public void bindCustomViewHolder(PerformPersonTheWaitingThinkingDetailsViewHolder holder, final int position) {
        // Concatenating with "" turns non-String values such as the counts into display text.
        holder.mOneText.setText(getItem(position).getUser_name() + "");
        // The raw state code is shown through getState, so the cell holds a label rather than the
        // code itself.
        holder.mTwoText.setText(getState(getItem(position).getTask_state()));
        holder.mThreeText.setText(getItem(position).getShop_count() + "");
        holder.mFourText.setText(getItem(position).getCheck_count() + "");
        holder.mFiveText.setText(getItem(position).getPass_rate() + "%");

        // A new listener is attached on every bind and captures this bind's position, so a reused
        // row view reports the item it currently shows.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });

    }

    /**
     * Maps a task state code to a fixed label: "1" to "4" each have their own label. A value
     * rejected by Utils.isNull, or any other code such as "5", yields an empty string, so the
     * state cell is left blank.
     */
    private String getState(String state) {
        if (Utils.isNull(state)) {
            return "";
        }
        switch (state) {
            case "1":
                return "制作中";
            case "2":
                return "进行中";
            case "3":
                return "已取消";
            case "4":
                return "已完结";
            default:
                return "";
        }
    }

    /**
     * Returns the position itself as the view type; createCustomViewHolder ignores it and always
     * inflates the same layout.
     */
    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, TheWaitingThinkingPerformPersonDetailsBean.TaskManagersBean data);
    }

    public interface deleteItemListener {
        void onDeleteItemListener(int id);
    }
}
