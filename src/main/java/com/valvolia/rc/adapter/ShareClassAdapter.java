/*
 * Shows one name per row as a selectable text label. It reuses KpiComprehensiveAnalysisViewHolder
 * with the share-class item layout. The selected look follows each bean's is_choose flag, and taps
 * on the label go with position and bean to the listener, which must change the flag and refresh
 * for the look to change.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ShareClassBean;
import com.valvolia.rc.holder.KpiComprehensiveAnalysisViewHolder;

public class ShareClassAdapter extends BaseAdapter<ShareClassBean, KpiComprehensiveAnalysisViewHolder> {

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ShareClassAdapter(Context context) {
        super(context);
    }

    @Override
    public KpiComprehensiveAnalysisViewHolder createCustomViewHolder(final ViewGroup parentView, final int viewType) {
        // The holder comes from the KPI screen but is inflated with this screen's item layout, so
        // that layout must provide the view the holder binds as mItemNameText.
        return new KpiComprehensiveAnalysisViewHolder(parentView, R.layout.item_share_class_layout);
    }

    @Override
    public void bindCustomViewHolder(final KpiComprehensiveAnalysisViewHolder holder, final int position) {
        // Sets the selected state on every bind, so rebound rows do not show the previous bean's
        // state.
        if (getItem(position).isIs_choose()) {
            holder.mItemNameText.setSelected(true);
        } else {
            holder.mItemNameText.setSelected(false);
        }
        holder.mItemNameText.setText("" + getItem(position).getName());
        // Only the label is clickable, not the whole row.
        holder.mItemNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position, so each row gets its own view type value.
        return position;
    }

    public interface onItemClickListener {

        void onItemClickListener(int position, ShareClassBean shareClassBean);
    }
}
