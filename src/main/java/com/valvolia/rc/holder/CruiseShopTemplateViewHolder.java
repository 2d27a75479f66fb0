/*
 * Store tour template row holder: three text views and the root layout are looked up by id once
 * BaseHolder has been built from the parent and layout id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class CruiseShopTemplateViewHolder extends BaseHolder {

    public TextView mNameText, mNumberText, mRightText;
    public LinearLayout mRootLL;

    public CruiseShopTemplateViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        // If getView yields null for any of these ids, the cast does not fail and the field is
        // left null.
        mNameText = (TextView) getView(R.id.mNameText);
        mNumberText = (TextView) getView(R.id.mNumberText);
        mRightText = (TextView) getView(R.id.mRightText);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);

    }
}
