/*
 * Resolves three TextViews and the root LinearLayout of one row by id and keeps them in public
 * fields once BaseHolder's constructor has run.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class RadioShopViewHolder extends BaseHolder {
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public LinearLayout mRootLL;
    public RadioShopViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mRootLL = getView(R.id.mRootLL);
    }
}
