/*
 * Lists recommendation reasons as one text row each, taken from the bean's memo. A tap on the text
 * is reported, with its position and bean, to an optional listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.RecommendedReasonsBean;
import com.valvolia.rc.holder.RecommendedReasonsHolder;

public class RecommendedReasonsAdapter extends BaseAdapter<RecommendedReasonsBean, RecommendedReasonsHolder> {
    /**
     * Null until setMonItemClickListener is called, and taps are ignored while it is null.
     */
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public RecommendedReasonsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecommendedReasonsHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        return new RecommendedReasonsHolder(viewGroup, R.layout.item_recommended_reasons_layout);
    }

    @Override
    public void bindCustomViewHolder(RecommendedReasonsHolder holder, int position) {
        // Appending "" turns the memo into a string, so a null memo shows as the text null.
        holder.mContentText.setText(getItem(position).getMemo() + "");
        holder.mContentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    // The listener is read when the tap happens, so setting it after binding still
                    // takes effect.
                    monItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }

    /**
     * 所有条目使用同一种布局类型
     */
    @Override
    public int getCustomViewType(int position) {
        return 0;
    }

    public interface onItemClickListener {
        void onItemClickListener(int pos, RecommendedReasonsBean bean);
    }
}
