/*
 * Holds four TextViews, a delete TextView and the root LinearLayout of one row, each resolved once
 * by id after BaseHolder's constructor has run.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class OnlineInventoryViewHolder extends BaseHolder {
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public LinearLayout mRootLL;
    public TextView mDeleteText;
    public OnlineInventoryViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        // Each lookup uses an id from the generated R class, and the field's declared type has to
        // match the view that carries that id.
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mRootLL = getView(R.id.mRootLL);
        mDeleteText = getView(R.id.mDeleteText);
    }
}
