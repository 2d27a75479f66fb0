/*
 * Resolves two TextViews, mNameText and mTimeText, of one list row by id after BaseHolder's
 * constructor has taken root and layoutId.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ReadPersonListViewHolder extends BaseHolder {

    public TextView mNameText;
    public TextView mTimeText;
    public ReadPersonListViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mNameText = getView(R.id.mNameText);
        mTimeText = getView(R.id.mTimeText);
    }
}
