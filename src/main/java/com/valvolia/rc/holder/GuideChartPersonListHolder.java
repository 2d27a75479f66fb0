/*
 * Passes the parent and layout id to the base class and stores four text views, found by id
 * without casts, in public fields declared above the constructor.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class GuideChartPersonListHolder extends BaseHolder {

    public TextView mNameText;
    public TextView mErpText;
    public TextView mStateText;
    public TextView mDoText;

    public GuideChartPersonListHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mNameText = getView(R.id.mNameText);
        mErpText = getView(R.id.mErpText);
        mStateText = getView(R.id.mStateText);
        mDoText = getView(R.id.mDoText);
    }


}
