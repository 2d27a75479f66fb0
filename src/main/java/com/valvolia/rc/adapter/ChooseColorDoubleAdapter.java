/*
 * Lists ColorBean entries in the choose-sea row layout and puts a check mark beside each one whose
 * is_choose flag is set, so several colors can be marked at once. Taps on a row go to one listener
 * with the row's position and bean. The adapter never changes is_choose itself, so a mark only
 * moves when the flags change and the row is bound again.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.holder.ChooseSeaViewHolder;

public class ChooseColorDoubleAdapter extends BaseAdapter<ColorBean, ChooseSeaViewHolder>{

    public interface onItemClickListener{
        void onItemClickListener(int position, ColorBean colorBean);
    }

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ChooseColorDoubleAdapter(Context context) {
        super(context);
    }

    @Override
    public ChooseSeaViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ChooseSeaViewHolder(parent, R.layout.item_choose_sea_layout);
    }

    @Override
    public void bindCustomViewHolder(ChooseSeaViewHolder holder, int position) {
        // The else branch clears the mark text, so a row that is not chosen shows nothing.
        if (getItem(position).isIs_choose()){
            holder.mChooseStateText.setText("√");
        }else {
            holder.mChooseStateText.setText("");
        }
        holder.mNameText.setText(""+getItem(position).getColor_desc());

        holder.mRootRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null ){
                    // Reports the bound position together with the bean read at click time.
                    mOnItemClickListener.onItemClickListener(position,getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // A row's view type equals its position.
        return position;
    }
}
