/*
 * Shows each waiting task as one row with its name, time, remark, publisher and a state label. Row
 * taps and delete taps are reported to an optional listener. Every position uses the same holder
 * and layout. A fixed switch turns the state code into text, and each click carries the position
 * and bean from the bind that set it up.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.TheWaitingThinkingBean;
import com.valvolia.rc.holder.TheWaitingThinkingViewHolder;

/**
 * @description:待思考任务adapter
 */

public class TheWaitingThinkingAdapter extends BaseAdapter<TheWaitingThinkingBean, TheWaitingThinkingViewHolder> {
    public TheWaitingThinkingAdapter(Context context) {
        super(context);
    }

    /**
     * Optional. Clicks check it for null at tap time and do nothing while it is unset.
     */
    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(TheWaitingThinkingAdapter.onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getCustomViewType(int i) {
        // Returns the position itself, so each row gets a distinct view type.
        // createCustomViewHolder ignores the value and always builds the same layout.
        return i;
    }

    @Override
    public TheWaitingThinkingViewHolder createCustomViewHolder(ViewGroup viewGroup, int i) {
        return new TheWaitingThinkingViewHolder(viewGroup, R.layout.item_the_waiting_thinking_shop_layout);
    }

    @Override
    public void bindCustomViewHolder(TheWaitingThinkingViewHolder viewHolder, final int position) {
        // The "" + prefix turns a null field into the text "null" instead of handing null to
        // setText.
        viewHolder.mNameText.setText("" + getItem(position).getTask_name());
        viewHolder.mTimeText.setText("" + getItem(position).getTask_time());
        viewHolder.mPerformRequiredContentText.setText("" + getItem(position).getTask_remark());
        viewHolder.mPublicNameText.setText("" + getItem(position).getUser_name());
        // State codes "1" to "4" map to 制作中, 生效, 取消 and 完结. Any other code leaves whatever text
        // mStateText already holds.
        switch (getItem(position).getTask_state()) {
            case "1":
                viewHolder.mStateText.setText("制作中");
                break;
            case "2":
                viewHolder.mStateText.setText("生效");
                break;
            case "3":
                viewHolder.mStateText.setText("取消");
                break;
            case "4":
                viewHolder.mStateText.setText("完结");
                break;
        }
        // Here code 2 is the delete button and code 1 the row, and both carry the position
        // captured at bind time.
        viewHolder.mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });
        viewHolder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });
    }

    public interface onItemClickListener {
        /**
         * @param i
         * @param type 1：点击item 2：删除按钮
         * @param bean
         */
        void onItemClickListener(int i, int type, TheWaitingThinkingBean bean);
    }
}
