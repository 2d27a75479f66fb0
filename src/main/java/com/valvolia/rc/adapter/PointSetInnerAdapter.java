/*
 * Fills one horizontal strip of product tiles, each with a slanted price tag, a text line and a
 * picture. Tapping the picture opens ItemDetailsActivity for that product and colour. There is one
 * view type and one layout, and both image loading and starting the details screen use the
 * activity passed to setActivity.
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
import com.valvolia.rc.bean.PointsSetBean;
import com.valvolia.rc.holder.PointSetInnerHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class PointSetInnerAdapter extends BaseAdapter<PointsSetBean.ItemInfoBean.DataBean, PointSetInnerHolder> {

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public PointSetInnerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        return 0;
    }

    @Override
    public PointSetInnerHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new PointSetInnerHolder(parent, R.layout.item_point_set_inner_layout);
    }

    @Override
    public void bindCustomViewHolder(PointSetInnerHolder holder, final int position) {
        // Unless Utils.isNullNumber flags the price, the tag reads "￥" plus the value, for example
        // "￥199"; otherwise it reads "￥0". Both branches apply the same style chain (MODE_RIGHT,
        // white text on red, size 10, slant length 50), so a reused tag is always fully styled.
        if (!Utils.isNullNumber(getItem(position).getSale_price())) {
            holder.mPriceText.setText("￥" + getItem(position).getSale_price()).setMode(SlantedTextView.MODE_RIGHT).setTextColor(Color.WHITE).setSlantedBackgroundColor(Color.RED).setTextSize(10)
                    .setSlantedLength(50);
        } else {
            holder.mPriceText.setText("￥0").setMode(SlantedTextView.MODE_RIGHT).setTextColor(Color.WHITE).setSlantedBackgroundColor(Color.RED).setTextSize(10).setSlantedLength(50);
        }
        holder.mMoneyText.setText(getItem(position).getText());
        ImageUtils.setImageLoader(activity, holder.mItemImg, getItem(position).getItem_file());
        holder.mItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // item_id, color_id and color_desc are read from the item at tap time.
                // startActivity is called on the activity field, so that field has to be set
                // before any tap.
                Intent intent = new Intent(activity, ItemDetailsActivity.class);
                intent.putExtra("item_id", getItem(position).getItem_id());
                intent.putExtra("color_id", getItem(position).getColor_id());
                intent.putExtra("color_desc", getItem(position).getColor_desc());
                activity.startActivity(intent);
            }
        });
    }


}
