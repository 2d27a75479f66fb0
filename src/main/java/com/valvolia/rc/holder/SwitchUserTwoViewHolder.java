/*
 * Holds only the root layout of the second switch-user row type, found by id during construction.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valvolia.rc.R;

public class SwitchUserTwoViewHolder extends BaseHolder {

    public SwitchUserTwoViewHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    public LinearLayout mRootLL = getView(R.id.mRootLL);
}
