/*
 * Binds purchased wardrobe items to rows with a 1-based rank, color line, image, purchase date and
 * a slanted price badge. An image tap opens ItemDetailsActivity with the item id. The isMatch flag
 * switches rows to the match layout by hiding mSingleRL and showing mMatchLL. setActivity must
 * come before binding because image loading and the detail intent use that activity.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.home.ItemDetailsActivity;
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsLeftBean;
import com.valvolia.rc.holder.CustomerWardrobeSingleDetailsLeftHolder;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class CustomerWardrobeSingleDetailsLeftAdapter extends BaseAdapter<CustomerWardrobeSingleDetailsLeftBean,CustomerWardrobeSingleDetailsLeftHolder> {

    /**
     * False by default, so rows keep the single layout unless setMatch(true) is called before
     * binding.
     */
    private boolean isMatch = false;
    private Activity activity;

    public CustomerWardrobeSingleDetailsLeftAdapter(Context context) {
        super(context);
    }

    public void setActivity(Activity activity){
        this.activity = activity;

    }

    public void setMatch(boolean match) {
        isMatch = match;
    }

    @Override
    public CustomerWardrobeSingleDetailsLeftHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CustomerWardrobeSingleDetailsLeftHolder(parent, R.layout.item_left_customer_wardrobe_single_details_layout);
    }

    @Override
    public void bindCustomViewHolder(CustomerWardrobeSingleDetailsLeftHolder holder, final int position) {

        // Only the match case touches visibility; otherwise the views keep whatever visibility
        // they already have.
        if(isMatch){
            holder.mSingleRL.setVisibility(View.GONE);
            holder.mMatchLL.setVisibility(View.VISIBLE);
        }

        // Position 0 shows rank "1".
        holder.mRankedText.setText((position + 1) + "");


        // Shows e.g. "颜色:12/red"; an empty color_desc leaves just "颜色:12/".
        holder.mColorText.setText("颜色:" + getItem(position).getColor_id() + "/"
                + (Utils.isNull(getItem(position).getColor_desc()) ? "" : getItem(position).getColor_desc()));

        ImageUtils.setImageLoader(activity,holder.mImg,getItem(position).getItem_file());

        // max_sale_date is formatted by DateUtils.getYMDString and prefixed with "购买日期:" (purchase
        // date).
        holder.mOneText.setText("购买日期:" + DateUtils.getYMDString(getItem(position).getMax_sale_date()));

        // An empty sale_price2 shows "0" on the badge; the styling is the same either way.
        holder.mRateText.setText(Utils.isNull(getItem(position).getSale_price2()) ? "0" :
                getItem(position).getSale_price2())
                .setMode(SlantedTextView.MODE_RIGHT)
                .setTextColor(Color.WHITE)
                .setSlantedBackgroundColor(Color.RED)
                .setTextSize(14)
                .setSlantedLength(50);

        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only item_id is passed here, sent as an empty string when the bean's value is
                // empty.
                Intent intent = new Intent(activity, ItemDetailsActivity.class);
                intent.putExtra("item_id",Utils.isNull(getItem(position).getItem_id()) ? "" :
                        getItem(position).getItem_id());
                activity.startActivity(intent);
            }
        });



    }

    @Override
    public int getCustomViewType(int position) {
        // Each position reports its own view type.
        return position;
    }
}
