/*
 * Holds four numbered text cells of one store share list row; their meaning comes from the layout
 * and the binding code. The lookups run as field initializers.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class StoreShareLisHolder extends BaseHolder {

    public StoreShareLisHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    public TextView mOneText = getView(R.id.mOneText);
    public TextView mTwoText = getView(R.id.mTwoText);
    public TextView mThreeText = getView(R.id.mThreeText);
    public TextView mFourText = getView(R.id.mFourText);
}
