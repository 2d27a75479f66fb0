/*
 * Binds an inventory summary list whose items are declared as BaseBean but are all cast to
 * InventoryQueryBean during binding. Each item's getType picks both the holder and the binding.
 * Type 2 uses the three-column layout with quantity and amount shares plus a tap listener. Other
 * types use the basic layout, and of those only type 1 is filled in. Taps on type 2 rows go to an
 * optional listener, except on the first row.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.InventoryQueryBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.InventoryQueryViewHolder;
import com.valvolia.rc.holder.InventoryQueryViewThreeHolder;

public class InventoryQueryAdapter extends BaseAdapter<BaseBean, BaseHolder> {

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public InventoryQueryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // The item's own type is the view type, so mixed types in one list get separate holders.
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Only type 2 gets the three-column layout; every other value, including 1, falls to the
        // basic holder.
        if (viewType == 2) {
            return new InventoryQueryViewThreeHolder(parent, R.layout.item_inventory_query_three_layout);
        } else {
            return new InventoryQueryViewHolder(parent, R.layout.item_inventory_query_layout);
        }
    }


    @Override
    public void bindCustomViewHolder(BaseHolder holder, final int positions) {

        // Every item is cast here, so the list must hold only InventoryQueryBean instances or
        // binding throws ClassCastException.
        final InventoryQueryBean bean = (InventoryQueryBean) getItem(positions);

        // This local holds the item's type, not its index; positions is the index.
        int position = getItem(positions).getType();

        // The cast in each case matches the holder that createCustomViewHolder built for the same
        // type.
        switch (position) {
            case 1:
                InventoryQueryViewHolder inventoryQueryViewHolder = (InventoryQueryViewHolder) holder;

                // Type 1 rows set only text and get no tap listener.
                inventoryQueryViewHolder.mInventoryNumberText.setText(bean.getStock_qtys() + "");
                inventoryQueryViewHolder.mInventoryMoneyText.setText("" + bean.getStock_amt());
                inventoryQueryViewHolder.mSKUText.setText("SKC:" + bean.getStock_sku());
                inventoryQueryViewHolder.mClassNameText.setText(bean.getIc_name() + "");

                break;
            case 2:
                InventoryQueryViewThreeHolder inventoryQueryViewThreeHolder = (InventoryQueryViewThreeHolder) holder;

                inventoryQueryViewThreeHolder.mInventoryNumberText.setText("件数  " + bean.getStock_qtys());
                // Rates get a percent sign added, e.g. 12.5 gives "占比  12.5%".
                inventoryQueryViewThreeHolder.mInventoryNumberTwoText.setText("占比  " + bean.getStock_qtys_rate() + "%");
                inventoryQueryViewThreeHolder.mInventoryMoneyTwoText.setText("占比  " + bean.getStock_amt_rate() + "%");
                inventoryQueryViewThreeHolder.mInventoryMoneyText.setText("金额  " + bean.getStock_amt());
                inventoryQueryViewThreeHolder.mSKUText.setText("SKC:" + bean.getStock_sku());
                inventoryQueryViewThreeHolder.mClassNameText.setText("品类:" + bean.getIc_name());

                inventoryQueryViewThreeHolder.mRootLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 0 never reports taps, even when it is a type 2 row.
                        if (mOnItemClickListener != null && positions != 0) {
                            mOnItemClickListener.onItemClickListener(positions, bean);
                        }
                    }
                });
                break;
        }
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, InventoryQueryBean bean);
    }
}
