/*
 * Binds the purchased items shown inside an expanded consumption record. Each row shows item code,
 * colour and size, category, discount, a collocation count, quantity with or without the amount,
 * and a thumbnail. Tapping the thumbnail opens ItemDetailsActivity for that item and colour.
 * Tapping the collocation text opens PartnersShareActivity filtered by item id. setActivity must
 * be called first, because the image loader receives the activity.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.home.ItemDetailsActivity;
import com.valvolia.rc.activity.home.PartnersShareActivity;
import com.valvolia.rc.bean.RecordsOfConsumptionBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.RecordsOfConsumptionTwoViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class RecordsOfConsumptionTwoAdapter extends BaseAdapter<RecordsOfConsumptionBean.ItemInfoBean.DataBean, RecordsOfConsumptionTwoViewHolder> {
    /**
     * Context handed to ImageUtils for loading thumbnails; the outer adapter sets it right after
     * creating this adapter.
     */
    public Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public RecordsOfConsumptionTwoAdapter(Context context) {
        super(context);
    }

    @Override
    public RecordsOfConsumptionTwoViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new RecordsOfConsumptionTwoViewHolder(parent, R.layout.item_records_of_consumption_two_layout);
    }

    @Override
    public void bindCustomViewHolder(RecordsOfConsumptionTwoViewHolder holder, final int position) {
        // 货号/颜色编码+颜色描述（没有则不显示）/尺码
        holder.mNewColorCodeText.setText(getItem(position).getItem_id() + "/" + getItem(position).getColor_id() + (Utils.isNull(getItem(position).getColor_desc()) ? "" : getItem(position).getColor_desc()) + "/" + getItem(position).getSize_id());
        //分类
        holder.mClassText.setText(!Utils.isNull(getItem(position).getIc_name()) ? getItem(position).getIc_name() : "");
        //折扣
        holder.mDiscountText.setText(getItem(position).getSale_rate() + "%");
        //商品搭配
        holder.mGoodCollocationText.setText("商品搭配:" + getItem(position).getMix_count());
        //数量/金额
        //销售数量/销售金额
        if (RCApplication.getUserData("User_Type").equals("2") && RCApplication.getUserData("rol_id").equals("14")) {
            // Logged-in users with User_Type "2" and rol_id "14" see the amount only for items
            // whose staff_id equals their user_erp, e.g. "2/199" with the label "数量/金额". Otherwise
            // they see just the quantity under "数量". All other users always see quantity and
            // amount.
            if (RCApplication.getUserData("user_erp").equals(getItem(position).getStaff_id())) {
                holder.mNumberAndMoneyText.setText("数量/金额");
                holder.mSalesNumberText.setText(getItem(position).getInv_qtys() + "/" + getItem(position).getInv_money());
            } else {
                holder.mNumberAndMoneyText.setText("数量");
                holder.mSalesNumberText.setText(getItem(position).getInv_qtys());//无金额
            }
        } else {
            holder.mNumberAndMoneyText.setText("数量/金额");
            holder.mSalesNumberText.setText(getItem(position).getInv_qtys() + "/" + getItem(position).getInv_money());
        }
        // A file path containing "http" is loaded as is; any other path is prefixed with
        // Common.Img_path. An empty path loads nothing, leaving the image view unchanged.
        if (!Utils.isNull(getItem(position).getItem_file())) {
            ImageUtils.setImageLoader(activity, holder.mHeadImg, getItem(position).getItem_file().contains("http") ? getItem(position).getItem_file() : Common.Img_path + getItem(position).getItem_file());
        }
        // Only the last row hides its bottom section; getDataListSize() - 1 is that row's index,
        // e.g. index 2 in a list of 3.
        if (position == getDataListSize() - 1) {
            holder.mBottomLL.setVisibility(View.GONE);
        } else {
            holder.mBottomLL.setVisibility(View.VISIBLE);
        }
        holder.mHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes item_id, color_id and color_desc so the details screen can open the exact
                // colour bought.
                Intent intent = new Intent(context, ItemDetailsActivity.class);
                intent.putExtra("item_id", getItem(position).getItem_id());
                intent.putExtra("color_id", getItem(position).getColor_id());
                intent.putExtra("color_desc", getItem(position).getColor_desc());
                context.startActivity(intent);
            }
        });

        holder.mGoodCollocationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//商品搭配
                // types "3" together with type_value set to the item id asks the share screen for
                // collocations of this item.
                Intent intent = new Intent(context, PartnersShareActivity.class);
                intent.putExtra("types", "3");
                intent.putExtra("type_value", getItem(position).getItem_id());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

}
