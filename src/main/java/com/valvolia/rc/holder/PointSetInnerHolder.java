/*
 * Resolves a money TextView, an ImageView and a SlantedTextView from the com.haozhang.lib library
 * for one inner item.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;

public class PointSetInnerHolder extends BaseHolder{
    public TextView mMoneyText;
    public ImageView mItemImg;
    /**
     * mPriceText is typed as a SlantedTextView, not a TextView, so the view under this id must be
     * one.
     */
    public SlantedTextView mPriceText;
    public PointSetInnerHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mMoneyText = getView(R.id.mMoneyText);
        mItemImg = getView(R.id.mItemImg);
        mPriceText = getView(R.id.mPriceText);
    }
}
