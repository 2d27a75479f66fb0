/*
 * Holds a row's root LinearLayout and name text, fetched by id at construction. Exposing the root
 * lets callers act on the whole row, not just its text.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ReturnRecordViewHolder extends BaseHolder {

    public LinearLayout mRootLL;
    public TextView mNameText;

    public ReturnRecordViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mRootLL=getView(R.id.mRootLL);
        mNameText=getView(R.id.mNameText);

    }



}
