/*
 * Binds department beans to selectable rows showing the department name, with the check view's
 * selected state taken from each bean's choose flag. A tap anywhere on the row goes to the
 * optional listener together with the adapter's context, the position and the bean. The adapter
 * never changes the choose flag itself, so the listener has to update the beans and refresh the
 * list for the selection to change.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.DepartmentChooseBean;
import com.valvolia.rc.holder.DepartmentChooseViewHolder;

public class DepartmentChooseAdapter extends BaseAdapter<DepartmentChooseBean, DepartmentChooseViewHolder> {
    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public DepartmentChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public DepartmentChooseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new DepartmentChooseViewHolder(parent, R.layout.item_department_choose_layout);
    }

    @Override
    public void bindCustomViewHolder(DepartmentChooseViewHolder holder, final int position) {

        holder.mTwoText.setText(getItem(position).getDep_name() + "");

        // Setting both states explicitly keeps the check mark in step with the bean on every bind.
        if(getItem(position).isChoose()){
            holder.mChooseText.setSelected(true);
        }else{
            holder.mChooseText.setSelected(false);
        }

        // With no listener set, row taps do nothing.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClickListener(context,position,
                            getItem(position));
                }
            }
        });

    }

    @Override
    public int getCustomViewType(int position) {
        // Returning the position gives every row its own view type.
        return position;
    }

    public interface onItemClickListener{
        void onItemClickListener(Context context, int position, DepartmentChooseBean departmentChooseBean);
    }
}
