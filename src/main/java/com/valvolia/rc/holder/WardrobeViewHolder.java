/*
 * Holds four views for a wardrobe item: mDateText, an MLImageView, mColorText and mRateText, each
 * resolved once by R.id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

//衣柜
public class WardrobeViewHolder extends BaseHolder {
    public TextView mDateText;
    public MLImageView mItemImg;
    public TextView mColorText;
    /**
     * mRateText is typed as SlantedTextView from com.haozhang.lib, so its ID must point to that
     * class in the layout, or the assignment throws.
     */
    public SlantedTextView mRateText;

    public WardrobeViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mDateText = getView(R.id.mDateText);
        mItemImg = getView(R.id.mItemImg);
        mColorText = getView(R.id.mColorText);
        mRateText = getView(R.id.mRateText);
    }

}
