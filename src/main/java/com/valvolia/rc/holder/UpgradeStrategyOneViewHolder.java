/*
 * Holds an ImageView, mItemImg, and a TextView, mNameText, both resolved once by R.id in the
 * constructor so callers can fill them directly.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvolia.rc.R;

public class UpgradeStrategyOneViewHolder extends BaseHolder {
    public ImageView mItemImg;
    public TextView mNameText;


    public UpgradeStrategyOneViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mItemImg = getView(R.id.mItemImg);
        mNameText = getView(R.id.mNameText);
    }

}
