/*
 * Lists ChooseSeaBean entries by their content text, draws a check mark on rows whose is_choose
 * flag is true, and reports taps on a whole row to one listener. The adapter reads the flags but
 * never sets them, so whoever handles the tap must change the beans and bind the rows again to
 * update the marks.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.holder.ChooseSeaViewHolder;

public class ChooseSeaAdapter extends BaseAdapter<ChooseSeaBean, ChooseSeaViewHolder>{

    public interface onItemClickListener{
        void onItemClickListener(int position, ChooseSeaBean chooseSeaBean);
    }

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ChooseSeaAdapter(Context context) {
        super(context);
    }

    @Override
    public ChooseSeaViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ChooseSeaViewHolder(parent, R.layout.item_choose_sea_layout);
    }

    @Override
    public void bindCustomViewHolder(ChooseSeaViewHolder holder, int position) {
        // The else branch clears the mark, so a row that is not chosen never shows a check.
        if (getItem(position).getIs_choose()){
            holder.mChooseStateText.setText("√");
        }else {
            holder.mChooseStateText.setText("");
        }
        // A null content value prints as "null".
        holder.mNameText.setText(""+getItem(position).getContent());

        holder.mRootRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gives the bound position and the bean read at tap time; without a listener the
                // tap is dropped.
                if (mOnItemClickListener != null ){
                    mOnItemClickListener.onItemClickListener(position,getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Each row's view type is its position.
        return position;
    }
}
