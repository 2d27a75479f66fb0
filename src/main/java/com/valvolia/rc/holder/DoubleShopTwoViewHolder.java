/*
 * Holder for a row in a two-kind store list: once BaseHolder is set up, two linear layouts and
 * four text views are looked up by id into public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

/*
两种门店
 */
public class DoubleShopTwoViewHolder extends BaseHolder {
    public LinearLayout mRootLL;
    public TextView mTwoText,mThreeText;
    public LinearLayout mChooseLL;
    public TextView mChooseText;
    public TextView mOpenDateText;
    public DoubleShopTwoViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mRootLL=(LinearLayout)getView(R.id.mRootLL);
        mTwoText=(TextView)getView(R.id.mTwoText);
        mThreeText=(TextView)getView(R.id.mThreeText);
        // A second LinearLayout, separate from the root, with its own id; the cast requires
        // LinearLayout in the layout.
        mChooseLL=(LinearLayout)getView(R.id.mChooseLL);
        mChooseText=(TextView)getView(R.id.mChooseText);
        mOpenDateText=(TextView)getView(R.id.mOpenDateText);
    }
}
