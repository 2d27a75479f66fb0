/*
 * Hands the parent and layout id to the base class, then looks up and casts four text views, two
 * linear layouts and one image view into public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class GroupSelectionViewHolder extends BaseHolder {


    public GroupSelectionViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mOneText = (TextView) getView(R.id.mOneText);
        mTwoText = (TextView) getView(R.id.mTwoText);
        mThreeText = (TextView) getView(R.id.mThreeText);
        // mChooseLL and mChooseText are two separate lookups, each with its own id, so the holder
        // keeps one reference to the layout and another to the text view.
        mChooseLL = (LinearLayout) getView(R.id.mChooseLL);
        mChooseText = (TextView) getView(R.id.mChooseText);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);
        mRightImg = (ImageView) getView(R.id.mRightImg);


    }

    /**
     * These fields sit after the constructor with no initializers, so their declaration order does
     * not undo the assignments above.
     */
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public LinearLayout mChooseLL;
    public TextView mChooseText;
    public LinearLayout mRootLL;
    public ImageView mRightImg;
}
