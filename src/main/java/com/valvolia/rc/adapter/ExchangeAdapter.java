/*
 * Lists exchangeable gifts with their name, publisher, exchanged-over-total quantity, date range,
 * price in L coins and a picture, and forwards row taps to an optional listener. The host activity
 * is supplied in the constructor and handed to the image loader on every bind.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ExchangeBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.ExchangeViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class ExchangeAdapter extends BaseAdapter<ExchangeBean, ExchangeViewHolder> {


    private onItemClickListener monItemClickListener;
    private Activity activity;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }


    public ExchangeAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public ExchangeViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ExchangeViewHolder(parent, R.layout.item_exchange_layout);
    }

    @Override
    public void bindCustomViewHolder(ExchangeViewHolder viewHolder, final int position) {
        viewHolder.mNameText.setText(getItem(position).getGift_name() + "");
        viewHolder.mPublicNameText.setText("发布者:" + getItem(position).getUser_name() + "");
        // Shows the exchanged count against the total, so 3 exchanged out of 10 prints 3/10.
        viewHolder.mInventoryText.setText(getItem(position).getGift_exchange_quantity() + "/" + getItem(position).getGift_total_quantity() + "");
        // The start and end dates are joined with a dash exactly as received, without
        // reformatting.
        viewHolder.mEffectTimeText.setText(getItem(position).getGift_start_date() + "-" + getItem(position).getGift_end_date() + "");
        viewHolder.mExchangeDoMoneyText.setText(getItem(position).getGift_price() + "L币");
        // An empty gift_pic clears the picture. A value containing "http" is used as it is, and any
        // other gets Common.Img_path added in front.
        if (!Utils.isNull(getItem(position).getGift_pic())) {
            ImageUtils.setImageLoader(activity, viewHolder.mContentImg, getItem(position).getGift_pic().contains("http") ? getItem(position).getGift_pic() : Common.Img_path + getItem(position).getGift_pic());
        } else {
            ImageUtils.setImageLoader(activity, viewHolder.mContentImg, null);
        }
        // Taps are ignored until setMonItemClickListener is called, and the bean is fetched at tap
        // time using the position bound here.
        viewHolder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Every row reports the single view type 0, whereas DrugAdapter and its sibling adapters
        // return the position.
        return 0;
    }

    public interface onItemClickListener {
        /**
         * @param position  索引
         * @param exchangeBean 点击对象
         */
        void onItemClickListener(int position, ExchangeBean exchangeBean);
    }
}
