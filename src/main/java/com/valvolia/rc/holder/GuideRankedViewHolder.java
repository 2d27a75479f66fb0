/*
 * Forwards the parent and layout id to the base class, then stores one MLImageView and five text
 * views, looked up by id, in public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class GuideRankedViewHolder extends BaseHolder {

    public TextView mMineRankedText;
    public MLImageView mHeadImg;
    public TextView mNameText;
    public TextView mStoreNameText;
    public TextView mSaleNumberText;
    public TextView mSalesMoneyText;

    public GuideRankedViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        // No casts are written here, so each field's declared type decides what class the lookup
        // must return.
        mMineRankedText = getView(R.id.mMineRankedText);
        mHeadImg = getView(R.id.mHeadImg);
        mNameText = getView(R.id.mNameText);
        mStoreNameText = getView(R.id.mStoreNameText);
        mSaleNumberText = getView(R.id.mSaleNumberText);
        mSalesMoneyText = getView(R.id.mSalesMoneyText);
    }


}
