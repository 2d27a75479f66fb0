/*
 * Passes parent and resId to BaseHolder, then fetches each view once with getView and keeps it in
 * a public field for binding code: four text views, an image, and the mBottomLL and mLookDetailRL
 * containers. resId should name a layout holding every one of these ids.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class AWeekHasDetailsViewHolder extends BaseHolder {
    public TextView mRankedText, mBottomRankedText, mOneText, mTwoText;
    public ImageView mImg;
    public LinearLayout mBottomLL;
    public RelativeLayout mLookDetailRL;

    public AWeekHasDetailsViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mRankedText = getView(R.id.mRankedText);
        mBottomRankedText = getView(R.id.mBottomRankedText);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mImg = getView(R.id.mImg);
        mBottomLL = getView(R.id.mBottomLL);
        mLookDetailRL = getView(R.id.mLookDetailRL);
    }
}
