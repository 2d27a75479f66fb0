/*
 * Holds a list entry's root RelativeLayout, a divider view, a name text and a tip image, each
 * found once by R.id after the BaseHolder super call. The divider is not cast, so any widget type
 * may serve under that id.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class MoreFragmentViewHolder extends BaseHolder {

    public RelativeLayout mRootRL;
    public View mLineView;
    public TextView mNameText;
    public ImageView mTipImg;

    public MoreFragmentViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mRootRL = (RelativeLayout) getView(R.id.mRootRL);
        mLineView = getView(R.id.mLineView);
        mNameText = (TextView) getView(R.id.mNameText);
        mTipImg = (ImageView) getView(R.id.mTipImg);
    }
}
