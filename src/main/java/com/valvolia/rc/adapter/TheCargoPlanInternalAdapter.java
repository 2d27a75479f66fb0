/*
 * Inner list for one transfer row. Each item shows a one-based rank, an "item/color id/color
 * desc/size" line, a memo line and the stock quantity. Tapping the quantity field reports the
 * position and item to an optional listener, which the outer adapter sets.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.TheCargoPlanBean;

/**
 * 计划调拨-按条码调拨  内层适配器
 */
public class TheCargoPlanInternalAdapter  extends BaseAdapter<TheCargoPlanBean.DataBean, TheCargoPlanInternalHolder> {
    public TheCargoPlanInternalAdapter(Context context) {
        super(context);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    @Override
    public int getCustomViewType(int position) {
        // The position is returned as the view type, but every item uses the same layout.
        return position;
    }


    @Override
    public TheCargoPlanInternalHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new TheCargoPlanInternalHolder(parent,R.layout.item_the_cargo_plan_internal_layout);
    }

    @Override
    public void bindCustomViewHolder(TheCargoPlanInternalHolder holder, final int position) {
        // The expression is evaluated left to right, so the numbers are added before conversion to
        // text: position 0 shows "1", not "01".
        holder.mRankedText.setText(position + 1 + "");
        // Example: item "A1", color "02", description "Red" and size "M" give "A1/02/Red/M".
        holder.mTwoText.setText(getItem(position).getItem_id() + "/" + getItem(position).getColor_id() + "/" + getItem(position).getColor_desc()+"/"+ getItem(position).getSize_id());
        holder.mThreeText.setText("备注:"+getItem(position).getSas_memo());
        holder.mScoreEdit.setText(getItem(position).getStock_qtys()+"");

        //点击本层的数量，回调给监听者
        holder.mScoreEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no listener is set.
                if (onItemClickListener !=null){
                    onItemClickListener.OnItemClickListener(position,getItem(position));
                }
            }
        });

    }

    public interface OnItemClickListener{
        /**
         * 当项目点击监听时
         * @param position
         * @param bean
         */
        void OnItemClickListener(int position, TheCargoPlanBean.DataBean bean);
    }
}
