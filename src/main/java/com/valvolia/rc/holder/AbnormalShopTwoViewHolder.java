/*
 * Passes parent and resId to BaseHolder, then fetches the ranked and name texts, four class name
 * texts numbered One to Four and the root RelativeLayout once with getView, keeping each in a
 * public field so binding code can fill them without repeated lookups.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class AbnormalShopTwoViewHolder extends BaseHolder {
    public TextView mRankedText, mNameText, mOneClassNameText, mTwoClassNameText, mThreeClassNameText, mFourClassNameText;
    public RelativeLayout mRootRL;

    public AbnormalShopTwoViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mRankedText = getView(R.id.mRankedText);
        mNameText = getView(R.id.mNameText);
        mOneClassNameText = getView(R.id.mOneClassNameText);
        mTwoClassNameText = getView(R.id.mTwoClassNameText);
        mThreeClassNameText = getView(R.id.mThreeClassNameText);
        mFourClassNameText = getView(R.id.mFourClassNameText);
        mRootRL = getView(R.id.mRootRL);
    }
}
