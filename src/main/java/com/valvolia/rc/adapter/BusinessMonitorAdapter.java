/*
 * Lists monitored staff as rows showing department name, user name and a delete control. Tapping
 * delete sends the bound position to an optional listener; the adapter itself removes nothing. A
 * tap on the row gets an empty handler and does nothing.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.BusinessMonitorBean;
import com.valvolia.rc.holder.BusinessMonitorViewHolder;

public class BusinessMonitorAdapter extends BaseAdapter<BusinessMonitorBean, BusinessMonitorViewHolder> {
    public deleteItemListener mDeleteItemListener;

    public BusinessMonitorAdapter(Context context) {
        super(context);
    }

    public void setmDeleteItemListener(deleteItemListener mDeleteItemListener) {
        this.mDeleteItemListener = mDeleteItemListener;
    }

    @Override
    public BusinessMonitorViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new BusinessMonitorViewHolder(parent, R.layout.item_business_monitor_layout);
    }

    @Override
    public void bindCustomViewHolder(BusinessMonitorViewHolder holder, final int position) {
        // Concatenating with "" makes a String, and a null name shows as the text null.
        holder.mDepartmentNameText.setText("" + getItem(position).getDep_name());
        holder.mNameText.setText("" + getItem(position).getUser_name());

        holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteItemListener != null) {
                    // Only the position is passed, and it is the one from bind time.
                    mDeleteItemListener.onDeleteItemListener(position);
                }
            }
        });

        // Setting an empty listener makes the row clickable but runs no action.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Each position becomes its own view type, so RecyclerView never shares a holder between
        // positions and creates one for each distinct position.
        return position;
    }


    public interface deleteItemListener {
        void onDeleteItemListener(int position);
    }

}
