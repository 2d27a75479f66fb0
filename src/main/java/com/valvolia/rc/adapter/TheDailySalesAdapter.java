/*
 * Lists daily sales with a "第n天" day label, the date, growth rate, formatted sales amount and
 * achieve rate. A down or an up icon is chosen from the sign of the growth rate.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.TheDailySalesBean;
import com.valvolia.rc.holder.TheDailySalesViewHolder;
import com.valvolia.rc.utils.Utils;

public class TheDailySalesAdapter extends BaseAdapter<TheDailySalesBean, TheDailySalesViewHolder> {
    public TheDailySalesAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public TheDailySalesViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new TheDailySalesViewHolder(parent,R.layout.item_the_daily_sales_layout);
    }

    @Override
    public void bindCustomViewHolder(TheDailySalesViewHolder holder, int position) {
        // Days are numbered from one, so position 0 shows "第1天".
        holder.mDayText.setText("第"+(position+1)+"天");
        holder.mTimeText.setText(""+getItem(position).getSale_date());
        holder.mSalesRateText.setText(""+getItem(position).getGrowth_rate()+"%");
        // mAddRateText holds the sales amount, formatted as text by Utils.fmtMicrometer, while
        // mSalesRateText holds the growth rate.
        holder.mAddRateText.setText(Utils.fmtMicrometer(""+getItem(position).getSale_amt()));
        holder.mFinishRateText.setText(""+getItem(position).getAchieve_rate()+"%");
        // The sign is found from the text: "-3.5" shows green_down, while "0" or "4.2" shows
        // red_updown.
        if ((""+getItem(position).getGrowth_rate()).contains("-")){
            holder.mOneImg.setImageResource(R.mipmap.green_down);
        } else {
            holder.mOneImg.setImageResource(R.mipmap.red_updown);
        }
    }
}
