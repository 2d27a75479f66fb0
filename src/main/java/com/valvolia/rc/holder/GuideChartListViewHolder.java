/*
 * Forwards the parent and layout id to the base class, then resolves 31 child views by id into
 * public fields, with no casts. They are seven linear layouts, twenty-one text views, one
 * MLImageView, one ImageView and one RelativeLayout. The three numbered sets of five are plain
 * fields rather than arrays, so any loop over a set has to list its fields by hand.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class GuideChartListViewHolder extends BaseHolder {

    /**
     * These fields are declared first and carry no initializers, so they stay null until the
     * constructor assigns them.
     */
    public LinearLayout mRootLL;
    public TextView mRankedText;
    public TextView mNameText;
    public TextView mStoreNameText;
    public MLImageView mHeadImg;
    public TextView mOneNameText;
    public TextView mTwoNameText;
    public TextView mFourNameText;
    public TextView mThreeNameText;
    public TextView mAtTheSameTimeText;
    public TextView mMoneyText;
    public ImageView mShareStateImg;
    public TextView mShareTipText;
    public LinearLayout mOneNumberLL;
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public TextView mFiveText;
    public RelativeLayout mLookOneRL;
    public TextView mOneIndexText;
    public TextView mTwoIndexText;
    public TextView mThreeIndexText;
    public TextView mFourIndexText;
    public TextView mFiveIndexText;
    public LinearLayout mOneLL;
    public LinearLayout mTwoLL;
    public LinearLayout mThreeLL;
    public LinearLayout mFourLL;
    public LinearLayout mFiveLL;
    public TextView mExportText;

    public GuideChartListViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mRootLL = getView(R.id.mRootLL);
        mRankedText = getView(R.id.mRankedText);
        mNameText = getView(R.id.mNameText);
        mStoreNameText = getView(R.id.mStoreNameText);
        mHeadImg = getView(R.id.mHeadImg);
        // mFourNameText is looked up before mThreeNameText, in the same order as the declarations
        // above, so a search that expects them in numeric order will find them swapped.
        mOneNameText = getView(R.id.mOneNameText);
        mTwoNameText = getView(R.id.mTwoNameText);
        mFourNameText = getView(R.id.mFourNameText);
        mThreeNameText = getView(R.id.mThreeNameText);
        mAtTheSameTimeText = getView(R.id.mAtTheSameTimeText);
        mMoneyText = getView(R.id.mMoneyText);
        mShareStateImg = getView(R.id.mShareStateImg);
        mShareTipText = getView(R.id.mShareTipText);
        mOneNumberLL = getView(R.id.mOneNumberLL);
        // mOneText to mFiveText, mOneIndexText to mFiveIndexText and mOneLL to mFiveLL are
        // parallel sets of five. Only mLookOneRL separates the first set from the second.
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
        mLookOneRL = getView(R.id.mLookOneRL);
        mOneIndexText = getView(R.id.mOneIndexText);
        mTwoIndexText = getView(R.id.mTwoIndexText);
        mThreeIndexText = getView(R.id.mThreeIndexText);
        mFourIndexText = getView(R.id.mFourIndexText);
        mFiveIndexText = getView(R.id.mFiveIndexText);
        mOneLL = getView(R.id.mOneLL);
        mTwoLL = getView(R.id.mTwoLL);
        mThreeLL = getView(R.id.mThreeLL);
        mFourLL = getView(R.id.mFourLL);
        mFiveLL = getView(R.id.mFiveLL);
        mExportText = getView(R.id.mExportText);
    }


}
