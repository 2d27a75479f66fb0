/*
 * Keeps references to the views of one inventory-query row, so that code binding data can set them
 * without looking them up again. The constructor passes the parent and layout id to BaseHolder,
 * then resolves eight views by resource id through the inherited getView.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class InventoryQueryViewThreeHolder extends BaseHolder {

    public TextView mClassNameText;
    public TextView mSKUText;
    public TextView mInventoryNumberText;
    public TextView mInventoryMoneyText;
    public LinearLayout mRootLL;
    public ImageView mRightImg;
    /**
     * This pair has its own ids, separate from mInventoryNumberText and mInventoryMoneyText, so
     * the layout given as layoutId must define both pairs for all four fields to be found.
     */
    public TextView mInventoryNumberTwoText;
    public TextView mInventoryMoneyTwoText;

    public InventoryQueryViewThreeHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
        mClassNameText = getView(R.id.mClassNameText);
        mSKUText = getView(R.id.mSKUText);
        mInventoryNumberText = getView(R.id.mInventoryNumberText);
        mInventoryMoneyText = getView(R.id.mInventoryMoneyText);

        mRootLL = getView(R.id.mRootLL);
        mRightImg = getView(R.id.mRightImg);
        mInventoryNumberTwoText = getView(R.id.mInventoryNumberTwoText);
        mInventoryMoneyTwoText = getView(R.id.mInventoryMoneyTwoText);

    }
}
