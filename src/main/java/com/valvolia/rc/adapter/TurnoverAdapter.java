/*
 * Lists TurnoverBean rows in a single layout, showing the shop code and name followed by three
 * values. Taps on the first text are reported to an optional listener with the row position and
 * bean.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.TurnoverBean;
import com.valvolia.rc.holder.TurnoverHolder;

public class TurnoverAdapter extends BaseAdapter<TurnoverBean, TurnoverHolder> {


    /**
     * Optional; a tap is ignored while it is null.
     */
    private onItemClickListener itemClickListener;

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public TurnoverAdapter(Context context) {
        super(context);
    }

    @Override
    public TurnoverHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new TurnoverHolder(parent, R.layout.item_turnover_layout);
    }

    @Override
    public void bindCustomViewHolder(TurnoverHolder holder, final int position) {
        // Shop code "001" with name "X" shows "001-X>".
        holder.mOneText.setText(getItem(position).getShop_code() + "-" + getItem(position).getShop_name() + ">");
        holder.mTwoText.setText("" + getItem(position).getV1());
        holder.mThreeText.setText("" + getItem(position).getV2());
        holder.mFourText.setText("" + getItem(position).getV3());

        holder.mOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });

    }

    @Override
    public int getCustomViewType(int position) {
        // Each position is its own view type, although createCustomViewHolder ignores the type.
        // Because RecyclerView pools holders by type, a holder is reused only for the same
        // position.
        return position;
    }


    public interface onItemClickListener {

        /**
         * Receives the index of the tapped row and its bean.
         */
        void onItemClickListener(int position, TurnoverBean baseBean);

    }

}
