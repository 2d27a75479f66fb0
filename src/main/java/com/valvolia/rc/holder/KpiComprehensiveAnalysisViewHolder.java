/*
 * Holds the single name text view of this row, resolved by id once in the constructor after
 * BaseHolder is built.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class KpiComprehensiveAnalysisViewHolder extends BaseHolder {

  public    TextView mItemNameText;

    public KpiComprehensiveAnalysisViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
        mItemNameText=getView(R.id.mItemNameText);
    }
}
