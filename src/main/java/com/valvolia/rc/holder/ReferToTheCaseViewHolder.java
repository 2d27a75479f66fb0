/*
 * Keeps a name text, a content text and a MultiImageView for one row. Each is resolved by id once
 * in the constructor and exposed as a public field for binding code to fill.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MultiImageView;

public class ReferToTheCaseViewHolder extends BaseHolder {

    public TextView mNameText;
    public TextView mContentText;
    public MultiImageView mMultiImageView;

    public ReferToTheCaseViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mNameText=getView(R.id.mNameText);
        mContentText=getView(R.id.mContentText);
        mMultiImageView=getView(R.id.mMultiImageView);
    }



}
