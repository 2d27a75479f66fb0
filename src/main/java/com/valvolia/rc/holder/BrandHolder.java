/*
 * Brand row holder: once BaseHolder is built from the parent and layout id, two linear layouts and
 * two text views are fetched by id into public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class BrandHolder extends BaseHolder {
    public LinearLayout mRootLL,mChooseLL;
    public TextView mOneText,mChooseText;
    public BrandHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        // A cast that does not match the view type in the layout throws ClassCastException while
        // the holder is being constructed.
        mRootLL=(LinearLayout)getView(R.id.mRootLL);
        mChooseLL=(LinearLayout)getView(R.id.mChooseLL);
        mOneText=(TextView)getView(R.id.mOneText);
        mChooseText=(TextView)getView(R.id.mChooseText);
    }
}
