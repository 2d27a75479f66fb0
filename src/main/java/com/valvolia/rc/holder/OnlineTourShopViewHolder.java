/*
 * Resolves the root LinearLayout and seven TextViews of one row once and leaves their contents and
 * listeners to whoever holds this instance.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class OnlineTourShopViewHolder extends BaseHolder {
    public LinearLayout mRootLL;
    public TextView mNameText;
    public TextView mClassNameText;
    public TextView mTimeText;
    public TextView mTourStoreText;
    public TextView mEmployeesText;
    public TextView mDeleteText;
    public TextView mModeNameText;
    public OnlineTourShopViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        // Fields without initializers stay null until these assignments, so none of them can be
        // used before the constructor finishes.
        mRootLL = getView(R.id.mRootLL);
        mNameText = getView(R.id.mNameText);
        mClassNameText = getView(R.id.mClassNameText);
        mTimeText = getView(R.id.mTimeText);
        mTourStoreText = getView(R.id.mTourStoreText);
        mEmployeesText = getView(R.id.mEmployeesText);
        mDeleteText = getView(R.id.mDeleteText);
        mModeNameText = getView(R.id.mModeNameText);
    }
}
