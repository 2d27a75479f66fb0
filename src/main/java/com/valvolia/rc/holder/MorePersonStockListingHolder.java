/*
 * Keeps the widgets of a stock listing row: an MLImageView item image, plus rank, name, item
 * number, size, color, note and held-count texts. It also holds a LinearLayout named for the held
 * count. Each is resolved once by R.id after the BaseHolder super call; nothing is set here.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class MorePersonStockListingHolder extends BaseHolder {

    public MLImageView mItemImg;
    public TextView mRankedText;
    public TextView mNameText;
    public TextView mItemNumberText;
    public TextView mSizeText;
    public TextView mHaveNumberText;
    public TextView mNoteText;
    public LinearLayout mHaveNumberLL;
    public TextView mColorText;

    public MorePersonStockListingHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mItemImg = (MLImageView) getView(R.id.mItemImg);
        mRankedText = (TextView) getView(R.id.mRankedText);
        mNameText = (TextView) getView(R.id.mNameText);
        mItemNumberText = (TextView) getView(R.id.mItemNumberText);
        mSizeText = (TextView) getView(R.id.mSizeText);
        mHaveNumberText = (TextView) getView(R.id.mHaveNumberText);
        mNoteText = (TextView) getView(R.id.mNoteText);
        mHaveNumberLL = (LinearLayout) getView(R.id.mHaveNumberLL);
        // The color text is declared and fetched last, after the container, so lookup order
        // matches field order throughout.
        mColorText = (TextView) getView(R.id.mColorText);
    }
}
