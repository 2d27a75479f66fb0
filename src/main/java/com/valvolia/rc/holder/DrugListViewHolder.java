/*
 * Holder for a slow-moving item row: after BaseHolder is built from the parent and layout id, it
 * looks up an MLImageView, many text views, three linear layouts and a RelativeLayout by id. The
 * fields are public and grouped by type, so callers can show or hide the color, ranking and unsold
 * quantity areas and fill each value. Every lookup runs once in the constructor, and each id must
 * exist with a matching view type.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class DrugListViewHolder extends BaseHolder {
    public MLImageView mItemImg;
    /**
     * Ten text views share this declaration, with tip texts paired with value texts such as item,
     * color and quotation.
     */
    public TextView mItemTipText, mItemText, mColorTipText,
            mColorText, mCraneQuotationTipText, mCraneQuotationText,
            mInventoryNumText, mDrugDayText, mRankedText, mDoInText;
    /**
     * Three LinearLayout containers, each bound by its own id, which lets whole blocks be toggled
     * apart from their texts.
     */
    public LinearLayout mColorLL, mDrugRankedLL, mUnsalableInventoryQuantityLL;
    public RelativeLayout mOneRL;
    //滞销天数,滞销库存量,门店未销率,门店库存量
    public TextView mSlowDaysText, mUnsalableInventoryQuantityText, mUnsoldRateOfStoreText, mTheQuantityOfStockInStoreText;
    /**
     * The store goods count text is declared on its own and bound last in the constructor.
     */
    public TextView mShopGoodsShopNumberText;

    public DrugListViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        // The image field is an MLImageView from mineView, so the cast needs that class in the
        // layout.
        mItemImg = (MLImageView) getView(R.id.mItemImg);
        mItemTipText = (TextView) getView(R.id.mItemTipText);
        mItemText = (TextView) getView(R.id.mItemText);
        mColorTipText = (TextView) getView(R.id.mColorTipText);
        mColorText = (TextView) getView(R.id.mColorText);
        mCraneQuotationTipText = (TextView) getView(R.id.mCraneQuotationTipText);
        mCraneQuotationText = (TextView) getView(R.id.mCraneQuotationText);
        mInventoryNumText = (TextView) getView(R.id.mInventoryNumText); //库存数
        mDrugDayText = (TextView) getView(R.id.mDrugDayText);
        mRankedText = (TextView) getView(R.id.mRankedText); //第几个
        // The containers are bound between the texts; order has no effect, since each lookup is
        // independent.
        mColorLL = (LinearLayout) getView(R.id.mColorLL);
        mDoInText = (TextView) getView(R.id.mDoInText);
        mDrugRankedLL = (LinearLayout) getView(R.id.mDrugRankedLL);
        mOneRL = (RelativeLayout) getView(R.id.mOneRL);
        // Lookups for the four fields listed in the comment above the declaration start here.
        mSlowDaysText = (TextView) getView(R.id.mSlowDaysText);
        mUnsalableInventoryQuantityLL = (LinearLayout) getView(R.id.mUnsalableInventoryQuantityLL);
        mUnsalableInventoryQuantityText = (TextView) getView(R.id.mUnsalableInventoryQuantityText);
        mUnsoldRateOfStoreText = (TextView) getView(R.id.mUnsoldRateOfStoreText);
        mTheQuantityOfStockInStoreText = (TextView) getView(R.id.mTheQuantityOfStockInStoreText);
        mShopGoodsShopNumberText=(TextView)getView(R.id.mShopGoodsShopNumberText);
    }
}
