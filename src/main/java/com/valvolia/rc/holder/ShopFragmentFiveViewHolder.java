/*
 * Holds a title text, a submit-state text and a root RelativeLayout for one row. Each is resolved
 * by id once when the holder is built and exposed as a public field.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ShopFragmentFiveViewHolder extends BaseHolder{

    public TextView mTitleNameText;
    public TextView mSubmitStateText;
    public RelativeLayout mRootRL;

    public ShopFragmentFiveViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mTitleNameText=getView(R.id.mTitleNameText);
        mSubmitStateText=getView(R.id.mSubmitStateText);
        mRootRL=getView(R.id.mRootRL);
    }



}
