/*
 * Caches the name and data texts and the root LinearLayout of a simple row, each found once by
 * R.id after the BaseHolder super call. The root gives callers the whole row as one view.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class MineMemberViewHolder extends BaseHolder {

    public TextView mNameText;
    public TextView mDataText;
    public LinearLayout mRootLL;

    public MineMemberViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mNameText = (TextView) getView(R.id.mNameText);
        mDataText = (TextView) getView(R.id.mDataText);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);
    }
}
