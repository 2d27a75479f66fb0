/*
 * Passes the parent and layout id to the base class and keeps a single relative layout, looked up
 * by id, in a public field.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valvolia.rc.R;

public class FindFragmentTwoViewHolder extends BaseHolder {


    public FindFragmentTwoViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mLookNewRL = getView(R.id.mLookNewRL);
    }

    public RelativeLayout mLookNewRL;
}
