/*
 * Lists ClassBean entries as single text rows and reports taps on the row text to one registered
 * listener. Each bind marks the text selected or not from the bean's is_choose flag, so the
 * selected look follows the data. The adapter never changes the flags itself, so moving the
 * selection means changing the beans and binding the rows again.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.holder.KpiComprehensiveAnalysisViewHolder;

public class ChooseClassAdapter extends BaseAdapter<ClassBean, KpiComprehensiveAnalysisViewHolder>{

    /**
     * Callback that receives the position captured at bind and the bean looked up again at click
     * time.
     */
    public interface onItemClickListener{
        void onItemClickListener(int position, ClassBean classBean);
    }

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ChooseClassAdapter(Context context) {
        super(context);
    }

    @Override
    public KpiComprehensiveAnalysisViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new KpiComprehensiveAnalysisViewHolder(parent, R.layout.item_choose_class_two_layout);
    }

    @Override
    public void bindCustomViewHolder(KpiComprehensiveAnalysisViewHolder holder, int position) {
        // Both branches set the selected state, so the look comes from this bean alone and is not
        // left over from an earlier bind.
        if (getItem(position).isIs_choose()){
            holder.mItemNameText.setSelected(true);
        }else {
            holder.mItemNameText.setSelected(false);
        }
        // Concatenating with "" turns the name into text; a null name shows as "null".
        holder.mItemNameText.setText(""+getItem(position).getIc_name());
        holder.mItemNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until a listener is set, taps are ignored.
                if (mOnItemClickListener != null ){
                    mOnItemClickListener.onItemClickListener(position,getItem(position));
                }
            }
        });

    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position itself, so every row reports its own view type.
        return position;
    }
}
