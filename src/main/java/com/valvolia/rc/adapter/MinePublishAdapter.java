/*
 * Lists published gift items, filling name, price, exchange counts, dates, handler contact details
 * and picture from MinePublishBean. It reports taps on two buttons to a listener with type 1 or 2.
 * The activity passed to the constructor is used for every picture load, and every row reports
 * view type 0.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.MinePublishBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.MinePublishViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class MinePublishAdapter extends BaseAdapter<MinePublishBean, MinePublishViewHolder> {

    private Activity activity;
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public interface onItemClickListener{
        void onItemClickListener(int position,int type,MinePublishBean bean);
    }

    public MinePublishAdapter(Context context,Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getCustomViewType(int position) {
        // All rows share one layout, so one view type is enough.
        return 0;
    }

    @Override
    public MinePublishViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MinePublishViewHolder(parent,R.layout.item_mine_publish_layout);
    }

    @Override
    public void bindCustomViewHolder(MinePublishViewHolder holder, int position) {
        // Forced visible on every bind, so the effective-date line always shows.
        holder.mEffectDateText.setVisibility(View.VISIBLE);
        holder.mItemNameText.setText("" + getItem(position).getGift_name());
        // The price is shown with an L币 suffix, for example 50 gives 50L币.
        holder.mMoneyText.setText(getItem(position).getGift_price() + "L币");
        holder.mExchangeNumberText.setText("兑换人数:" + getItem(position).getGift_exchange_usercount() + "人");
        // Shows exchanged over total quantity. For example, 3 exchanged of 10 gives 兑换数量:3/10.
        holder.mExchangeNumText.setText("兑换数量:" + getItem(position).getGift_exchange_quantity() + "/" + getItem(position).getGift_total_quantity());
        holder.mPublishDateText.setText("发布日期:" + getItem(position).getGift_add_date());
        holder.mEffectDateText.setText("生效日期:" + getItem(position).getGift_start_date() + " - " + getItem(position).getGift_end_date());
        holder.mToAcceptThePersonText.setText("受理人:" + getItem(position).getGift_user_name());
        holder.mToAcceptThePersonPhoneText.setText("受理人电话:" + getItem(position).getGift_phone());
        // Values containing "http" are used as given. Others are treated as relative paths under
        // Common.Img_path. An empty value clears the picture and any load still running for it.
        if (!Utils.isNull(getItem(position).getGift_pic())){
            ImageUtils.setImageLoader(activity,holder.mItemImg,getItem(position).getGift_pic().contains("http") ? getItem(position).getGift_pic() : Common.Img_path + getItem(position).getGift_pic());
        }else {
            ImageUtils.setImageLoader(activity,holder.mItemImg,null);
        }
        // The cancel button shows only when the exchanged quantity is exactly "0". "0".equals
        // tolerates null, so a null quantity hides it.
        if ("0".equals(getItem(position).getGift_exchange_quantity())){
            holder.mStateBtnCancelText.setVisibility(View.VISIBLE);
        }else{
            holder.mStateBtnCancelText.setVisibility(View.GONE);
        }
        // Type 1 comes from the first state button and type 2 from the cancel button. The cancel
        // handler is attached even while that button is hidden.
        holder.mStateBtnOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null){
                    monItemClickListener.onItemClickListener(position,1,getItem(position));
                }
            }
        });

        holder.mStateBtnCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null){
                    monItemClickListener.onItemClickListener(position,2,getItem(position));
                }
            }
        });

        // Hides the divider only on the last row. For example, with 5 items the row at position 4
        // has no bottom line.
        if (dataList != null && ((dataList.size() -1) == position)){
            holder.mBottomLine.setVisibility(View.GONE);
        }else {
            holder.mBottomLine.setVisibility(View.VISIBLE);
        }
    }
}
