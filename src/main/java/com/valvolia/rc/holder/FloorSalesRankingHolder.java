/*
 * Gives the parent and layout id to the base class, then casts and stores four text views, an
 * image view, a linear layout and mDeleteText, all found by id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class FloorSalesRankingHolder extends BaseHolder {


    public FloorSalesRankingHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        // Each lookup carries an explicit cast to its field's type, so a view of another class
        // under one of these ids fails here with a ClassCastException.
        mOneText = (TextView) getView(R.id.mOneText);
        mTwoText = (TextView) getView(R.id.mTwoText);
        mThreeText = (TextView) getView(R.id.mThreeText);
        mFourText = (TextView) getView(R.id.mFourText);
        mImg = (ImageView) getView(R.id.mImg);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);
        mDeleteText = (TextView) getView(R.id.mDeleteText);
    }

    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public ImageView mImg;
    public LinearLayout mRootLL;
    public TextView mDeleteText;
}
