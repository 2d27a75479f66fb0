/*
 * Branch ranking row holder: the parent and layout id go to BaseHolder first, and then three text
 * views are looked up by id into public fields for the caller to fill.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

/*
分店排名
 */
public class BranchRankingHolder extends BaseHolder {
    public TextView mOneText,mTwoText,mThreeText;
    /**
     * Each lookup casts to TextView, so the layout must declare these ids as TextView or a
     * subclass.
     */
    public BranchRankingHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mOneText=(TextView)getView(R.id.mOneText);
        mTwoText=(TextView) getView(R.id.mTwoText);
        mThreeText=(TextView) getView(R.id.mThreeText);
    }
}
