/*
 * Lists saved accounts for switching users plus an entry for adding another account, choosing each
 * row's layout from the record's type. Tapping a saved account clears the stored session values
 * and sends the local broadcast "activity_finish2". It then marks only that account as current,
 * saves the whole list as JSON, writes the account's login details and opens LoginActivity. The
 * delete text hands the position to an optional listener, and the add-account row opens
 * NewSwitchUserActivity.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.LoginActivity;
import com.valvolia.rc.activity.mine.NewSwitchUserActivity;
import com.valvolia.rc.bean.SwitchUserBean;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.SwitchUserOneViewHolder;
import com.valvolia.rc.holder.SwitchUserTwoViewHolder;

/**<pre>
 * 切换用户 适配器
 *</pre>*/
public class SwitchUserAdapter extends BaseAdapter<SwitchUserBean, BaseHolder> {
    /**
     * Public, so it can be assigned directly as well as through the setter; delete taps do nothing
     * while it is null.
     */
    public deleteItemListener mDeleteItemListener;

    public void setmDeleteItemListener(deleteItemListener mDeleteItemListener) {
        this.mDeleteItemListener = mDeleteItemListener;
    }

    public SwitchUserAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        //1.用户类型 2.选择其他用户类型
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {

        // Type 1 builds the account row and type 2 the add-account row; any other type falls back
        // to the account layout.
        switch (viewType){
            case 1:return new SwitchUserOneViewHolder(parent, R.layout.item_switch_user_one_layout);

            case 2:return new SwitchUserTwoViewHolder(parent, R.layout.item_switch_user_two_layout);

           default: return new SwitchUserOneViewHolder(parent, R.layout.item_switch_user_one_layout);

        }

    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, final int position) {
        // The type is read from the record, the same value getCustomViewType returns, and it
        // decides which holder cast applies below.
        int viewType = getItem(position).getType();
        switch (viewType){
            case 1:
                ((SwitchUserOneViewHolder)holder).mNameText.setText(""+getItem(position).getMark());
                ((SwitchUserOneViewHolder)holder).mTipText.setText(""+getItem(position).getEnterprise()+"-"+getItem(position).getUser());
                ((SwitchUserOneViewHolder)holder).mRootRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //清空数据
                        RCApplication.setUserData("c", "");
                        // The previous account's session entries are cleared first, before the new
                        // account's details are stored.
                        RCApplication.setUserData("uri", "");
                        RCApplication.setUserData("Authorization", "");
                        RCApplication.setUserData("token", "");

                        //要求关闭所有的 界面
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("activity_finish2"));

                        //把当前已选项状态复为全否 并存储
                        for (SwitchUserBean bean:getDataList()){
                            // Every account is reset to not current, then the tapped one is set,
                            // leaving it the only one in this list marked current.
                            bean.setNow(false);
                        }

                        //再把点选的存储为 是
                        getItem(position).setNow(true);

                        // The whole list, with the updated flags, is serialized with GsonUtils and
                        // stored under switch_user_list.
                        RCApplication.setUserData("switch_user_list", GsonUtils.GsonString(getDataList()));

                        //往登录界面 赋值
                        RCApplication.setUserData("isCanAutoLogin", ""+"true");//是否可以自动登录 文本值 false / true
                        // The auto-login flag is stored as the text "true", not as a boolean. The
                        // tapped account's enterprise, user, password and mark are stored under
                        // the keys the login screen is given.
                        RCApplication.setUserData("Enterprise", getItem(position).getEnterprise());
                        RCApplication.setUserData("User", getItem(position).getUser());
                        RCApplication.setUserData("Password", getItem(position).getPassword());
                        RCApplication.setUserData("UserOnlyTip", getItem(position).getMark());

                        //跳转回登录界面
                        Intent intent=new Intent(context,LoginActivity.class);
                        context.startActivity(intent);
                    }
                });

                // Visibility is set in both branches, so a reused holder never keeps a check mark
                // from an earlier bind.
                if (getItem(position).isNow){
                    ((SwitchUserOneViewHolder)holder).mRightChooseImg.setVisibility(View.VISIBLE);
                } else {
                    ((SwitchUserOneViewHolder)holder).mRightChooseImg.setVisibility(View.GONE);
                }

                ((SwitchUserOneViewHolder)holder).mDeleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDeleteItemListener!=null){
                            // Only the position is reported; the adapter itself does not remove
                            // the item from its list.
                            mDeleteItemListener.onDeleteItemListener(position);
                        }
                    }
                });
                break;
            case 2:
                ((SwitchUserTwoViewHolder)holder).mRootLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add-account row only opens NewSwitchUserActivity and changes no
                        // stored data.
                        Intent mIntent=new Intent(context,NewSwitchUserActivity.class);
                        context.startActivity(mIntent);
                    }
                });
                break;

            default:
                break;
        }


    }

    /**
     * psn is the position captured when the row was bound.
     */
    public interface deleteItemListener{
        void onDeleteItemListener(int psn);
    }
}
