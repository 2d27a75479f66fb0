/*
 * Fills employee performance rows with a numbered name, the sales amount with its achievement
 * rate, the shop name and a head picture. Rows are numbered in pairs. The picture path is used as
 * given when it holds "http", and otherwise gets Common.Img_path in front. setActivity must be
 * called before binding, because the head image loader receives that activity.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.EmployeePerformanceBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.EmployeePerformanceViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class EmployeePerformanceAdapter extends BaseAdapter<EmployeePerformanceBean, EmployeePerformanceViewHolder> {

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public EmployeePerformanceAdapter(Context context) {
        super(context);
    }

    @Override
    public EmployeePerformanceViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new EmployeePerformanceViewHolder(parent, R.layout.item_employee_performance_layout);
    }

    @Override
    public void bindCustomViewHolder(EmployeePerformanceViewHolder viewHolder, final int position) {
        if (!Utils.isNull(getItem(position).getUser_name()) || !Utils.isNull(getItem(position).getStaff_id())) {
            // Both branches give the two rows of a pair the same number. Position 0 gives 0-0+1=1,
            // position 1 gives 1-0=1, position 2 gives 2-1+1=2, and position 3 gives 3-1=2. The
            // name falls back to staff_id when user_name is empty.
            if ((position & 1) == 1) {
                viewHolder.mNameText.setText((position - (position / 2)) + ". " + (Utils.isNull(getItem(position).getUser_name()) ? getItem(position).getStaff_id() : getItem(position).getUser_name()) + "");
            } else {
                viewHolder.mNameText.setText((position - (position / 2) + 1) + ". " + (Utils.isNull(getItem(position).getUser_name()) ? getItem(position).getStaff_id() : getItem(position).getUser_name()) + "");
            }
        } else {
            viewHolder.mNameText.setText("");
        }
        // The amount is formatted by Utils.fmtMicrometer and followed by a slash and the rate. An
        // empty inv_money blanks the whole cell, rate included.
        viewHolder.mMoneyText.setText(Utils.isNull(getItem(position).getInv_money()) ? "" : "￥" + Utils.fmtMicrometer(getItem(position).getInv_money()) + "/" + getItem(position).getAch_rate() + "");
        viewHolder.mStoreNameText.setText(Utils.isNull(getItem(position).getShop_name()) ? "" : getItem(position).getShop_name() + "");
        if (!Utils.isNull(getItem(position).getUser_picture())) {
            ImageUtils.setHeadImageLoader(activity, viewHolder.mHeadImg, getItem(position).getUser_picture().contains("http") ? getItem(position).getUser_picture() : Common.Img_path + getItem(position).getUser_picture());
        } else {
            // Reached only when Utils.isNull reports the picture as empty. The literal "NULL"
            // clears the background resource, and any other value passes an empty path to the head
            // image loader.
            if ("NULL".equals(getItem(position).getUser_picture())) {
                viewHolder.mHeadImg.setBackgroundResource(0);
            } else {
                ImageUtils.setHeadImageLoader(activity, viewHolder.mHeadImg, "");
            }
        }
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }
}
