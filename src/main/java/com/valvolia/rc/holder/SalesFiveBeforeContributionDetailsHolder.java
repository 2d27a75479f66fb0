/*
 * Collects eight views of one ranked item row, among them an MLImageView and a SlantedTextView,
 * each resolved by id in the constructor after the super call. The fields are public and
 * non-final, so other code reads them and could also replace them. Nothing here formats prices,
 * counts or rates.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class SalesFiveBeforeContributionDetailsHolder extends BaseHolder{
    public MLImageView mItemImg;
    public TextView mRankedText;
    public TextView mItemText;
    public TextView mPriceText;
    public TextView mSaleNumberText;
    public TextView mSalesNumberTwoText;
    public TextView mExistingTwoText;
    public SlantedTextView mRateText;

    public SalesFiveBeforeContributionDetailsHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mItemImg=getView(R.id.mItemImg);
        mRankedText=getView(R.id.mRankedText);
        mItemText=getView(R.id.mItemText);
        mPriceText=getView(R.id.mPriceText);
        mSaleNumberText=getView(R.id.mSaleNumberText);
        mSalesNumberTwoText=getView(R.id.mSalesNumberTwoText);
        mExistingTwoText=getView(R.id.mExistingTwoText);
        mRateText=getView(R.id.mRateText);
    }



}
