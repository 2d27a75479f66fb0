/*
 * Binds shop group beans to numbered selectable rows showing group code and name, reusing the
 * group selection row layout with its right arrow hidden. The check view's selected state follows
 * each bean's choose flag. A row tap hands the context, position and bean to the optional
 * listener, which must update the flags and refresh the list for the selection to change.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.DoubleShopBean;
import com.valvolia.rc.holder.GroupSelectionViewHolder;

public class DoubleShopAdapter extends BaseAdapter<DoubleShopBean, GroupSelectionViewHolder> {
    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public DoubleShopAdapter(Context context) {
        super(context);
    }

    @Override
    public GroupSelectionViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new GroupSelectionViewHolder(parent, R.layout.item_group_selection_layout);
    }

    @Override
    public void bindCustomViewHolder(GroupSelectionViewHolder holder, final int position) {

        // INVISIBLE hides the arrow but keeps its space in the shared layout.
        holder.mRightImg.setVisibility(View.INVISIBLE);

        // Numbering is 1-based: position 0 shows "1".
        holder.mOneText.setText( (position + 1) + "");

        holder.mTwoText.setText(getItem(position).getGroup_code() + "");

        holder.mThreeText.setText(getItem(position).getGroup_name() + "");

        // Both states are set so the check mark matches the bean on every bind.
        if(getItem(position).isChoose()){
            holder.mChooseText.setSelected(true);
        }else{
            holder.mChooseText.setSelected(false);
        }

        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, row taps do nothing.
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClickListener(context,position,
                            getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    public interface onItemClickListener{
        void onItemClickListener(Context context,int position,DoubleShopBean doubleShopBean);
    }
}
