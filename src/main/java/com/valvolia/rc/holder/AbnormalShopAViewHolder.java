/*
 * Passes parent and resId to BaseHolder, then fetches the shop name and sale number texts, four
 * One/Two text pairs and the root layout once with getView, keeping each in a public field for
 * binding code.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class AbnormalShopAViewHolder extends BaseHolder {
    public TextView mShopNameText, mSaleNumberText, mOnYieldRateOneText, mOnYieldRateTwoText, mYearOnYearDeclineInOneText, mYearOnYearDeclineInTwoText, mFellOneText, mFellTwoText, mDownPlaceOneText, mDownPlaceTwoText;
    public LinearLayout mRootLL;

    public AbnormalShopAViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mShopNameText = getView(R.id.mShopNameText);
        mSaleNumberText = getView(R.id.mSaleNumberText);
        // The rate, decline, fell and down place values each have a One and a Two text, fetched
        // side by side so each pair stays together.
        mOnYieldRateOneText = getView(R.id.mOnYieldRateOneText);
        mOnYieldRateTwoText = getView(R.id.mOnYieldRateTwoText);
        mYearOnYearDeclineInOneText = getView(R.id.mYearOnYearDeclineInOneText);
        mYearOnYearDeclineInTwoText = getView(R.id.mYearOnYearDeclineInTwoText);
        mFellOneText = getView(R.id.mFellOneText);
        mFellTwoText = getView(R.id.mFellTwoText);
        mDownPlaceOneText = getView(R.id.mDownPlaceOneText);
        mDownPlaceTwoText = getView(R.id.mDownPlaceTwoText);
        mRootLL = getView(R.id.mRootLL);
    }
}
