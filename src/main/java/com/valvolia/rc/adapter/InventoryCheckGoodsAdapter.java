/*
 * Binds stock-check goods rows showing check note, barcode, item, color, price, size, stock count
 * and image, with HTML-styled caption labels. Tapping the image opens the item details screen.
 * Tapping the look area opens the per-product inventory list for a date range that starts
 * yesterday and carries the host activity's shop filters. setActivity must be called before
 * binding, since both the image loader and the look action use that activity.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.home.InventoryListOfIndividualProductsActivity;
import com.valvolia.rc.activity.home.ItemDetailsActivity;
import com.valvolia.rc.bean.InventoryCheckGoodsBean;
import com.valvolia.rc.holder.OnlineInventoryDetailsViewHolder;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class InventoryCheckGoodsAdapter extends BaseAdapter<InventoryCheckGoodsBean, OnlineInventoryDetailsViewHolder> {

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public InventoryCheckGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // Position doubles as view type, and every position gets the same layout.
        return position;
    }

    @Override
    public OnlineInventoryDetailsViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new OnlineInventoryDetailsViewHolder(parent, R.layout.item_inventory_check_goods_layout);
    }

    @Override
    public void bindCustomViewHolder(OnlineInventoryDetailsViewHolder holder, final int position) {

        // The check note fills the field that the holder calls rank text.
        holder.mRankedText.setText(getItem(position).getCheck_memo());
        holder.mCodeText.setText(getItem(position).getBar_no() + "");
        holder.mItemText.setText(getItem(position).getItem_id() + "");
        holder.mColorText.setText(getItem(position).getColor_id() + "/" + getItem(position).getColor_name());
        holder.mCraneQuotationText.setText("￥" + getItem(position).getSale_price());
        holder.mSizeText.setText(getItem(position).getSize_id() + "");
        holder.mNumberText.setText(getItem(position).getT_stock_qtys() + "");
        // The file value goes to the loader as it is, without any Common.Img_path prefix.
        ImageUtils.setImageLoader(activity, holder.mItemImg, getItem(position).getItem_file());

        // Captions come from string resources parsed as HTML, so their markup styling renders.
        holder.mCodeTipText.setText(Html.fromHtml(context.getString(R.string.code_data)));
        holder.mItemTipText.setText(Html.fromHtml(context.getString(R.string.item_data)));
        holder.mColorTipText.setText(Html.fromHtml(context.getString(R.string.color_data)));
        holder.mCraneQuotationTipText.setText(Html.fromHtml(context.getString(R.string.crane_quotation_data)));

        holder.mItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ItemDetailsActivity.class);
                // An empty item id is still sent, as "".
                intent.putExtra("item_id", Utils.isNull(getItem(position).getItem_id()) ? "" : getItem(position).getItem_id());
                context.startActivity(intent);
            }
        });

        holder.mLookItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, InventoryListOfIndividualProductsActivity.class);
                // The start is yesterday, and the end is whatever DateUtils.getThisDateSevenDay
                // returns for yesterday with offset 6.
                intent.putExtra("sday", DateUtils.getYesterdayDay());
                intent.putExtra("eday", DateUtils.getThisDateSevenDay(DateUtils.getYesterdayDay(), 6));
                // Shop filters are copied from the host activity's own intent and are blank when
                // absent.
                intent.putExtra("shop", Utils.isNull(activity.getIntent().getStringExtra("shop_code")) ? "" : activity.getIntent().getStringExtra("shop_code"));
                intent.putExtra("r_shops", !Utils.isNull(activity.getIntent().getStringExtra("r_shops")) ? activity.getIntent().getStringExtra("r_shops") : "");
                // Every launch from here sends is_top "N".
                intent.putExtra("is_top", "N");
                intent.putExtra("item_id", getItem(position).getItem_id());
                activity.startActivity(intent);
            }
        });
    }
}
