/*
 * Holds three TextViews for a permission row, mOrderText, mPermissionText and mSwitchText, each
 * resolved once by R.id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

//权限
public class UserPermissionViewHolder extends BaseHolder {
    public TextView mOrderText;
    public TextView mPermissionText;
    /**
     * mSwitchText is a TextView, not a switch widget, so any on/off state must be shown through
     * the text or style a caller sets on it.
     */
    public TextView mSwitchText;

    public UserPermissionViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mOrderText = getView(R.id.mOrderText);
        mPermissionText = getView(R.id.mPermissionText);
        mSwitchText = getView(R.id.mSwitchText);
    }
}
