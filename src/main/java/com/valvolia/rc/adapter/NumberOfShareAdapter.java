/*
 * Binds share data items into the same row layout and holder that the query list uses. Each row
 * shows a value, its count with the 次 suffix and its rate, and takes no clicks.
 */
package com.valvolia.rc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ToCurrencyDetailBean;
import com.valvolia.rc.holder.NumberOfQueriesViewHolder;

@SuppressLint("SetTextI18n")
public class NumberOfShareAdapter extends BaseAdapter<ToCurrencyDetailBean.ShareDataBean.DataBeanX, NumberOfQueriesViewHolder> {


    public NumberOfShareAdapter(Context context) {
        super(context);
    }

    @Override
    public NumberOfQueriesViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new NumberOfQueriesViewHolder(parent, R.layout.item_number_of_queries_layout);
    }

    @Override
    public void bindCustomViewHolder(NumberOfQueriesViewHolder holder, final int position) {
        holder.mOneText.setText("" + getItem(position).getV());
        // Count and suffix are joined as strings, so a count of 12 shows as 12次.
        holder.mTwoText.setText(getItem(position).getCount_num() + "次");
        holder.mThreeText.setText("" + getItem(position).getCount_rate());
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position itself, so every row reports its own type value.
        return position;
    }
}
