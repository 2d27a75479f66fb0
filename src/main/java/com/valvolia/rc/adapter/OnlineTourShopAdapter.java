/*
 * Lists shop-tour records. Each row shows the shop name, a check-kind label, the date, the tourer,
 * the staff with score over total, and the template name with a memo. A row tap and a tap on the
 * delete text both go to one listener, with type 1 and type 2 respectively. Unlike the
 * position-based adapters, the view type here comes from the item's own getType value, though
 * every type gets the same layout.
 */
package com.valvolia.rc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.OnlineTourShopBean;
import com.valvolia.rc.holder.OnlineTourShopViewHolder;
import com.valvolia.rc.utils.Utils;

@SuppressLint("SetTextI18n")
public class OnlineTourShopAdapter extends BaseAdapter<OnlineTourShopBean, OnlineTourShopViewHolder> {
    private onClickItemListener monClickItemListener;

    public void setMonClickItemListener(onClickItemListener monClickItemListener) {
        this.monClickItemListener = monClickItemListener;
    }

    public OnlineTourShopAdapter(Context context) {
        super(context);
    }

    @Override
    public OnlineTourShopViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new OnlineTourShopViewHolder(parent, R.layout.item_online_tour_shop_layout);
    }

    @Override
    public int getCustomViewType(int position) {
        // The item's type is passed on as the view type, but createCustomViewHolder ignores it and
        // always inflates one layout.
        return getItem(position).getType();
    }

    @Override
    public void bindCustomViewHolder(OnlineTourShopViewHolder holder, final int position) {
        holder.mNameText.setText(""+getItem(position).getEr_shop_name());
        // Only er_type "1" gets the first label, and any other value gets the second.
        holder.mClassNameText.setText(getItem(position).getEr_type().equals("1") ? "巡查" : "自查");
        holder.mTimeText.setText(""+getItem(position).getEr_date());
        holder.mTourStoreText.setText("巡店者:"+getItem(position).getEr_user_name());
        // Scores show as earned over total, so er_total_score 85 and ete_total_score 100 give
        // 85/100 followed by 分.
        holder.mEmployeesText.setText("店员:"+getItem(position).getEr_staff_name()+"  | "+getItem(position).getEr_total_score()+"/"+getItem(position).getEte_total_score()+"分");
        // A memo that Utils.isNull reports as null becomes empty, leaving the template name
        // followed by a bare slash.
        holder.mModeNameText.setText(getItem(position).getEte_name()+"/"+(Utils.isNull(getItem(position).getEr_memo())?"":getItem(position).getEr_memo()));
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickItemListener != null){
                    // Type 1 marks a tap on the row, and the delete text sends type 2 with the
                    // same position and item.
                    monClickItemListener.onClickItemListener(position,1,getItem(position));
                }
            }
        });
        holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickItemListener != null){
                    monClickItemListener.onClickItemListener(position,2,getItem(position));
                }
            }
        });

    }

    public interface onClickItemListener {
        void onClickItemListener(int position, int type, OnlineTourShopBean onlineTourShopBean);
    }
}
