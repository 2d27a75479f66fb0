/*
 * Binds wardrobe item beans to rows showing a 1-based rank, color line, image, slanted price badge
 * and memo. The delete area and the bottom bar report taps to the optional listener with type
 * codes 1 and 2, leaving the action to the caller. An image tap opens ItemDetailsActivity with the
 * item id. setActivity must be called before binding, since image loading and the detail intent
 * use that activity.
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
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsRightBean;
import com.valvolia.rc.holder.CustomerWardrobeSingleDetailsRightHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class CustomerWardrobeSingleDetailsRightAdapter extends BaseAdapter<CustomerWardrobeSingleDetailsRightBean, CustomerWardrobeSingleDetailsRightHolder> {
    /**
     * Optional; when null, delete and bottom-bar taps do nothing.
     */
    private onItemClickListener mOnItemClickListener;
    private Activity activity;

    public void setActivity(Activity activity){
        this.activity = activity;

    }

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public CustomerWardrobeSingleDetailsRightAdapter(Context context) {
        super(context);
    }

    @Override
    public CustomerWardrobeSingleDetailsRightHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CustomerWardrobeSingleDetailsRightHolder(parent, R.layout.item_right_customer_wardrobe_single_details_layout);
    }

    @Override
    public void bindCustomViewHolder(CustomerWardrobeSingleDetailsRightHolder holder, final int position) {

        // Position 0 shows rank "1".
        holder.mRankedText.setText((position + 1) + "");


        // An empty color_desc leaves the line ending in a slash, e.g. "颜色:12/".
        holder.mColorText.setText("颜色:" + getItem(position).getColor_id() + "/"
                + (Utils.isNull(getItem(position).getColor_desc()) ? "" : getItem(position).getColor_desc()));

        ImageUtils.setImageLoader(activity,holder.mImg,getItem(position).getItem_file());

        // Falls back to "0" when sale_price2 is empty; the badge is styled the same either way.
        holder.mRateText.setText(Utils.isNull(getItem(position).getSale_price2()) ? "0" :
                getItem(position).getSale_price2())
                .setMode(SlantedTextView.MODE_RIGHT)
                .setTextColor(Color.WHITE)
                .setSlantedBackgroundColor(Color.RED)
                .setTextSize(14)
                .setSlantedLength(50);

        holder.mOneText.setText( getItem(position).getMemo() + "");

        // Type 1 reports a delete-area tap; the adapter removes nothing itself, so the listener
        // must update the data and refresh.
        holder.mmDeleteRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClickListener(position,1,getItem(position));
                }
            }
        });

        // Type 2 reports a bottom-bar tap with the same position and bean.
        holder.mBottomLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClickListener(position,2,getItem(position));
                }
            }
        });

        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only item_id is sent, as an empty string when the bean's value is empty.
                Intent intent = new Intent(activity, ItemDetailsActivity.class);
                intent.putExtra("item_id",Utils.isNull(getItem(position).getItem_id()) ? "" :
                        getItem(position).getItem_id());
                activity.startActivity(intent);
            }
        });


    }

    @Override
    public int getCustomViewType(int position) {
        // Returning the position gives every row its own view type.
        return position;
    }

    /**
     * The type argument is 1 for delete-area taps and 2 for bottom-bar taps.
     */
    public interface onItemClickListener{
        void onItemClickListener(int position,int type,CustomerWardrobeSingleDetailsRightBean customerWardrobeSingleDetailsRightBean);
    }
}
