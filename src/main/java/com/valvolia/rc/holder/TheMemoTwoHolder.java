/*
 * Holds the add entry of the memo list: a root layout and an add image, found by id during
 * construction.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvolia.rc.R;

public class TheMemoTwoHolder extends BaseHolder {

    public TheMemoTwoHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    public RelativeLayout mRootRL = getView(R.id.mRootRL);
    public ImageView mAddImg = getView(R.id.mAddImg);
}
