/*
 * Caches eight views of a row: a name text, mChooseRL with mChooseText, four more texts and a root
 * LinearLayout, each fetched once by id in the constructor. mTwoText breaks the OneName and
 * ThreeName pattern, and its id uses that same spelling.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class SelectTheNodeViewHolder extends BaseHolder {
    public TextView mNameText;
    public RelativeLayout mChooseRL;
    public TextView mChooseText;
    public TextView mOneNameText;
    public TextView mTwoText;
    public TextView mThreeNameText;
    public TextView mContentText;
    public LinearLayout mRootLL;

    public SelectTheNodeViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
            mNameText=getView(R.id.mNameText);
            mChooseRL=getView(R.id.mChooseRL);
            mChooseText=getView(R.id.mChooseText);
            mOneNameText=getView(R.id.mOneNameText);
            mTwoText=getView(R.id.mTwoText);
            mThreeNameText=getView(R.id.mThreeNameText);
            mContentText=getView(R.id.mContentText);
            mRootLL=getView(R.id.mRootLL);

    }



}
