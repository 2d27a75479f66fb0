/*
 * Sea choice row holder: BaseHolder is built from the parent and layout id, and then two text
 * views, a RelativeLayout root and a top line view are fetched by id.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ChooseSeaViewHolder extends BaseHolder {
    public TextView mNameText;
    public TextView mChooseStateText;
    public RelativeLayout mRootRL;
    public View mTopLine;

    public ChooseSeaViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mNameText = (TextView) getView(R.id.mNameText);
        mChooseStateText = (TextView) getView(R.id.mChooseStateText);
        // The root here is a RelativeLayout, unlike the LinearLayout roots of sibling holders, so
        // the layout must use that type.
        mRootRL = (RelativeLayout) getView(R.id.mRootRL);
        mTopLine = getView(R.id.mTopLine);

    }
}
