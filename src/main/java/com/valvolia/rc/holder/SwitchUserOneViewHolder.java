/*
 * Holds one row of the user switch list: root layout, name, a tip label, a right-side choose image
 * and a delete label. Views are looked up by id during construction, after the BaseHolder
 * constructor.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class SwitchUserOneViewHolder extends BaseHolder {

    public SwitchUserOneViewHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    public RelativeLayout mRootRL = getView(R.id.mRootRL);
    //名字
    public TextView mNameText = getView(R.id.mNameText);
    public TextView mTipText = getView(R.id.mTipText);
    public ImageView mRightChooseImg = getView(R.id.mRightChooseImg);
    public TextView mDeleteText = getView(R.id.mDeleteText);
}
