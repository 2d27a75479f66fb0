/*
 * Holds one row of a store category turnover table: five numbered text cells, the row's root
 * layout, and a bottom line kept as a plain View. Fields are looked up by id in field initializers
 * once the BaseHolder constructor has finished.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class StoreCategoryTurnoverViewHolder extends BaseHolder {

    public StoreCategoryTurnoverViewHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    public TextView mOneText = getView(R.id.mOneText);
    public TextView mTwoText = getView(R.id.mTwoText);
    public TextView mThreeText = getView(R.id.mThreeText);
    public TextView mFourText = getView(R.id.mFourText);
    public View mBottomLine = getView(R.id.mBottomLine);
    public LinearLayout mRootLL = getView(R.id.mRootLL);
    public TextView mFiveText = getView(R.id.mFiveText);
}
