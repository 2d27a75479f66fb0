/*
 * Shows one row per TwoDaysUnusedStaffBean with the shop name, open date and user name, adding a
 * manager label when user_manage_type is "3". Taps on two areas of the row are forwarded to an
 * optional listener with codes 1 and 2.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.TwoDaysUnusedStaffBean;
import com.valvolia.rc.holder.TwoDaysUnusedStaffViewHolder;

/**
 * @description: 两天未使用系统员工
 */
public class TwoDaysUnusedStaffAdapter extends BaseAdapter<TwoDaysUnusedStaffBean, TwoDaysUnusedStaffViewHolder> {

    /**
     * Optional; taps are ignored while it is null.
     */
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public TwoDaysUnusedStaffAdapter(Context context) {
        super(context);
    }

    @Override
    public TwoDaysUnusedStaffViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new TwoDaysUnusedStaffViewHolder(parent, R.layout.item_two_days_unused_staff_layout);
    }

    @Override
    public void bindCustomViewHolder(TwoDaysUnusedStaffViewHolder holder, int position) {
        holder.mOneText.setText(getItem(position).getShop_name());
        holder.mTwoText.setText(getItem(position).getOpen_date());
        // Only user_manage_type "3" appends the_manager_tip to the name; any other value adds
        // nothing. equals is called on that value, so it must not be null.
        holder.mThreeText.setText(getItem(position).getUser_name() + (getItem(position).getUser_manage_type().equals("3") ? context.getString(R.string.the_manager_tip) : ""));

        // Code 1 comes from mOneRL and code 2 from mThreeRL, each reported with the position of
        // this bind and its bean.
        holder.mOneRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });
        holder.mThreeRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });

    }

    @Override
    public int getCustomViewType(int position) {
        // Each position is its own view type, while createCustomViewHolder always builds the same
        // holder, so holders pooled by type are reused only for the same position.
        return position;
    }

    public interface onItemClickListener {
        /**
         * postion is the row index, type is the tap code 1 or 2, and the bean is that row's item.
         */
        void onItemClickListener(int postion, int type, TwoDaysUnusedStaffBean twoDaysUnusedStaffBean);
    }
}
