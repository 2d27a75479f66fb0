/*
 * Keeps references to the views of one contribution-rate row: rank, store name, four numbered text
 * cells, display texts, a nested list and a slanted rate label. The constructor passes the parent
 * and layout id to BaseHolder and then resolves each view by id with the inherited getView.
 */
package com.valvolia.rc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;

public class ItemRateOfContributionHolder extends BaseHolder {

  public    TextView mRankedText;
    public TextView mStoreNameText;
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public TextView mShowDisplayText;
    public TextView mDecorationPlanText;
    public LinearLayout mShowDisplayLL;
    public TextView mShowDisplayContentText;
    /**
     * A list nested inside the row. Nothing here sets its adapter or layout manager, so whatever
     * binds this row must configure it before it shows anything.
     */
    public RecyclerView mShopDisplayRecyclerView;
    /**
     * Comes from the com.haozhang.lib library, not from the platform widgets. It is still resolved
     * by id like the other fields.
     */
    public SlantedTextView mRateText;

    public ItemRateOfContributionHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);

        mRankedText=getView(R.id.mRankedText);
        mStoreNameText= getView(R.id.mStoreNameText);
        mOneText= getView(R.id.mOneText);
        mTwoText= getView(R.id.mTwoText);
        mThreeText= getView(R.id.mThreeText);
        mFourText= getView(R.id.mFourText);
        mShowDisplayText= getView(R.id.mShowDisplayText);
        mDecorationPlanText= getView(R.id.mDecorationPlanText);
        mShowDisplayLL= getView(R.id.mShowDisplayLL);
        mShowDisplayContentText= getView(R.id.mShowDisplayContentText);
        mShopDisplayRecyclerView=getView(R.id.mShopDisplayRecyclerView);
        mRateText= getView(R.id.mRateText);
    }
}
