/*
 * Holds a selectable item row: a choose text, an MLImageView item image, and texts for item
 * number, color and price. The constructor fetches and casts each by R.id after the BaseHolder
 * super call. It sets no initial values.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class NewPointsSetHolder extends BaseHolder {

    public TextView mChooseText;
    public MLImageView mItemImg;
    public TextView mItemNumberText;
    public TextView mColorText;
    public TextView mPriceText;

    public NewPointsSetHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mChooseText = (TextView) getView(R.id.mChooseText);
        mItemImg = (MLImageView) getView(R.id.mItemImg);
        mItemNumberText = (TextView) getView(R.id.mItemNumberText);
        mColorText = (TextView) getView(R.id.mColorText);
        mPriceText = (TextView) getView(R.id.mPriceText);
    }
}
