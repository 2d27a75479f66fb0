/*
 * Renders a list of ClassBean entries as name-only cells and forwards a tap on a name to a
 * listener set through setmOnItemClickListener. It reuses KpiComprehensiveAnalysisViewHolder with
 * a class-choice layout. If no listener is set, taps are ignored.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.holder.KpiComprehensiveAnalysisViewHolder;

public class UseRoleChooseTwoAdapter extends BaseAdapter<ClassBean, KpiComprehensiveAnalysisViewHolder> {

    public UseRoleChooseTwoAdapter(Context context) {
        super(context);
    }

    @Override
    public KpiComprehensiveAnalysisViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new KpiComprehensiveAnalysisViewHolder(parent,R.layout.item_choose_class_layout);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public void bindCustomViewHolder(KpiComprehensiveAnalysisViewHolder holder, final int position) {
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // failing.
        holder.mItemNameText.setText(""+getItem(position).getIc_name());

        // Only the name view is clickable. The tap passes the position and that row's bean.
        holder.mItemNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClickListener(position,getItem(position));
                }
            }
        });

    }


    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface onItemClickListener{
        void onItemClickListener(int position,ClassBean bean);
    }
}
