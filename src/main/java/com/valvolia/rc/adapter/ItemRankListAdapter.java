/*
 * Fills ranked item and color rows, using position plus one as the rank, and reads flags from the
 * host activity's intent, so setActivity must come first. When is_shop is true it shows the area
 * sales and stock figures and turns the stock text red for zero or negative stock, saving the
 * original colors in view tags so recycled rows can restore them. The intent's from extra must be
 * present: it picks between a layout with a tappable row that reports type 2 and a sales and stock
 * layout with no row click. Tapping the picture always reports type 1.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ItemRankListBean;
import com.valvolia.rc.holder.ItemRankListViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class ItemRankListAdapter extends BaseAdapter<ItemRankListBean, ItemRankListViewHolder> {
    private onItemClickListener monItemClickListener;
    private Activity activity;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ItemRankListAdapter(Context context) {
        super(context);
    }


    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
     public ItemRankListViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ItemRankListViewHolder(parent, R.layout.item_rank_list_layout);
    }

    @Override
    public void bindCustomViewHolder(ItemRankListViewHolder holder, int position) {
        // The area block and the stock coloring are handled only on store screens.
        if (activity.getIntent().getBooleanExtra("is_shop", false)){
            holder.mAreaLL.setVisibility(View.VISIBLE);
            holder.mStoreSalesText.setText("本店销售:");
            holder.mAreaSalesNumText.setText(""+getItem(position).getQy_inv_qtys());
            holder.mAreaInventoryNumText.setText(""+getItem(position).getQy_stock_qtys());
            // The stock string counts as empty or negative when it is "0" or holds a minus sign,
            // e.g. "0" and "-3" turn red while "12" goes back to the saved colors.
            if (!Utils.isNull(getItem(position).getT_stock_qtys()) && (getItem(position).getT_stock_qtys().equals("0") || getItem(position).getT_stock_qtys().contains("-"))){
                // The original colors are saved in the tag once, before the first recolor, and the
                // instanceof check keeps a later red pass from overwriting that saved original.
                if (!(holder.mInventoryText.getTag() instanceof ColorStateList)){
                    holder.mInventoryText.setTag(holder.mInventoryText.getTextColors());
                }
                if (!(holder.mInventoryNumText.getTag() instanceof ColorStateList)){
                    holder.mInventoryNumText.setTag(holder.mInventoryNumText.getTextColors());
                }
                holder.mInventoryText.setTextColor(activity.getResources().getColor(R.color.red));
                holder.mInventoryNumText.setTextColor(activity.getResources().getColor(R.color.red));
            }else {
                // Puts back the saved colors on a recycled view that an earlier row had turned
                // red; views that were never recolored have no saved colors and are left as they
                // are.
                if (holder.mInventoryText.getTag() instanceof ColorStateList){
                    holder.mInventoryText.setTextColor((ColorStateList) holder.mInventoryText.getTag());
                }
                if (holder.mInventoryNumText.getTag() instanceof ColorStateList){
                    holder.mInventoryNumText.setTextColor((ColorStateList) holder.mInventoryNumText.getTag());
                }
            }
        }
        // These tip labels are resource strings rendered through Html.fromHtml, so markup in them
        // shows as styling.
        holder.mItemTipText.setText(Html.fromHtml(context.getString(R.string.item_data)));
        holder.mCraneQuotationTipText.setText(Html.fromHtml(context.getString(R.string.crane_quotation_data)));
        holder.mItemText.setText(getItem(position).getItem_id());
        holder.mColorText.setText(getItem(position).getColor_id()+"/"+(Utils.isNull(getItem(position).getColor_desc())?"":getItem(position).getColor_desc()));
        holder.mColorTipText.setText(Html.fromHtml(context.getString(R.string.color_data)));
        // A missing price leaves just the yen sign.
        holder.mCraneQuotationText.setText("￥"+(Utils.isNull(getItem(position).getSale_price())?"":getItem(position).getSale_price()));
        holder.mSalesNumText.setText(getItem(position).getT_inv_qtys()+"件");
        holder.mInventoryNumText.setText(getItem(position).getT_stock_qtys()+"件");
        holder.mDrugDayText.setText(getItem(position).getCount_inv_no());
        // Rank is one-based, so position 0 shows "1".
        holder.mRankedText.setText((position+1)+"");
        // The file value goes straight to the loader with no base path added.
        ImageUtils.setImageLoader(activity, holder.mItemImg, getItem(position).getItem_file());
        // Rows opened from either of these two screens show the match layout and get a row click.
        if (activity.getIntent().getStringExtra("from").equals("AListOfItemsActivity") || activity.getIntent().getStringExtra("from").equals("GuideChartListActivity")){
            holder.mLookMatchLL.setVisibility(View.VISIBLE);
            holder.mSaleInventoryLL.setVisibility(View.GONE);
            holder.mRootLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener !=null){
                        monItemClickListener.onItemClickListener(position, getItem(position),2);
                    }
                }
            });
        }else {
            holder.mSaleInventoryLL.setVisibility(View.VISIBLE);
            holder.mLookMatchLL.setVisibility(View.GONE);
            // Clears any row click set when this holder was bound for one of the two screens
            // above, so a recycled row does not keep it.
            holder.mRootLL.setOnClickListener(null);
        }

        holder.mItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener !=null){
                    monItemClickListener.onItemClickListener(position,getItem(position),1);
                }
            }
        });

    }

    //接口回调的方法
    public interface onItemClickListener {
        /**
         * type is 1 for a picture tap and 2 for a row tap.
         */
        void onItemClickListener(int position, ItemRankListBean data, int type);
    }
}
