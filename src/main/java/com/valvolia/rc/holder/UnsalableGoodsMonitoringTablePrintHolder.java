/*
 * Holds six TextViews, mOneText through mSixText, for one table row, each resolved once by R.id
 * and set by callers through the public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

//滞销商品监测表打印
public class UnsalableGoodsMonitoringTablePrintHolder extends BaseHolder {
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public TextView mFiveText;
    public TextView mSixText;

    /**
     * Uses the same first four IDs as TurnoverHolder and adds mFiveText and mSixText.
     */
    public UnsalableGoodsMonitoringTablePrintHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
        mSixText = getView(R.id.mSixText);
    }

}
