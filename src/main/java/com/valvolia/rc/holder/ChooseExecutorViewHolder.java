/*
 * Executor choice row holder: after the BaseHolder call, a name text, a line view and the root
 * layout are looked up by id into public fields.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ChooseExecutorViewHolder extends BaseHolder {
     public TextView mNameText;
    public View mLineView;
    public LinearLayout mRootLL;

    public ChooseExecutorViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mNameText = (TextView) getView(R.id.mNameText);
        // No cast here because the field is a plain View, so any view type in the layout is
        // accepted.
        mLineView = getView(R.id.mLineView);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);

    }
}
