/*
 * Shows a ranked list of shops with discount, sales and stock figures. It styles the first three
 * rank numbers and hides the bottom part of the last row. A mode set through setType decides
 * whether the shop name and stock text can be tapped. In mode 1, taps go to the listener with an
 * action code: 1 for the name and 2 for the stock. The mode is read on each bind, so setType has
 * to come before the rows are bound or refreshed.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ProductSalesAreaRankingBean;
import com.valvolia.rc.holder.ProductSalesAreaRankingViewHolder;

public class ProductSalesAreaRankingAdapter extends BaseAdapter<ProductSalesAreaRankingBean, ProductSalesAreaRankingViewHolder> {
    private onItemClickListener monItemClickListener;
    /**
     * Display mode: 1 adds the arrows and click handlers, and any other value, including the
     * default 0, shows plain text.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public ProductSalesAreaRankingAdapter(Context context) {
        super(context);
    }

    @Override
    public ProductSalesAreaRankingViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        return new ProductSalesAreaRankingViewHolder(viewGroup, R.layout.item_product_sales_erea_ranking_layout);
    }

    @Override
    public void bindCustomViewHolder(ProductSalesAreaRankingViewHolder holder, int position) {
        // The discount is shown as a percentage, so a sale_disc of 85 gives "折扣:85%".
        holder.mSalesNumberText.setText("折扣:" + getItem(position).getSale_disc() + "%");
        holder.mRightNumberText.setText(getItem(position).getSale_qtys() + "");
        if (type == 1) {
            holder.mDepartmentNameText.setText(getItem(position).getShop_code() + "-" + getItem(position).getShop_name() + ">");
            holder.mExistingText.setText("现存:" + getItem(position).getStock_qtys() + "件>");
            holder.mDepartmentNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, 1, getItem(position));
                    }
                }
            });
            holder.mExistingText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, 2, getItem(position));
                    }
                }
            });
        } else {
            holder.mDepartmentNameText.setText(getItem(position).getShop_code() + "-" + getItem(position).getShop_name());
            holder.mExistingText.setText("现存:" + getItem(position).getStock_qtys() + "件");
            // Clearing both handlers stops a holder that was bound earlier in mode 1 from still
            // reacting to taps.
            holder.mExistingText.setOnClickListener(null);
            holder.mDepartmentNameText.setOnClickListener(null);
        }
        // Only the last row hides mBottomLL. With 5 items, position 4 gives 4 + 1 == 5, so that
        // row's bottom part is set to GONE.
        if (dataList.size() == position + 1) {
            holder.mBottomLL.setVisibility(View.GONE);
        } else {
            holder.mBottomLL.setVisibility(View.VISIBLE);
        }
        // The rank is one-based, so position 0 shows 1.
        holder.mRankedText.setText((position + 1) + "");
        // Every branch sets both colour and size, so a reused holder never keeps the top-three
        // styling. Ranks 1 to 3 get 22 sp in their own colour, and the rest get 17 sp in
        // black_333333.
        if (position == 0) {
            holder.mRankedText.setTextColor(context.getResources().getColor(R.color.red_e14b2e));
            holder.mRankedText.setTextSize(22);
        } else if (position == 1) {
            holder.mRankedText.setTextColor(context.getResources().getColor(R.color.orange_f5ae3a));
            holder.mRankedText.setTextSize(22);
        } else if (position == 2) {
            holder.mRankedText.setTextColor(context.getResources().getColor(R.color.orange_f8d804));
            holder.mRankedText.setTextSize(22);
        } else {
            holder.mRankedText.setTextColor(context.getResources().getColor(R.color.black_333333));
            holder.mRankedText.setTextSize(17);
        }
    }

    /**
     * 根据数据源的 pos 获取当前布局类型
     */
    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    public interface onItemClickListener {
        void onItemClickListener(int pos, int type, ProductSalesAreaRankingBean bean);
    }
}
