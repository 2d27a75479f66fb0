/*
 * Shows the shop entries of a task detail. Each row has a shop name, a status label and a user
 * name, in one of two modes set by setCanEdit. In edit mode every row gets the same status label,
 * and its delete text reports the row position to deleteItemListener. Otherwise the label comes
 * from the item's detail_state and check_state pair. Row taps go to onItemClickListener along with
 * the edit flag, so the receiver can act by mode. The flag is read during binding, so a change
 * shows only on rows bound afterwards.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.holder.NewTheWaitingThinkingViewHolder;
import com.valvolia.rc.utils.Utils;

public class NewTheWaitingThinkingAdapter extends BaseAdapter<TheWaitingThinkingDetailsBean.TaskShopsBean, NewTheWaitingThinkingViewHolder> {
    /**
     * Read on every bind and passed to the row-click callback. It is false by default, so rows
     * start in the state-driven mode.
     */
    private boolean isCanEdit = false;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    private onItemClickListener mOnItemClickListener;
    public deleteItemListener mDeleteItemListener;

    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    public void setmDeleteItemListener(deleteItemListener mDeleteItemListener) {
        this.mDeleteItemListener = mDeleteItemListener;
    }

    public NewTheWaitingThinkingAdapter(Context context) {
        super(context);
    }

    @Override
    public NewTheWaitingThinkingViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new NewTheWaitingThinkingViewHolder(parent, R.layout.item_new_the_waiting_thinking_layout);
    }

    @Override
    public void bindCustomViewHolder(NewTheWaitingThinkingViewHolder holder, final int position) {
        // The "" prefix makes the value a String, and a null shop name shows as the text null.
        holder.mOneText.setText(""+getItem(position).getShop_name());
        // Falls back to an empty string when Utils.isNull reports the user name as null, so this
        // view never shows null.
        String username = !Utils.isNull(getItem(position).getUser_name()) ? getItem(position).getUser_name() : "";
        holder.mThreeText.setText(username);
        // In edit mode the label is the same one the other mode picks for detail_state "1" with
        // check_state "0".
        if (isCanEdit){
            holder.mTwoText.setText("待跟进");
            holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteItemListener != null){
                        mDeleteItemListener.onDeleteItemListener(position);
                    }
                }
            });
        }else {
            // Each branch matches one detail_state and check_state pair. For example, "2" with "1"
            // picks its own label, while "2" with either "0" or "2" picks the same one. Any other
            // pair sets nothing, so mTwoText keeps the text it already had.
            if (getItem(position).getDetail_state().equals("0")&&getItem(position).getCheck_state().equals("0")){
                holder.mTwoText.setText("制作中");
            }else if (getItem(position).getDetail_state().equals("1")&&getItem(position).getCheck_state().equals("0")){
                holder.mTwoText.setText("待跟进");
            }else if (getItem(position).getDetail_state().equals("2")&&getItem(position).getCheck_state().equals("0")){
                holder.mTwoText.setText("已提交");
            }else if (getItem(position).getDetail_state().equals("2")&&getItem(position).getCheck_state().equals("1")){
                holder.mTwoText.setText("已审核");
            }else if (getItem(position).getDetail_state().equals("1")&&getItem(position).getCheck_state().equals("2")){
                holder.mTwoText.setText("已否决");
            }else if (getItem(position).getDetail_state().equals("2")&&getItem(position).getCheck_state().equals("2")){
                holder.mTwoText.setText("已提交");
            }
        }
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // position is the final index captured when this row was bound, while
                    // isCanEdit is read at the moment of the tap.
                    mOnItemClickListener.onItemClickListener(position, getItem(position), isCanEdit);
                }
            }
        });
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, TheWaitingThinkingDetailsBean.TaskShopsBean itemDetailsBean, boolean b);
    }

    public interface deleteItemListener{
        void onDeleteItemListener(int position);
    }


    @Override
    public int getCustomViewType(int position) {
        // Returns the position itself, so every row reports its own type value.
        return position;
    }
}
