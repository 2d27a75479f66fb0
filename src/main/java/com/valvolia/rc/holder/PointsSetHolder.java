/*
 * Resolves two TextViews, a nested RecyclerView and a RelativeLayout root for one row by id.
 * Nothing here sets an adapter or a layout manager on the nested list.
 */
package com.valvolia.rc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class PointsSetHolder extends BaseHolder {
    public TextView mOrderText;
    public TextView mAllMoneyText;
    public RecyclerView mRecyclerView;
    public RelativeLayout mRootLL;

    public PointsSetHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mOrderText = getView(R.id.mOrderText);
        mAllMoneyText = getView(R.id.mAllMoneyText);
        mRecyclerView = getView(R.id.mRecyclerView);
        mRootLL = getView(R.id.mRootLL);
    }
}
