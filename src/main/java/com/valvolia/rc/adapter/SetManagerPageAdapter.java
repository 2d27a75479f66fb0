/*
 * Lists choices by name, with a check image on the bean marked as chosen. Tapping a row sends an
 * in-app "activity_finish2" broadcast, saves the row's code and name through
 * RCApplication.setUserData, and starts LoginActivity. No listener is involved, so the adapter
 * handles the tap entirely on its own.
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
import com.valvolia.rc.bean.SetManagerPageBean;
import com.valvolia.rc.holder.SetManagerPageHolder;

public class SetManagerPageAdapter extends BaseAdapter<SetManagerPageBean, SetManagerPageHolder> {

    public SetManagerPageAdapter(Context context) {
        super(context);
    }

    @Override
    public SetManagerPageHolder createCustomViewHolder(final ViewGroup parentView, final int viewType) {
        return new SetManagerPageHolder(parentView, R.layout.item_set_manager_page_layout);
    }

    @Override
    public void bindCustomViewHolder(final SetManagerPageHolder holder, final int position) {
        holder.mNameText.setText("" + getItem(position).getName());

        holder.mRootRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LocalBroadcastManager delivers this only to receivers registered inside the same
                // app.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("activity_finish2"));

                // Both values are stored before the new activity starts, so they are already saved
                // when it opens.
                RCApplication.setUserData("SetManagerPageActivity_code", getItem(position).getCode());
                RCApplication.setUserData("SetManagerPageActivity_name", getItem(position).getName());

                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
        });

        // The check image is shown only on the chosen row and hidden on all others.
        if (getItem(position).isChoose()) {
            holder.mRightChooseImg.setVisibility(View.VISIBLE);
        } else {
            holder.mRightChooseImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position, so each row gets its own view type value.
        return position;
    }
}
