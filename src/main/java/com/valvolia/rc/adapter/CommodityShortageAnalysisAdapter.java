/*
 * Lists CommodityShortageAnalysisBean rows with item, color, size, sales, shortage, turnover weeks
 * and stock columns. Taps are reported through one listener that also receives a type code. The
 * isSingle flag, fixed at construction, decides whether the whole row is tappable and shows a
 * right arrow, while the detail area is tappable in both modes. A caller can tell the two tap
 * sources apart only by the type value passed to the callback.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.CommodityShortageAnalysisBean;
import com.valvolia.rc.holder.CommodityShortageAnalysisViewHolder;

public class CommodityShortageAnalysisAdapter extends BaseAdapter<CommodityShortageAnalysisBean, CommodityShortageAnalysisViewHolder>{

    public interface onItemClickListener{
        /**
         * type is 1 for a tap on the whole row and 2 for a tap on the detail area; position is the
         * one captured at bind.
         */
        void onItemClickListener(int position, int type, CommodityShortageAnalysisBean employeeBean);
    }

    /**
     * Set once in the constructor and has no setter, so the mode stays fixed for the adapter's
     * life.
     */
    private boolean isSingle;

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public CommodityShortageAnalysisAdapter(Context context,boolean isSingle) {
        super(context);
        this.isSingle = isSingle;
    }

    @Override
    public CommodityShortageAnalysisViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CommodityShortageAnalysisViewHolder(parent, R.layout.item_commodity_shortage_analysis_layout);
    }

    @Override
    public void bindCustomViewHolder(CommodityShortageAnalysisViewHolder holder, int position) {

        // An item id "A100" shows as "A100  >".
        holder.mNumberText.setText(getItem(position).getItem_id()+"  >");
        // Color id and description are joined with a slash, so "01" and "Black" give "01/Black".
        holder.mColorText.setText(getItem(position).getColor_id()+"/"+getItem(position).getColor_desc());
        // Each numeric field goes through "" + value to become text; a null one prints as "null".
        holder.mSalesVolumeText.setText(""+getItem(position).getSale_qtys());
        holder.mSizeText.setText(""+getItem(position).getSize_id());
        holder.mQutOfStockQantityText.setText(""+getItem(position).getShort_qtys());
        holder.mWeekOfCirculationText.setText(""+getItem(position).getTurn_weeks());
        holder.mStockQtysText.setText(""+getItem(position).getStock_qtys());

        // type 2: detail link, type 1: whole row (single mode only)
        holder.mLookDetailLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null ){
                    // At position 3, a detail tap calls back with (3, 2, bean).
                    monItemClickListener.onItemClickListener(position,2,getItem(position));
                }
            }
        });
        if (isSingle){
            holder.mRightImg.setVisibility(View.VISIBLE);
            // At position 3, a whole-row tap calls back with (3, 1, bean).
            holder.mRootLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (monItemClickListener != null ){
                        monItemClickListener.onItemClickListener(position,1,getItem(position));
                    }
                }
            });
        }else {
            holder.mRightImg.setVisibility(View.GONE);
            // Clearing the row listener makes a row tap report nothing in multi mode, while the
            // detail area still reports type 2.
            holder.mRootLL.setOnClickListener(null);
        }


    }

    @Override
    public int getCustomViewType(int position) {
        // The position is used as the view type.
        return position;
    }
}
