/*
 * Holds the same row widgets as the four-text variant, minus the fourth text: a root LinearLayout,
 * three numbered texts and a delete text. Each is resolved by R.id after the BaseHolder super
 * call.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class NewTheWaitingThinkingViewHolder extends BaseHolder {

    public LinearLayout mRootLL;
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mDeleteText;

    public NewTheWaitingThinkingViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);
        mOneText = (TextView) getView(R.id.mOneText);
        mTwoText = (TextView) getView(R.id.mTwoText);
        mThreeText = (TextView) getView(R.id.mThreeText);
        mDeleteText = (TextView) getView(R.id.mDeleteText);

    }
}
