/*
 * Fills one row per shop with its sales figure and four indicator values, each next to its
 * ranking. The yield rate turns red below 90, and the three other indicators turn red when their
 * text contains a minus sign. A tap anywhere on the row goes to the optional listener with the
 * position and bean.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AbnormalShopABean;
import com.valvolia.rc.holder.AbnormalShopAViewHolder;
import com.valvolia.rc.utils.Utils;

public class AbnormalShopAAdapter extends BaseAdapter<AbnormalShopABean, AbnormalShopAViewHolder> {

    public  interface onItemClickListener {
        void onItemClickListener(int position, AbnormalShopABean bean);
    }
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public AbnormalShopAAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // Every position is its own type value, though all rows share one layout.
        return position;
    }

    @Override
    public AbnormalShopAViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AbnormalShopAViewHolder(parent, R.layout.item_abnormal_shop_fragment_a_layout);
    }

    @Override
    public void bindCustomViewHolder(AbnormalShopAViewHolder holder, final int position) {
        // Name and code are always joined with a hyphen, even when the code is empty or null.
        holder.mShopNameText.setText(getItem(position).getShop_name() + "-" + getItem(position).getShop_code());
        // M1 is turned into a string first, because Utils.fmtMicrometer is given text.
        holder.mSaleNumberText.setText(Utils.fmtMicrometer(getItem(position).getM1() + ""));
        holder.mOnYieldRateOneText.setText(getItem(position).getM3() + "%");
        holder.mOnYieldRateTwoText.setText("" + getItem(position).getM3_ranking());
        holder.mDownPlaceOneText.setText(getItem(position).getM9() + "");
        holder.mDownPlaceTwoText.setText("" + getItem(position).getM9_ranking());
        holder.mYearOnYearDeclineInOneText.setText(getItem(position).getM6() + "%");
        holder.mYearOnYearDeclineInTwoText.setText("" + getItem(position).getM6_ranking());
        holder.mFellOneText.setText(getItem(position).getM8() + "%");
        holder.mFellTwoText.setText("" + getItem(position).getM8_ranking());


        // M3 is compared as a number: 85 shows red and 90 shows dark gray. Both branches set a
        // color, so a rebound holder never keeps the red from an earlier item.
        if (getItem(position).getM3() < 90){
            holder.mOnYieldRateOneText.setTextColor(context.getResources().getColor(R.color.red_fb2818));
        }else{
            holder.mOnYieldRateOneText.setTextColor(context.getResources().getColor(R.color.black_333333));
        }

        // M9 is tested as text, so any hyphen counts: "-3" is red and "4" is dark gray. The same
        // rule is used for M6 and M8 below, and each value must be non-null.
        if (getItem(position).getM9().contains("-")){
            holder.mDownPlaceOneText.setTextColor(context.getResources().getColor(R.color.red_fb2818));
        }else{
            holder.mDownPlaceOneText.setTextColor(context.getResources().getColor(R.color.black_333333));
        }

        if (getItem(position).getM6().contains("-")){
            holder.mYearOnYearDeclineInOneText.setTextColor(context.getResources().getColor(R.color.red_fb2818));
        }else{
            holder.mYearOnYearDeclineInOneText.setTextColor(context.getResources().getColor(R.color.black_333333));
        }

        if (getItem(position).getM8().contains("-")){
            holder.mFellOneText.setTextColor(context.getResources().getColor(R.color.red_fb2818));
        }else{
            holder.mFellOneText.setTextColor(context.getResources().getColor(R.color.black_333333));
        }

        // Reports the position captured at bind time and the bean at that position when tapped.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monItemClickListener!= null){
                    monItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }
}
