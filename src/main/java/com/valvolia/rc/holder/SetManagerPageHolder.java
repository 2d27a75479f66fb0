/*
 * Holds a root RelativeLayout, a name text, the mRightChooseImg ImageView and a delete text for
 * one row. Each is looked up once by id after BaseHolder is given the parent and layout id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class SetManagerPageHolder extends BaseHolder{


    public RelativeLayout mRootRL;
    public TextView mNameText;
    public ImageView mRightChooseImg;
    public TextView mDeleteText;

    public SetManagerPageHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mRootRL= getView(R.id.mRootRL);
        mNameText= getView(R.id.mNameText);
        mRightChooseImg= getView(R.id.mRightChooseImg);
        mDeleteText= getView(R.id.mDeleteText);
    }



}
