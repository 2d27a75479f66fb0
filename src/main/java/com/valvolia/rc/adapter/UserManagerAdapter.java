/*
 * Lists departments, each showing its name and user count. A tap anywhere on a row hands the
 * adapter's context, the position and the department bean to a listener set through
 * setmOnItemClickListener. Without a listener, taps do nothing.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.DepartmentChooseBean;
import com.valvolia.rc.holder.UserManagerViewHolder;

public class UserManagerAdapter extends BaseAdapter<DepartmentChooseBean, UserManagerViewHolder> {

    public UserManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public UserManagerViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new UserManagerViewHolder(parent,R.layout.item_user_manager_layout);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public void bindCustomViewHolder(UserManagerViewHolder holder, final int position) {
        // Both values are concatenated onto an empty string, so a numeric user count is converted
        // to text rather than passed to setText(int).
        holder.mOneText.setText(""+getItem(position).getDep_name());
        holder.mTwoText.setText(""+getItem(position).getUser_count());

        // The whole row layout receives the tap, not a single field.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClickListener(context,position,getItem(position));
                }
            }
        });
    }


    public onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface onItemClickListener{
        void onItemClickListener(Context context,int position,DepartmentChooseBean bean);
    }
}
