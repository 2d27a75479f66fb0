/*
 * Holds one cargo plan item: a nested RecyclerView for its own list plus two text labels, all
 * found by id during construction.
 */
package com.valvolia.rc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class TheCargoPlanHolder extends BaseHolder {

    public TheCargoPlanHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    public RecyclerView mRecyclerView = getView(R.id.mRecyclerView);
    public TextView mOneText = getView(R.id.mOneText);
    public TextView mTwoText = getView(R.id.mTwoText);
}
