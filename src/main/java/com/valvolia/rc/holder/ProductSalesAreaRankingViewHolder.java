/*
 * Resolves five TextViews and a bottom LinearLayout of one ranking row by id and stores them in
 * public fields for the caller to fill.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ProductSalesAreaRankingViewHolder extends BaseHolder{
    public TextView mRankedText;
    public TextView mDepartmentNameText;
    public TextView mSalesNumberText;
    public TextView mExistingText;
    public TextView mRightNumberText;
    public LinearLayout mBottomLL;
    /**
     * Each field's type must match its view in the layout, because getView's generic result is
     * cast on assignment.
     */
    public ProductSalesAreaRankingViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mRankedText = getView(R.id.mRankedText);
        mDepartmentNameText = getView(R.id.mDepartmentNameText);
        mSalesNumberText = getView(R.id.mSalesNumberText);
        mExistingText = getView(R.id.mExistingText);
        mRightNumberText = getView(R.id.mRightNumberText);
        mBottomLL = getView(R.id.mBottomLL);
    }
}
