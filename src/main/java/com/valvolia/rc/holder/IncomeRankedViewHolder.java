/*
 * Hands the parent and layout id to the base class, then stores by-id lookups of three text views,
 * an MLImageView, an ImageView, a plain View and a linear layout in public fields.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class IncomeRankedViewHolder extends BaseHolder {

    public TextView mRankedText;
    public MLImageView mHeadImg;
    public TextView mNameText;
    public TextView mIncomeText;
    /**
     * mLineView is typed as plain View, so the field accepts any view class found under its id.
     */
    public View mLineView;
    public LinearLayout mRootLL;
    public ImageView mMineLevelImg;

    public IncomeRankedViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mRankedText = getView(R.id.mRankedText);
        mHeadImg = getView(R.id.mHeadImg);
        mNameText = getView(R.id.mNameText);
        mIncomeText = getView(R.id.mIncomeText);
        mLineView = getView(R.id.mLineView);
        mRootLL = getView(R.id.mRootLL);
        mMineLevelImg = getView(R.id.mMineLevelImg);
    }


}
