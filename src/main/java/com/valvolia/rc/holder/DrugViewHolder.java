/*
 * Passes the parent group and layout id to its base class, then looks up four text views and two
 * linear layouts by id. It keeps them in public fields so other code can fill them in.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class DrugViewHolder extends BaseHolder {

    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public LinearLayout mThreeLL;
    public LinearLayout mRootLL;

    public DrugViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mThreeLL = getView(R.id.mThreeLL);
        mRootLL = getView(R.id.mRootLL);
    }

}
