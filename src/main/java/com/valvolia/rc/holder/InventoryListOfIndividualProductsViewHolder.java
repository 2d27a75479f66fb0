/*
 * Passes the parent and layout id to the base class, then stores a relative layout, four text
 * views and a plain View, all found by id, in public fields.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class InventoryListOfIndividualProductsViewHolder extends BaseHolder {


    public InventoryListOfIndividualProductsViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mRootRL = (RelativeLayout) getView(R.id.mRootRL);
        mNameText = (TextView) getView(R.id.mNameText);
        mSizeText = (TextView) getView(R.id.mSizeText);
        mSaveNumberText = (TextView) getView(R.id.mSaveNumberText);
        mSaleNumberText = (TextView) getView(R.id.mSaleNumberText);
        // This is the only lookup without a cast, since the View type of mBottomViewLine accepts
        // any view class. Like the others, the field is declared below with no initializer.
        mBottomViewLine = getView(R.id.mBottomViewLine);
    }

    public View mBottomViewLine;
    public RelativeLayout mRootRL;
    public TextView mNameText;
    public TextView mSizeText;
    public TextView mSaveNumberText;
    public TextView mSaleNumberText;
}
