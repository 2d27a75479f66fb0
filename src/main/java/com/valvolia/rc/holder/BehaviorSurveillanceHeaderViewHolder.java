/*
 * Holds the single mDayNumText view of a header row, found once after inflating resId.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class BehaviorSurveillanceHeaderViewHolder extends BaseHolder {
    public TextView mDayNumText;

    public BehaviorSurveillanceHeaderViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mDayNumText = getView(R.id.mDayNumText);
    }
}
