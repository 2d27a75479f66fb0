/*
 * Fills read-only rows from query data items, showing a value, its count with the 次 suffix, and
 * its rate. No click handling is set.
 */
package com.valvolia.rc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ToCurrencyDetailBean;
import com.valvolia.rc.holder.NumberOfQueriesViewHolder;

@SuppressLint("SetTextI18n")
public class NumberOfQueriesAdapter extends BaseAdapter<ToCurrencyDetailBean.SelectDataBean.DataBean, NumberOfQueriesViewHolder> {


    public NumberOfQueriesAdapter(Context context) {
        super(context);
    }

    @Override
    public NumberOfQueriesViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new NumberOfQueriesViewHolder(parent, R.layout.item_number_of_queries_layout);
    }

    @Override
    public void bindCustomViewHolder(NumberOfQueriesViewHolder holder, final int position) {
        holder.mOneText.setText("" + getItem(position).getV());
        // The count is joined straight to the suffix, so a count of 5 shows as 5次.
        holder.mTwoText.setText(getItem(position).getCount_num() + "次");
        holder.mThreeText.setText("" + getItem(position).getCount_rate());
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position itself, so every row reports its own type value.
        return position;
    }
}
