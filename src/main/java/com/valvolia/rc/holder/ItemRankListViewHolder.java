/*
 * Keeps references to the views of one item-ranking row, so that code binding data can reach each
 * one directly. The constructor hands the parent and layout id to BaseHolder and then resolves
 * every field once by resource id through the inherited getView. No field is changed after that.
 * The fields are public, so callers read and set them directly.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class ItemRankListViewHolder extends BaseHolder {

  /**
   * MLImageView is a project view type. It is resolved through the same getView call as the
   * TextView fields.
   */
  public    MLImageView mItemImg;
    public  TextView mItemTipText;
    public  TextView mItemText;
    public  TextView mColorTipText;
    public  TextView mColorText;
    public  TextView mCraneQuotationTipText;
    public  TextView mCraneQuotationText;
    public  TextView mInventoryNumText;
    public  TextView mDrugDayText;
    public  TextView mRankedText;
    /**
     * The LinearLayout fields (mColorLL, mAreaLL, mLookMatchLL, mSaleInventoryLL, mRootLL) are
     * held next to their text fields, so a caller can act on a whole group of views at once
     * instead of on each TextView.
     */
    public  LinearLayout mColorLL;
    public  TextView mSalesNumText;
    public  LinearLayout mAreaLL;
    public  TextView mAreaSalesNumText;
    public  TextView mAreaInventoryNumText;
    public  TextView mStoreSalesText;
    public  TextView mInventoryText;
    public  LinearLayout mLookMatchLL;
    public  LinearLayout mSaleInventoryLL;
    public  LinearLayout mRootLL;

    /**
     * Each lookup comes after super(...), which Java requires to run first. The order of the
     * lookups after that does not matter, because each one is keyed only by its id.
     */
    public ItemRankListViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);

        mItemImg=getView(R.id.mItemImg);
        mItemTipText=getView(R.id.mItemTipText);
        mItemText=getView(R.id.mItemText);
        mColorTipText=getView(R.id.mColorTipText);
        mColorText=getView(R.id.mColorText);
        mCraneQuotationTipText=getView(R.id.mCraneQuotationTipText);
        mCraneQuotationText=getView(R.id.mCraneQuotationText);
        mInventoryNumText=getView(R.id.mInventoryNumText);
        mDrugDayText=getView(R.id.mDrugDayText);
        mRankedText=getView(R.id.mRankedText);
        mColorLL=getView(R.id.mColorLL);
        mSalesNumText=getView(R.id.mSalesNumText);
        mAreaLL=getView(R.id.mAreaLL);
        mAreaSalesNumText=getView(R.id.mAreaSalesNumText);
        mAreaInventoryNumText=getView(R.id.mAreaInventoryNumText);
        mStoreSalesText=getView(R.id.mStoreSalesText);
        mInventoryText=getView(R.id.mInventoryText);
        mLookMatchLL=getView(R.id.mLookMatchLL);
        mSaleInventoryLL=getView(R.id.mSaleInventoryLL);
        mRootLL=getView(R.id.mRootLL);

    }
}
