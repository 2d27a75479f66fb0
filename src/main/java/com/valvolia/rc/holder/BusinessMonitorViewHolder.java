/*
 * Business monitor row holder: after BaseHolder is set up, three text views and the root layout
 * are looked up by id and kept in public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class BusinessMonitorViewHolder extends BaseHolder {
     public TextView mDepartmentNameText, mNameText, mDeleteText;
    public LinearLayout mRootLL;

    public BusinessMonitorViewHolder(ViewGroup parent, int resId) {
        // Java requires the super call to come first, so every getView lookup below runs after
        // BaseHolder's constructor has finished.
        super(parent, resId);
        mDepartmentNameText = (TextView) getView(R.id.mDepartmentNameText);
        mNameText = (TextView) getView(R.id.mNameText);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);
        mDeleteText = (TextView) getView(R.id.mDeleteText);

    }
}
