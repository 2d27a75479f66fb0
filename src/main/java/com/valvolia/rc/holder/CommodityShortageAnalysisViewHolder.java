/*
 * Shortage analysis row holder: after BaseHolder is constructed from the parent and layout id,
 * eight text views, two linear layouts and an image are fetched by id. Callers work with the
 * public fields directly, so each id must exist in the inflated layout with a matching view type.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class CommodityShortageAnalysisViewHolder extends BaseHolder {
    public TextView mNumberText;
    public TextView mColorText;
    public TextView mSalesVolumeText;
    public TextView mSizeText;
    /**
     * These four text views are grouped on one declaration but are each bound to their own id in
     * the constructor.
     */
    public TextView mQutOfStockQantityText,mWeekOfCirculationText,mStockQtysText,mQutOfStockQuantityText;
    public LinearLayout mRootLL,mLookDetailLL;

    public ImageView mRightImg;

    public CommodityShortageAnalysisViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mNumberText = (TextView) getView(R.id.mNumberText);
        mColorText = (TextView) getView(R.id.mColorText);
        mSalesVolumeText = (TextView) getView(R.id.mSalesVolumeText);
        mSizeText = (TextView) getView(R.id.mSizeText);
        mQutOfStockQantityText = (TextView) getView(R.id.mQutOfStockQantityText);
        mWeekOfCirculationText = (TextView) getView(R.id.mWeekOfCirculationText);
        mStockQtysText = (TextView) getView(R.id.mStockQtysText);
        // This field is bound separately from mQutOfStockQantityText, each to its own id, so the
        // layout needs both.
        mQutOfStockQuantityText = (TextView) getView(R.id.mQutOfStockQuantityText);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);
        // Two linear layouts are kept, the row root and a detail area, each with its own id.
        mLookDetailLL = (LinearLayout) getView(R.id.mLookDetailLL);
        mRightImg = (ImageView) getView(R.id.mRightImg);
    }
}
