/*
 * Shows wardrobe items as cards with a slanted price label, a date, colour and size text, and a
 * product image. Tapping the image opens ItemDetailsActivity for that item and colour. Both the
 * image load and the click use the Activity passed to setActivity, so it has to be set before rows
 * are bound or tapped.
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
import com.valvolia.rc.bean.WardrobeBean;
import com.valvolia.rc.holder.WardrobeViewHolder;
import com.valvolia.rc.utils.ImageUtils;

public class WardrobeAdapter extends BaseAdapter<WardrobeBean, WardrobeViewHolder> {

    /**
     * Not set by the constructor. setActivity supplies it, and both ImageUtils loading and the
     * detail Intent depend on it.
     */
    private Activity activity;
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public WardrobeAdapter(Context context) {
        super(context);
    }

    @Override
    public WardrobeViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
       return new WardrobeViewHolder(parent,R.layout.item_wardrobe_layout);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public void bindCustomViewHolder(WardrobeViewHolder holder, final int position) {
        // The price is prefixed with "￥", for example 199 becomes "￥199". The label's setters are
        // chained to put a white-on-red slanted band in right mode, with slanted length 50.
        holder.mRateText.setText("￥"+getItem(position).getSale_price())
                .setMode(SlantedTextView.MODE_RIGHT)
                .setTextColor(Color.WHITE)
                .setSlantedBackgroundColor(Color.RED)
                .setSlantedLength(50);

        holder.mDateText.setText(""+getItem(position).getDate());

        // Colour and size are joined with a slash, for example "Red/M".
        holder.mColorText.setText(getItem(position).getColor_desc()+"/"+getItem(position).getSize_id());
        ImageUtils.setImageLoader(activity,holder.mItemImg,getItem(position).getPath());

        holder.mItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes item_id, color_id and color_desc so the detail screen opens on the tapped
                // item's colour.
                Intent intent = new Intent(activity, ItemDetailsActivity.class);
                intent.putExtra("item_id",getItem(position).getItem_id());
                intent.putExtra("color_id",getItem(position).getColor_id());
                intent.putExtra("color_desc",getItem(position).getColor_desc());
                activity.startActivity(intent);
            }
        });

    }
}
