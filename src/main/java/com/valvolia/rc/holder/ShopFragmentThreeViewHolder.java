/*
 * Holds a RelativeLayout and a text for one row. The text field is mNameTextTip, with Tip at the
 * end, which matches its id in the layout.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ShopFragmentThreeViewHolder extends BaseHolder{
    public RelativeLayout mLookMemberRL;
    public TextView mNameTextTip;

    public ShopFragmentThreeViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mLookMemberRL=getView(R.id.mLookMemberRL);
        mNameTextTip=getView(R.id.mNameTextTip);
    }



}
