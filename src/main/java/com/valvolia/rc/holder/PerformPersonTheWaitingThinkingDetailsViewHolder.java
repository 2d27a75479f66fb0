/*
 * Resolves the root LinearLayout and six TextViews of one row by id and keeps them in public,
 * non-final fields that callers read and may reassign.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class PerformPersonTheWaitingThinkingDetailsViewHolder extends BaseHolder {

    public LinearLayout mRootLL;
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mDeleteText;
    public TextView mFourText;
    public TextView mFiveText;
    /**
     * Callers supply both the parent ViewGroup and the layout id, so the lookups below depend on
     * that layout carrying every one of these ids.
     */
    public PerformPersonTheWaitingThinkingDetailsViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mRootLL = getView(R.id.mRootLL);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mDeleteText  = getView(R.id.mDeleteText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
    }
}
