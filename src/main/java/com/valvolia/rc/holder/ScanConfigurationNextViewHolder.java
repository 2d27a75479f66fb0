/*
 * Keeps an item text, a plain View named mLineView and a root LinearLayout for one row, each found
 * once by id when the holder is constructed.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ScanConfigurationNextViewHolder extends BaseHolder{


    public TextView mItemText;
    public View mLineView;
    public LinearLayout mRootLL;

    public ScanConfigurationNextViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mItemText= getView(R.id.mItemText);
        mLineView= getView(R.id.mLineView);
        mRootLL= getView(R.id.mRootLL);
    }



}
