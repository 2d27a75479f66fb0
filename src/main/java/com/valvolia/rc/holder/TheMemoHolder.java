/*
 * Holds one memo row: the content text, a name label, a delete label and the root layout, each
 * found by getView after super(parentView, res) returns.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class TheMemoHolder extends BaseHolder {

    public TheMemoHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    public TextView mContentText = getView(R.id.mContentText);
    public TextView mDeleteText = getView(R.id.mDeleteText);

    public LinearLayout mRootLL = getView(R.id.mRootLL);
    public TextView mNameText = getView(R.id.mNameText);
}
