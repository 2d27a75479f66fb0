/*
 * Shows EmployeeBean entries by user name in the choose-sea row layout, without any choice mark.
 * It passes a tapped row's position and bean to the one listener set through
 * setmOnItemClickListener, and setting a new listener replaces the old one.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.EmployeeBean;
import com.valvolia.rc.holder.ChooseSeaViewHolder;

public class ChooseEmployeesAdapter extends BaseAdapter<EmployeeBean, ChooseSeaViewHolder>{

    public interface onItemClickListener{
        void onItemClickListener(int position, EmployeeBean employeeBean);
    }

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ChooseEmployeesAdapter(Context context) {
        super(context);
    }

    @Override
    public ChooseSeaViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ChooseSeaViewHolder(parent, R.layout.item_choose_sea_layout);
    }

    @Override
    public void bindCustomViewHolder(ChooseSeaViewHolder holder, int position) {
        // A null user name prints as "null", since "" + value is used.
        holder.mNameText.setText(""+getItem(position).getUser_name());

        holder.mRootRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens on a tap until a listener is set.
                if (mOnItemClickListener != null ){
                    mOnItemClickListener.onItemClickListener(position,getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Uses the position as the view type.
        return position;
    }
}
