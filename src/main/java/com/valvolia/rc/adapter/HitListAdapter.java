/*
 * Fills item_hit_list_layout rows from HitListBean items in six text columns: a 1-based index,
 * store/department, user name, total score, share count and total use. The adapter is display-only
 * and registers no clicks.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.HitListBean;
import com.valvolia.rc.holder.HitListHolder;
import com.valvolia.rc.utils.Utils;

public class HitListAdapter extends BaseAdapter<HitListBean, HitListHolder> {

    public HitListAdapter(Context context) {
        super(context);
    }

    @Override
    public HitListHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new HitListHolder(parent, R.layout.item_hit_list_layout);
    }

    @Override
    public void bindCustomViewHolder(HitListHolder holder, int position) {
        // Display numbers start at 1, so position 0 shows "1".
        holder.mOneText.setText("" + (position + 1));
        // With store "S" and department "D" the column reads "S/D"; with no store name it is just
        // "D".
        holder.mTwoText.setText((Utils.isNull(getItem(position).getShop_name()) ? "" : (getItem(position).getShop_name() + "/"))
                + getItem(position).getDep_name());
        holder.mThreeText.setText((Utils.isNull(getItem(position).getUser_name()) ? "" : ("" + getItem(position).getUser_name())));
        // Null or empty values show as empty text rather than "null".
        holder.mFourText.setText((Utils.isNull(getItem(position).getTotal_score()) ? "" : ("" + getItem(position).getTotal_score())));
        holder.mFiveText.setText(Utils.isNull(getItem(position).getCount_share()) ? "" : ("" + getItem(position).getCount_share()));
        // Unlike the other columns, total_use goes to setText unchanged, with no empty check.
        holder.mSixText.setText(getItem(position).getTotal_use());
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }
}
