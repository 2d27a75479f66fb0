/*
 * Caches a name text, day, month and sale-rate texts, and a root LinearLayout for one row. Each
 * view is looked up once by id in the constructor, so binding code can fill the texts without
 * searching the row.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ShopFragmentFourViewHolder extends BaseHolder{

    public TextView mNameText;

    public TextView mThisDayText;

    public TextView mThisMonthText;

    public TextView mSaleRateText;

    public LinearLayout mRootLL;

    public ShopFragmentFourViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mNameText=getView(R.id.mNameText);
        mThisDayText=getView(R.id.mThisDayText);
        mThisMonthText=getView(R.id.mThisMonthText);
        mSaleRateText=getView(R.id.mSaleRateText);
        mRootLL=getView(R.id.mRootLL);
    }



}
