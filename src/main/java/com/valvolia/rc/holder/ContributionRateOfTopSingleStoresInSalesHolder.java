/*
 * Holder for the contribution rate row of top single stores by sales: after BaseHolder is set up,
 * a RelativeLayout, a LinearLayout and five text views are fetched by id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

/*
销售额top单店 贡献率
 */
public class ContributionRateOfTopSingleStoresInSalesHolder extends BaseHolder {
    public RelativeLayout mLookStoreRL;
    public TextView mOneTipText;
    public LinearLayout mLookDetailLL;
    public TextView mOneText,mTwoText,mThreeText,mFourText;
    public ContributionRateOfTopSingleStoresInSalesHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        // Each cast relies on the layout declaring these exact container types; a mismatch fails
        // at construction with ClassCastException.
        mLookStoreRL=(RelativeLayout)getView(R.id.mLookStoreRL);
        mOneTipText=(TextView)getView(R.id.mOneTipText);
        mLookDetailLL=(LinearLayout)getView(R.id.mLookDetailLL);
        mOneText=(TextView)getView(R.id.mOneText);
        mTwoText=(TextView)getView(R.id.mTwoText);
        mThreeText=(TextView)getView(R.id.mThreeText);
        mFourText=(TextView)getView(R.id.mFourText);
    }
}
