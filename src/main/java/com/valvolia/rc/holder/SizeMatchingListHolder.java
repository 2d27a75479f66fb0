/*
 * Holds seven numbered text cells of one size-matching list row; what each cell shows is set by
 * the layout and by the code that fills it. The lookups run as field initializers once the
 * BaseHolder constructor returns.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class SizeMatchingListHolder extends BaseHolder {

    public SizeMatchingListHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    public TextView mOneText = getView(R.id.mOneText);
    public TextView mTwoText = getView(R.id.mTwoText);
    public TextView mThreeText = getView(R.id.mThreeText);
    public TextView mFourText = getView(R.id.mFourText);
    public TextView mFiveText = getView(R.id.mFiveText);
    public TextView mSixText = getView(R.id.mSixText);
    public TextView mSevenText = getView(R.id.mSevenText);
}
