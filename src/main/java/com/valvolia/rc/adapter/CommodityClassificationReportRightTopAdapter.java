/*
 * Shows LevelInfoBean entries as tappable names, colors the chosen ones orange and the rest white,
 * and sends taps to one listener. The listener is a public field with a getter and a setter, so
 * outside code can read it or swap it directly. Every row reports the same view type, unlike the
 * position-based types the other adapters return.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.LevelInfoBean;
import com.valvolia.rc.holder.CommodityClassificationReportRightTopHolder;

public class CommodityClassificationReportRightTopAdapter extends BaseAdapter<LevelInfoBean, CommodityClassificationReportRightTopHolder>{

    public interface onItemClickListener{
        void onItemClickListener(int position, LevelInfoBean bean);
    }

    /**
     * Because it is public, it can be assigned without the setter; while it is null, taps are
     * ignored.
     */
    public onItemClickListener onItemClickListener;

    public CommodityClassificationReportRightTopAdapter.onItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }


    public void setOnItemClickListener(CommodityClassificationReportRightTopAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CommodityClassificationReportRightTopAdapter(Context context) {
        super(context);
    }

    @Override
    public CommodityClassificationReportRightTopHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CommodityClassificationReportRightTopHolder(parent, R.layout.item_commodity_classification_report_right_top_layout);
    }

    @Override
    public void bindCustomViewHolder(CommodityClassificationReportRightTopHolder holder, int position) {
        holder.mAllText.setText(getItem(position).getName());
        // The lambda captures the bind position and reads the bean at click time.
        holder.mAllText.setOnClickListener(view -> {
            if (onItemClickListener != null ){
                onItemClickListener.onItemClickListener(position,getItem(position));
            }
        });
        // Both branches set a color, so the text reflects only this bean's isChoose flag; context
        // is inherited from the base class.
        if (getItem(position).isChoose()){
            holder.mAllText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
        }else {
            holder.mAllText.setTextColor(context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public int getCustomViewType(int position) {
        // The constant 0 puts every row in one view type.
        return 0;
    }
}
