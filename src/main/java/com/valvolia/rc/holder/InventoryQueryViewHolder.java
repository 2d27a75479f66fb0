/*
 * Hands the parent and layout id to the base class, then stores six text views, a linear layout
 * and an ImageView, all looked up by id, in public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class InventoryQueryViewHolder extends BaseHolder {

    public TextView mClassNameText;
    public TextView mSKUText;
    public TextView mInventoryNumberText;
    public TextView mInventoryMoneyText;
    public LinearLayout mRootLL;
    public ImageView mRightImg;
    /**
     * mInventoryNumberTwoText and mInventoryMoneyTwoText are separate views from
     * mInventoryNumberText and mInventoryMoneyText, each with its own id.
     */
    public TextView mInventoryNumberTwoText;
    public TextView mInventoryMoneyTwoText;

    public InventoryQueryViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mClassNameText = getView(R.id.mClassNameText);
        mSKUText = getView(R.id.mSKUText);
        mInventoryNumberText = getView(R.id.mInventoryNumberText);
        mInventoryMoneyText = getView(R.id.mInventoryMoneyText);
        mRootLL = getView(R.id.mRootLL);
        // The first five lookups have no cast and the last three have explicit casts. Either way,
        // each result ends up in a field of the declared type.
        mRightImg = (ImageView) getView(R.id.mRightImg);
        mInventoryNumberTwoText = (TextView) getView(R.id.mInventoryNumberTwoText);
        mInventoryMoneyTwoText = (TextView) getView(R.id.mInventoryMoneyTwoText);
    }


}
