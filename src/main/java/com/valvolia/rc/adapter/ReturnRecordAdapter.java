/*
 * Lists return ways by their mode name and reports a tap on a row to an optional listener,
 * together with its position and bean.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ReturnWayBean;
import com.valvolia.rc.holder.ReturnRecordViewHolder;

public class ReturnRecordAdapter extends BaseAdapter<ReturnWayBean, ReturnRecordViewHolder> {
    /**
     * While unset, row taps are ignored.
     */
    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ReturnRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ReturnRecordViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ReturnRecordViewHolder(parent, R.layout.item_return_way_layout);
    }

    @Override
    public void bindCustomViewHolder(ReturnRecordViewHolder holder, final int position) {
        holder.mNameText.setText(getItem(position).getMode_name()+"");
        // The position is captured at bind time, so the callback gets the row as it was bound.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClickListener(position,getItem(position));
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }
    /**
     * Receives the tapped position and its ReturnWayBean.
     */
    public interface onItemClickListener {
        void onItemClickListener(int position, ReturnWayBean bean);
    }
}
