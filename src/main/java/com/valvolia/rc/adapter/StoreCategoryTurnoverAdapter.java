/*
 * Binds store category turnover rows: shop name and code, then D0 as a percentage and D1 to D3 as
 * plain figures. The mode string set through setT decides whether rows are tappable. "2" adds a
 * trailing " >" and sends taps, with the position and bean, to the registered listener. Any other
 * value removes the row's click listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.StoreCategoryTurnoverBean;
import com.valvolia.rc.holder.StoreCategoryTurnoverViewHolder;

public class StoreCategoryTurnoverAdapter extends BaseAdapter<StoreCategoryTurnoverBean, StoreCategoryTurnoverViewHolder> {

    /**
     * Must be set through setT before any row binds, because binding calls equals on it directly.
     */
    private String t;
    private onClickListener mOnClickListener;

    public void setT(String t) {
        this.t = t;
    }

    public void setmOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public StoreCategoryTurnoverAdapter(Context context) {
        super(context);
    }

    @Override
    public StoreCategoryTurnoverViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new StoreCategoryTurnoverViewHolder(parent, R.layout.item_store_category_turnover_layout);
    }

    @Override
    public void bindCustomViewHolder(StoreCategoryTurnoverViewHolder holder, final int position) {
        holder.mOneText.setText(getItem(position).getShop_name() + "-" + getItem(position).getShop_code());
        // D0 is printed as-is with a "%" appended. For example, 12.5 shows as "12.5%", with no
        // rounding here.
        holder.mFiveText.setText(getItem(position).getD0() + "%");
        holder.mTwoText.setText(getItem(position).getD1() + "");
        holder.mThreeText.setText(getItem(position).getD2() + "");
        if (t.equals("2")) {
            // In mode "2", D3 gets the " >" suffix to mark the row as tappable.
            holder.mFourText.setText(getItem(position).getD3() + " >");
            holder.mRootLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClickListener(position, getItem(position));
                    }
                }
            });
        } else {
            holder.mFourText.setText(getItem(position).getD3() + "");
            // Clearing the listener means a holder bound earlier while t was "2" stops sending
            // taps once the mode changes and the row is bound again.
            holder.mRootLL.setOnClickListener(null);
        }

    }

    @Override
    public int getCustomViewType(int position) {
        // The view type is the position, so each row has its own type.
        return position;
    }

    public interface onClickListener {
        void onClickListener(int position, StoreCategoryTurnoverBean bean);
    }
}
