/*
 * Shows one row per permission, with a 1-based order number and a switch view. The switch's
 * selected state mirrors the bean's isChoose flag. A tap on the switch is only forwarded to the
 * listener, which must update the bean and rebind for the display to change.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.UserPermissionBean;
import com.valvolia.rc.holder.UserPermissionViewHolder;

public class UserPermissionAdapter extends BaseAdapter<UserPermissionBean, UserPermissionViewHolder> {

    public UserPermissionAdapter(Context context) {
        super(context);
    }

    @Override
    public UserPermissionViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new UserPermissionViewHolder(parent,R.layout.item_user_permission_layout);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }


    @Override
    public void bindCustomViewHolder(UserPermissionViewHolder holder, final int position) {
        // Position 0 shows "1".
        holder.mOrderText.setText(""+(position+1));

        // The selected state drives the switch's look, so it must be set both ways because a
        // reused view may carry the old state.
        if (getItem(position).isChoose()){//切换颜色
            holder.mSwitchText.setSelected(true);
        }else {
            holder.mSwitchText.setSelected(false);
        }

        // The adapter does not flip isChoose itself. It reports the context, position and bean to
        // the listener.
        holder.mSwitchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClickListener(context,position,getItem(position));
                }
            }
        });


    }


    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface onItemClickListener{
        void onItemClickListener(Context context, int position, UserPermissionBean bean);
    }
}
