/*
 * Shows ColorBean entries by their color description in the shared choose-sea row layout and
 * forwards taps on the whole row to one listener. It draws no check mark, so any choice state is
 * kept by the caller rather than shown here.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.holder.ChooseSeaViewHolder;

public class ChooseColorAdapter extends BaseAdapter<ColorBean, ChooseSeaViewHolder>{

    public interface onItemClickListener{
        void onItemClickListener(int position, ColorBean colorBean);
    }

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ChooseColorAdapter(Context context) {
        super(context);
    }

    @Override
    public ChooseSeaViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ChooseSeaViewHolder(parent, R.layout.item_choose_sea_layout);
    }

    @Override
    public void bindCustomViewHolder(ChooseSeaViewHolder holder, int position) {
        // A null description prints as "null" because of the string concatenation.
        holder.mNameText.setText(""+getItem(position).getColor_desc());

        holder.mRootRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind, and the bean is fetched again when the
                // tap happens; without a listener the tap does nothing.
                if (mOnItemClickListener != null ){
                    mOnItemClickListener.onItemClickListener(position,getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Each position is its own view type.
        return position;
    }
}
