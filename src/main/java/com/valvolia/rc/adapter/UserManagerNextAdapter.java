/*
 * Lists users with name, role, account state and avatar. A tap on a row hands the context,
 * position and PersonnelSelectionBean to a listener set through setmOnItemClickListener. The
 * Activity passed in is used only to load the avatar image. Role and state arrive as string codes
 * and are turned into fixed labels and icons here.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.PersonnelSelectionBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.UserManagerNextViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class UserManagerNextAdapter extends BaseAdapter<PersonnelSelectionBean, UserManagerNextViewHolder> {
    private Activity activity;
    public UserManagerNextAdapter(Context context,Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public UserManagerNextViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new UserManagerNextViewHolder(parent,R.layout.item_user_manager_next_layout);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public void bindCustomViewHolder(UserManagerNextViewHolder holder, final int position) {
        holder.mNameText.setText(""+getItem(position).getUser_name());
        // A role code of "1" shows "管理层" (management). Any other value shows "店铺" (shop).
        if (getItem(position).getRol_type().equals("1")){
            holder.mRoleText.setText("管理层");
        }else {
            holder.mRoleText.setText("店铺");
        }

        // State codes: "0" shows 停止 (stopped) with the suspended icon, "1" shows 正常 (normal) and
        // is the only selected state, "2" shows 锁定 (locked) and "9" shows 未启用 (not enabled). Any
        // other code leaves the text, selection and icon as they were.
        switch (getItem(position).getUser_state()){
            case "0":
                holder.mStateText.setSelected(false);
                holder.mStateText.setText("停止");
                holder.mStateImg.setImageResource(R.mipmap.red_suspended);
                break;
            case "1":
                holder.mStateText.setText("正常");
                holder.mStateText.setSelected(true);
                holder.mStateImg.setImageResource(R.mipmap.green_normal);
                break;
            case "2":
                holder.mStateText.setText("锁定");
                holder.mStateText.setSelected(false);
                holder.mStateImg.setImageResource(R.mipmap.red_stop);
                break;
            case "9":
                holder.mStateText.setText("未启用");
                holder.mStateText.setSelected(false);
                holder.mStateImg.setImageResource(R.mipmap.not_used);
                break;
        }


        /*头像*/
        if (!Utils.isNull(getItem(position).getUser_pic())){
            // A path containing "http" is used unchanged. Otherwise it is treated as relative and
            // prefixed with Common.Img_path, so "u/1.jpg" becomes Common.Img_path + "u/1.jpg".
            ImageUtils.setHeadImageLoader(activity,holder.mHeadImg,getItem(position).getUser_pic().contains("http") ? getItem(position).getUser_pic() : Common.Img_path+getItem(position).getUser_pic());
        }else {
            // With no picture, an empty path still goes to the loader so the head view is reset.
            ImageUtils.setHeadImageLoader(activity,holder.mHeadImg,"");
        }

        // The whole row receives the tap.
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
        void onItemClickListener(Context context, int position,PersonnelSelectionBean bean);
    }
}
