/*
 * Passes parent and resId to BaseHolder, then fetches six text views, an MLImageView for the item,
 * a SlantedTextView from com.haozhang.lib for the rate and the root RelativeLayout once with
 * getView, keeping each in a public field for binding code. resId should name a layout holding
 * each id fetched here.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class AfterSalesSeveralBigViewHolder extends BaseHolder {
    public TextView mRankedText, mNameText, mItemNumberText, mColorText, mSaleNumberBottomText, mInventoryText;
    public SlantedTextView mRateText;
    public MLImageView mItemImg;
    public RelativeLayout mRootRL;

    public AfterSalesSeveralBigViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mRankedText = getView(R.id.mRankedText);
        mItemImg = getView(R.id.mItemImg);
        mNameText = getView(R.id.mNameText);
        mItemNumberText = getView(R.id.mItemNumberText);
        mColorText = getView(R.id.mColorText);
        mSaleNumberBottomText = getView(R.id.mSaleNumberBottomText);
        mInventoryText = getView(R.id.mInventoryText);
        mRateText = getView(R.id.mRateText);
        mRootRL = getView(R.id.mRootRL);
    }
}
