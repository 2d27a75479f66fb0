/*
 * Caches a root LinearLayout and three numbered texts of one row, each resolved once by R.id after
 * the BaseHolder super call and cast to its declared type. The holder does no binding itself.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class NotOpenStoreNumViewHolder extends BaseHolder {

    public LinearLayout mRootLL;
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;

    public NotOpenStoreNumViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);
        mOneText = (TextView) getView(R.id.mOneText);
        mTwoText = (TextView) getView(R.id.mTwoText);
        mThreeText = (TextView) getView(R.id.mThreeText);
    }
}
