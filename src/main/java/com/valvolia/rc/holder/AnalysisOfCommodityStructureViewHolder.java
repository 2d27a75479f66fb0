/*
 * Passes parent and resId to BaseHolder, then fetches twelve text views, a SlantedTextView for the
 * rate and the mLookClassLL container once with getView, keeping each in a public field so binding
 * code can fill them without repeated lookups.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;

public class AnalysisOfCommodityStructureViewHolder extends BaseHolder {
    public TextView mClassNameText, mSalesSKUText, mSaveSKUText, mSaveMoneyText, mSaveMoneyTwoText, mSaveNumberText, mSaveNumberTwoText, mTheSizeDateText, mTheSizeDateTwoText, mTheSizeDateMoneyText, mTheSizeDateMoneyTwoText, WeekOfCirculationText;
    public SlantedTextView mRateText;
    public LinearLayout mLookClassLL;

    public AnalysisOfCommodityStructureViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mClassNameText = getView(R.id.mClassNameText);
        mLookClassLL = getView(R.id.mLookClassLL);
        mRateText = getView(R.id.mRateText);
        mSalesSKUText = getView(R.id.mSalesSKUText);
        mSaveSKUText = getView(R.id.mSaveSKUText);
        // mSaveMoneyText, mSaveNumberText, mTheSizeDateText and mTheSizeDateMoneyText are each
        // fetched right before their Two counterpart; WeekOfCirculationText has no counterpart and
        // comes last.
        mSaveMoneyText = getView(R.id.mSaveMoneyText);
        mSaveMoneyTwoText = getView(R.id.mSaveMoneyTwoText);
        mSaveNumberText = getView(R.id.mSaveNumberText);
        mSaveNumberTwoText = getView(R.id.mSaveNumberTwoText);
        mTheSizeDateText = getView(R.id.mTheSizeDateText);
        mTheSizeDateTwoText = getView(R.id.mTheSizeDateTwoText);
        mTheSizeDateMoneyText = getView(R.id.mTheSizeDateMoneyText);
        mTheSizeDateMoneyTwoText = getView(R.id.mTheSizeDateMoneyTwoText);
        WeekOfCirculationText = getView(R.id.WeekOfCirculationText);
    }
}
