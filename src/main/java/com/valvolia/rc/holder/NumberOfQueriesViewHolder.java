/*
 * Exposes three TextViews of one row; because they are field initializers, their getView lookups
 * run just after the BaseHolder constructor returns.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class NumberOfQueriesViewHolder extends BaseHolder{

    public TextView mOneText = getView(R.id.mOneText);
    public TextView mTwoText = getView(R.id.mTwoText);
    public TextView mThreeText = getView(R.id.mThreeText);
    public NumberOfQueriesViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
    }

}
