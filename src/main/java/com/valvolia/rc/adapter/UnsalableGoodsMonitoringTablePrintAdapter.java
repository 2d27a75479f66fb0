/*
 * Renders each row of an unsalable-goods table from a list of
 * UnsalableGoodsMonitoringTablePrintBean items: the row number, shop code and name, SKC, stock
 * quantity, stock amount and a rate as a percentage. The shop and SKC cells are tappable. They
 * report the row to a listener set through setMonItemClickListener, with a type code telling which
 * cell was hit. If no listener has been set, taps on those cells do nothing.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.UnsalableGoodsMonitoringTablePrintBean;
import com.valvolia.rc.holder.UnsalableGoodsMonitoringTablePrintHolder;

public class UnsalableGoodsMonitoringTablePrintAdapter extends BaseAdapter<UnsalableGoodsMonitoringTablePrintBean, UnsalableGoodsMonitoringTablePrintHolder>{

    public UnsalableGoodsMonitoringTablePrintAdapter(Context context) {
        super(context);
    }

    @Override
    public UnsalableGoodsMonitoringTablePrintHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new UnsalableGoodsMonitoringTablePrintHolder(parent,R.layout.item_unsalable_goods_monitoring_table_print_layout);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }


    /**
     * The first column shows a 1-based row number, so position 0 shows "1". The shop cell joins
     * code and name with a dash, for example "S01-Main". The shop and SKC cells end in ">" to mark
     * them as tappable. The rate gets a trailing "%".
     */
    @Override
    public void bindCustomViewHolder(UnsalableGoodsMonitoringTablePrintHolder holder, final int position) {
        holder.mOneText.setText(""+(position+1));
        holder.mTwoText.setText(getItem(position).getShop_code()+"-"+getItem(position).getShop_name()+">");
        holder.mThreeText.setText(getItem(position).getSkc()+">");
        holder.mFourText.setText(getItem(position).getStock_qtys());
        holder.mFiveText.setText(getItem(position).getStock_amt());
        holder.mSixText.setText(getItem(position).getRate()+"%");

        // A tap on the shop cell reports type 1. A tap on the SKC cell below reports type 2.
        holder.mTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener!=null){
                    monItemClickListener.onItemClickListener(position,1,getItem(position));
                }
            }
        });

        holder.mThreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener!=null){
                    monItemClickListener.onItemClickListener(position,2,getItem(position));
                }
            }
        });
    }

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    /**
     * Receives the clicked row's position, the cell type code (1 for shop, 2 for SKC) and that
     * row's bean.
     */
    public interface onItemClickListener{
        void onItemClickListener(int position, int type,UnsalableGoodsMonitoringTablePrintBean bean);
    }
}
