/*
 * Holds seven public view references for an input item: six TextViews and mScoreEdit as an
 * EditText, each resolved once by R.id. Its fields and IDs match those of
 * TourStoreContentThreeViewHolder one for one.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valvolia.rc.R;

//输入框
public class TourStoreContentTwoViewHolder extends BaseHolder {
    public TextView mContentText;
    public TextView mCruiseShopGuideText;
    public TextView mScoringCriteriaText;
    public TextView mCruiseShopCommentsText;
    /**
     * Reading a score back means reading mScoreEdit's text. An empty field gives an empty string,
     * which a caller must handle before parsing it as a number.
     */
    public EditText mScoreEdit;
    public TextView mScoreText;
    public TextView mRedText; //必填项

    public TourStoreContentTwoViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mContentText = getView(R.id.mContentText);
        mCruiseShopGuideText = getView(R.id.mCruiseShopGuideText);
        mScoringCriteriaText = getView(R.id.mScoringCriteriaText);
        mCruiseShopCommentsText = getView(R.id.mCruiseShopCommentsText);
        mScoreEdit = getView(R.id.mScoreEdit);
        mScoreText = getView(R.id.mScoreText);
        mRedText = getView(R.id.mRedText);
    }

}
