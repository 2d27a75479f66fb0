/*
 * Keeps two texts and a root LinearLayout for one row, each found by id in the constructor right
 * after the required super call.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ShopChooseViewHolder extends BaseHolder{

    public TextView mOneText;

    public TextView mTwoText;

    public LinearLayout mRootLL;
    public ShopChooseViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mOneText=getView(R.id.mOneText);
        mTwoText=getView(R.id.mTwoText);
        mRootLL=getView(R.id.mRootLL);

    }



}
