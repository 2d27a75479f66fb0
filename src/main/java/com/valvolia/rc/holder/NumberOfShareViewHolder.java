/*
 * Exposes three TextViews of one row, looked up by id in field initializers that Java runs right
 * after super(root, layoutId) completes.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class NumberOfShareViewHolder extends BaseHolder{
    public TextView mOneText = getView(R.id.mOneText);
    public TextView mTwoText = getView(R.id.mTwoText);
    public TextView mThreeText = getView(R.id.mThreeText);
    public NumberOfShareViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
    }

}
