/*
 * Caches a root LinearLayout, four numbered texts and a delete text for one row. Each is found
 * once by R.id after the BaseHolder super call and cast to its declared type. The delete text is
 * fetched before the fourth text, matching the order of the fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class NewTheWaitingThinkingPerformPersonViewHolder extends BaseHolder {

    public LinearLayout mRootLL;
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mDeleteText;
    public TextView mFourText;

    public NewTheWaitingThinkingPerformPersonViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);
        mOneText = (TextView) getView(R.id.mOneText);
        mTwoText = (TextView) getView(R.id.mTwoText);
        mThreeText = (TextView) getView(R.id.mThreeText);
        mDeleteText = (TextView) getView(R.id.mDeleteText);
        mFourText = (TextView) getView(R.id.mFourText);

    }
}
