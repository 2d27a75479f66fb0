/*
 * Binds ranked DrugListBean rows showing a picture, item id, colour, price, stock count and a
 * 1-based rank, then switches parts of the row between two layouts. The colour block depends on
 * the stored user setting item_report_type. The lower block depends on the "from" extra of the
 * host activity's intent, so setActivity must be called before any row is bound. Taps on four
 * different views go to one listener, with a code that says which view was hit.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.DrugListBean;
import com.valvolia.rc.holder.DrugListViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class DrugListAdapter extends BaseAdapter<DrugListBean, DrugListViewHolder> {

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    /**
     * Used during binding both by the image loader and to read the intent that started the host
     * screen.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public DrugListAdapter(Context context) {
        super(context);
    }

    @Override
    public DrugListViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new DrugListViewHolder(parent, R.layout.item_drug_list_layout);
    }

    @Override
    public void bindCustomViewHolder(DrugListViewHolder viewHolder, final int position) {
        // The tip labels come from string resources that are parsed as HTML, so any markup in
        // those strings is shown as styled text.
        viewHolder.mItemTipText.setText(Html.fromHtml(context.getString(R.string.item_data)));
        viewHolder.mCraneQuotationTipText.setText(Html.fromHtml(context.getString(R.string.crane_quotation_data)));
        viewHolder.mItemText.setText(getItem(position).getItem_id());
        viewHolder.mColorText.setText(getItem(position).getColor_id()+"/"+getItem(position).getColor_desc()+"");
        viewHolder.mCraneQuotationText.setText("￥" + getItem(position).getSale_price() + "");
        viewHolder.mInventoryNumText.setText(getItem(position).getT_stock_qtys() + "");
        // The rank is the list position plus one, so position 0 shows 1 and position 9 shows 10.
        viewHolder.mRankedText.setText((position + 1) + "");
        ImageUtils.setImageLoader(activity, viewHolder.mItemImg, getItem(position).getItem_file());
        // Only a stored value of "1" shows the colour row and its tip; any other value sets it to
        // GONE, so it takes no space.
        if (RCApplication.getUserData("item_report_type").equals("1")) {
            viewHolder.mColorLL.setVisibility(View.VISIBLE);
            viewHolder.mColorTipText.setText(Html.fromHtml(context.getString(R.string.color_data)));
        } else {
            viewHolder.mColorLL.setVisibility(View.GONE);
        }
        // In unsalable-goods mode the days row mOneRL is hidden, the label switches to the
        // unsold-shop text, and mDrugDayText holds shop_count instead of days. Each empty field
        // falls back to "0", or "0%" for the rate, and a rate that is present gets "%" appended,
        // so 12 becomes 12%.
        if (activity.getIntent().getStringExtra("from").equals("UnsalableGoodsMonitoringTableActivity")) {
            viewHolder.mUnsalableInventoryQuantityLL.setVisibility(View.VISIBLE);
            viewHolder.mOneRL.setVisibility(View.GONE);
            viewHolder.mSlowDaysText.setText(context.getString(R.string.unsold_shop_number));
            viewHolder.mUnsalableInventoryQuantityText.setText(Utils.isNull(getItem(position).getStock_qtys()) ? "0" : getItem(position).getStock_qtys());
            viewHolder.mUnsoldRateOfStoreText.setText(Utils.isNull(getItem(position).getRate()) ? "0%" : getItem(position).getRate() + "%");
            viewHolder.mTheQuantityOfStockInStoreText.setText(Utils.isNull(getItem(position).getStock_qtys_t()) ? "0" : getItem(position).getStock_qtys_t());
            viewHolder.mShopGoodsShopNumberText.setText(Utils.isNull(getItem(position).getShop_count_t()) ? "0" : getItem(position).getShop_count_t());
            viewHolder.mDrugDayText.setText(Utils.isNull(getItem(position).getShop_count()) ? "0" : getItem(position).getShop_count());
        } else {
            // Any other caller gets the days value and the days label, with the unsalable block
            // hidden. Both branches set every view they touch, so a holder recycled from the other
            // mode is fully reset.
            viewHolder.mDrugDayText.setText(getItem(position).getDays());
            viewHolder.mOneRL.setVisibility(View.VISIBLE);
            viewHolder.mUnsalableInventoryQuantityLL.setVisibility(View.GONE);
            viewHolder.mSlowDaysText.setText(context.getString(R.string.drug_day));
        }
        // The codes sent are: picture 3, stock count 1, mDoInText 2, rank block 4. Each handler
        // reads the item again when tapped, using the position captured at this bind.
        viewHolder.mItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, 3, getItem(position));
                }
            }
        });
        viewHolder.mInventoryNumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });
        viewHolder.mDoInText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });
        viewHolder.mDrugRankedLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, 4, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Position is used as the view type here too, but the layout chosen does not depend on it.
        return position;
    }

    public interface onItemClickListener {
        /**
         * @param position  索引
         * @param state     类型 1：库存  2：处理  3：图片  4：排行
         * @param drugListBean 点击对象
         */
        void onItemClickListener(int position, int state, DrugListBean drugListBean);
    }
}
