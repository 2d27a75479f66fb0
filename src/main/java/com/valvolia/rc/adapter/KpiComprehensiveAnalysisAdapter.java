/*
 * Shows a list of selectable names whose selected look follows each bean's isChoose flag at bind
 * time. A tap and a long press are passed, with position and bean, to two separate listeners. The
 * adapter never changes isChoose itself, so a caller that changes the selection has to update the
 * beans and rebind the rows for the look to change.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.KpiComprehensiveAnalysisBean;
import com.valvolia.rc.holder.KpiComprehensiveAnalysisViewHolder;

public class KpiComprehensiveAnalysisAdapter extends BaseAdapter<KpiComprehensiveAnalysisBean, KpiComprehensiveAnalysisViewHolder>{
    private onItemClickListener mOnItemClickListener;
    private onItemLongClickListener mOnItemLongClickListener;

    public void setmOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public void setmOnItemLongClickListener(onItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public KpiComprehensiveAnalysisAdapter(Context context) {
        super(context);
    }

    @Override
    public KpiComprehensiveAnalysisViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new KpiComprehensiveAnalysisViewHolder(parent, R.layout.item_kpi_comprehensive_analysis_layout);
    }

    @Override
    public void bindCustomViewHolder(KpiComprehensiveAnalysisViewHolder holder, int position) {
        holder.mItemNameText.setText(""+getItem(position).getName());
        // Both branches set the state, so a recycled view never keeps an earlier row's selection.
        if (getItem(position).isChoose()){
            holder.mItemNameText.setSelected(true);
        }else {
            holder.mItemNameText.setSelected(false);
        }
        holder.mItemNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener !=null){
                    mOnItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
        holder.mItemNameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener !=null){
                    mOnItemLongClickListener.onItemLongClickListener(position, getItem(position));
                    // Returning true consumes the long press, so the plain click listener does not
                    // fire as well when the finger lifts.
                    return true;
                }
                // With no long-press listener set, the press is left unconsumed.
                return false;
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Each position yields its own type value, but every row uses the same layout.
        return position;
    }


    //接口回调的方法
    public interface onItemClickListener {
        /**
         * Receives the tapped row's position and bean.
         */
        void onItemClickListener(int position, KpiComprehensiveAnalysisBean data);
    }
    public interface onItemLongClickListener {
        /**
         * Receives the long-pressed row's position and bean.
         */
        void onItemLongClickListener(int position, KpiComprehensiveAnalysisBean data);
    }
}
