/*
 * Keeps the views of one item row in public fields so code holding this holder can set images and
 * texts without looking them up again. The constructor first hands root and layoutId to
 * BaseHolder, as Java requires. Only then does it resolve fifteen views by id through getView.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class OnlineInventoryDetailsViewHolder extends BaseHolder {
    public MLImageView mItemImg;
    public TextView mCodeTipText;
    public TextView mCodeText;
    public TextView mItemTipText;
    public TextView mItemText;
    public TextView mColorTipText;
    public TextView mColorText;
    public TextView mSizeText;
    public TextView mCraneQuotationTipText;
    public TextView mCraneQuotationText;
    public TextView mNumberText;
    public TextView mRankedText;
    public LinearLayout mLookItemLL;
    public LinearLayout mModifyNumLL;
    public LinearLayout mRootLL;
    public OnlineInventoryDetailsViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        // getView's return type is taken from the assignment target, so if the view with this id
        // is not an MLImageView, the assignment throws ClassCastException.
        mItemImg = getView(R.id.mItemImg);
        mCodeTipText = getView(R.id.mCodeTipText);
        mCodeText = getView(R.id.mCodeText);
        mItemTipText = getView(R.id.mItemTipText);
        mItemText = getView(R.id.mItemText);
        mColorTipText = getView(R.id.mColorTipText);
        mColorText  = getView(R.id.mColorText);
        mSizeText = getView(R.id.mSizeText);
        mCraneQuotationTipText = getView(R.id.mCraneQuotationTipText);
        mCraneQuotationText = getView(R.id.mCraneQuotationText);
        mNumberText = getView(R.id.mNumberText);
        mRankedText = getView(R.id.mRankedText);
        mLookItemLL = getView(R.id.mLookItemLL);
        mModifyNumLL= getView(R.id.mModifyNumLL);
        mRootLL = getView(R.id.mRootLL);
    }
}
