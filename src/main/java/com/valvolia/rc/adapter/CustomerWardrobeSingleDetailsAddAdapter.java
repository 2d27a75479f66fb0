/*
 * Binds wardrobe item beans to rows showing a 1-based rank, a slanted price badge, memo, color,
 * recommendation and stock counts, and an image loaded through ImageUtils. The isAll flag decides
 * whether the choose area is wired and its selected state shown; when false, the booking, love and
 * choose views are hidden. Taps on the choose area and the bottom bar go to the optional listener
 * with type codes 1 and 2, while an image tap opens ItemDetailsActivity with the item id, color
 * description and color id. setActivity must be called before binding, since both image loading
 * and the detail intent use that activity.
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
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsAddBean;
import com.valvolia.rc.holder.CustomerWardrobeSingleDetailsAddHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class CustomerWardrobeSingleDetailsAddAdapter extends BaseAdapter<CustomerWardrobeSingleDetailsAddBean,CustomerWardrobeSingleDetailsAddHolder> {

    /**
     * Defaults to true, so the choose area is shown and wired unless setAll(false) is called
     * before binding.
     */
    private boolean isAll = true;
    /**
     * Optional; when null, taps on the choose area and bottom bar are ignored.
     */
    private onItemClickListener monItemClickListener;
    private Activity activity;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public CustomerWardrobeSingleDetailsAddAdapter(Context context) {
        super(context);

    }

    public void setActivity(Activity activity){
        this.activity = activity;

    }

    public void setAll(boolean all) {
        isAll = all;
    }

    @Override
    public CustomerWardrobeSingleDetailsAddHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CustomerWardrobeSingleDetailsAddHolder(parent, R.layout.item_customer_wardrobe_single_details_add_layout);
    }

    @Override
    public void bindCustomViewHolder(CustomerWardrobeSingleDetailsAddHolder holder, final int position) {

        // With isAll false no choose listener is attached, so type 1 callbacks only come from rows
        // bound while isAll was true.
        if(!isAll){
            holder.mBookingImg.setVisibility(View.GONE);
            holder.mLoveImg.setVisibility(View.GONE);
            holder.mChooseRL.setVisibility(View.GONE);
        }else{
            // Selection only follows the bean's choose flag, which this adapter never changes, so
            // a visible toggle needs the bean updated and the row rebound.
            holder.mChooseText.setSelected(getItem(position).isChoose());

            holder.mChooseRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(monItemClickListener != null){
                        monItemClickListener.onItemClickListener(position,1,
                                getItem(position));
                    }


                }
            });
        }



        // Rank is 1-based: position 0 shows "1"; the leading unary plus just keeps the int value.
        holder.mRankedText.setText( + (position+1) + "");

        // An empty sale_price2 falls back to a "0" badge; both branches style the badge the same
        // way.
        if(!Utils.isNull(getItem(position).getSale_price2())){
            holder.mRateText.setText(getItem(position).getSale_price2())
                    .setMode(SlantedTextView.MODE_RIGHT)
                    .setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.RED)
                    .setTextSize(14)
                    .setSlantedLength(50);
        }else{
            holder.mRateText.setText("0")
                    .setMode(SlantedTextView.MODE_RIGHT)
                    .setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.RED)
                    .setTextSize(14)
                    .setSlantedLength(50);
        }

        holder.mOneText.setText((Utils.isNull(getItem(position).getMemo()) ? "" : getItem(position).getMemo())+ "");

        // The line is "颜色:" (color) plus color_id, a slash and color_desc; e.g. id 12 with no
        // description shows "颜色:12/".
        holder.mColorText.setText("颜色:" +  getItem(position).getColor_id()
                + "/" + (Utils.isNull(getItem(position).getColor_desc()) ? "" : getItem(position).getColor_desc()));

        // Missing counts read as "0", so a row with no recommend_count and s_qtys 5 shows "推荐数:0
        // 库存数:5".
        holder.mRecommendedNumText.setText("推荐数:" + (Utils.isNullNumber(getItem(position).getRecommend_count()) ? "0" : getItem(position).getRecommend_count()) +
                "     库存数:" + (Utils.isNullNumber(getItem(position).getS_qtys()) ? "0" : getItem(position).getS_qtys()));

        ImageUtils.setImageLoader(activity,holder.mImg,getItem(position).getItem_file());

        holder.mBottomLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(monItemClickListener != null){
                    monItemClickListener.onItemClickListener(position,2,
                            getItem(position));
                }
            }
        });

        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each extra is sent as an empty string when the bean's value is empty.
                Intent intent = new Intent(activity, ItemDetailsActivity.class);
                intent.putExtra("item_id",Utils.isNull(getItem(position).getItem_id()) ? "" :
                        getItem(position).getItem_id());
                intent.putExtra("color_desc",Utils.isNull(getItem(position).getColor_desc()) ? "" :
                        getItem(position).getColor_desc());
                intent.putExtra("color_id",Utils.isNull(getItem(position).getColor_id()) ? "":
                        getItem(position).getColor_id());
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
     * type is 1 for a choose-area tap and 2 for a bottom-bar tap.
     */
    public interface onItemClickListener{
        void onItemClickListener(int position,int type,CustomerWardrobeSingleDetailsAddBean customerWardrobeSingleDetailsRightBean);
    }
}
