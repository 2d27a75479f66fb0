/*
 * Holds mOneText, mTwoText and the mRootLL LinearLayout, each resolved once by R.id. mRootLL is
 * exposed so a caller can reach that layout as well as its texts.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

//管理界面 1
public class UserManagerViewHolder extends BaseHolder {
    public TextView mOneText;
    public TextView mTwoText;
    public LinearLayout mRootLL;

    public UserManagerViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mRootLL = getView(R.id.mRootLL);
    }

}
