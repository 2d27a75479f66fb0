/*
 * Creates one row per ModelNoBean from the model-number layout. It binds no bean data into the
 * row; it only attaches a click handler on the row's root that passes the adapter's context, the
 * position and the item to the listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ModelNoBean;
import com.valvolia.rc.holder.ModelNoViewHolder;

public class ModelNoAdapter extends BaseAdapter<ModelNoBean, ModelNoViewHolder> {

    private ModelNoAdapter.onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(ModelNoAdapter.onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface onItemClickListener{
        /**
         * Each tap delivers the adapter's context along with the position and the item.
         */
        void onItemClickListener(Context context,int position,ModelNoBean bean);
    }
    public ModelNoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position, so each row reports its own view type.
        return position;
    }

    @Override
    public ModelNoViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ModelNoViewHolder(parent,R.layout.item_model_no_layout);
    }

    @Override
    public void bindCustomViewHolder(ModelNoViewHolder holder, final int position) {
        // The row's content comes only from its layout. A null listener makes taps do nothing, and
        // getItem runs at tap time, not at bind time.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClickListener(context,position,getItem(position));
                }
            }
        });
    }


}
