/*
 * Lists persons. Each row shows a user name, department name, title name and shop count, with a
 * delete control per row. Tapping the delete text hands the bound position to the listener set
 * through setmDeleteItemListener. If no listener is set, the tap does nothing.
 */
package com.valvolia.rc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.NewTheWaitingThinkingPerformPersonBean;
import com.valvolia.rc.holder.NewTheWaitingThinkingPerformPersonViewHolder;

@SuppressLint("SetTextI18n")
public class NewTheWaitingThinkingPerformPersonAdapter extends BaseAdapter<NewTheWaitingThinkingPerformPersonBean, NewTheWaitingThinkingPerformPersonViewHolder> {
    public deleteItemListener mDeleteItemListener;

    public void setmDeleteItemListener(deleteItemListener mDeleteItemListener) {
        this.mDeleteItemListener = mDeleteItemListener;
    }

    public NewTheWaitingThinkingPerformPersonAdapter(Context context) {
        super(context);
    }

    @Override
    public NewTheWaitingThinkingPerformPersonViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new NewTheWaitingThinkingPerformPersonViewHolder(parent, R.layout.item_new_the_waiting_thinking_perform_person_layout);
    }

    @Override
    public void bindCustomViewHolder(NewTheWaitingThinkingPerformPersonViewHolder holder, final int position) {
        // Each field gets a "" prefix so that non-String values such as the shop count become
        // text. A null value shows as the text null.
        holder.mOneText.setText("" + getItem(position).getUser_name());
        holder.mTwoText.setText("" + getItem(position).getDep_name());
        holder.mThreeText.setText("" + getItem(position).getTit_name());
        holder.mFourText.setText("" + getItem(position).getShop_count());
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed on is the index captured when this row was bound, not one
                // looked up at tap time.
                if (mDeleteItemListener != null){
                    mDeleteItemListener.onDeleteItemListener(position);
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position itself, so every row reports its own type value, and the holder
        // layout does not depend on it.
        return position;
    }

    public interface deleteItemListener{
        void onDeleteItemListener(int position);
    }
}
