/*
 * Resolves two TextViews, mOneText and mTwoText, by id once in the constructor, after BaseHolder
 * has received root and layoutId.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ProblemsOfStatisticalOneViewHolder extends BaseHolder {
    public TextView mOneText;
    public TextView mTwoText;
    public ProblemsOfStatisticalOneViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
    }
}
