/*
 * Shows DrugBean rows as four text columns (id, name, skc_qtys, stock_qtys) and forwards a tap on
 * a row to an optional listener. Rows are inflated from item_drug_layout through the BaseAdapter
 * hooks it overrides.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.DrugBean;
import com.valvolia.rc.holder.DrugViewHolder;

public class DrugAdapter extends BaseAdapter<DrugBean, DrugViewHolder> {

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public DrugAdapter(Context context) {
        super(context);
    }

    @Override
    public DrugViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new DrugViewHolder(parent, R.layout.item_drug_layout);
    }

    @Override
    public void bindCustomViewHolder(DrugViewHolder viewHolder, final int position) {
        // Appending "" turns each field into a String, whatever its declared type, before it
        // reaches setText.
        viewHolder.mOneText.setText(getItem(position).getId()+"");
        viewHolder.mTwoText.setText(getItem(position).getName()+"");
        viewHolder.mThreeText.setText(getItem(position).getSkc_qtys()+"");
        viewHolder.mFourText.setText(getItem(position).getStock_qtys()+"");
        // Taps are dropped while no listener is set, and the bean is looked up again at tap time,
        // using the position captured when this row was bound.
        viewHolder.mRootLL.setOnClickListener(v -> {
            if (monItemClickListener != null) {
                monItemClickListener.onItemClickListener(position, getItem(position));
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the row index as the view type, but createCustomViewHolder ignores viewType, so
        // every row still gets the same layout.
        return position;
    }

    public interface onItemClickListener {
        /**
         * @param position  索引
         * @param drugBean 点击对象
         */
        void onItemClickListener(int position, DrugBean drugBean);
    }
}
