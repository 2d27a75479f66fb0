/*
 * Forwards the parent and layout id to the base class and caches, by id, a nested RecyclerView, a
 * linear layout, an ImageView, an MLImageView and four text views in public fields.
 */
package com.valvolia.rc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class InventoryQueryTwoViewHolder extends BaseHolder {


    public InventoryQueryTwoViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        // The nested RecyclerView is only stored here. It gets no layout manager or adapter in
        // this class, so code that uses the holder has to attach both before the list can show any
        // rows.
        mRecyclerView = (RecyclerView) getView(R.id.mRecyclerView);
        mLookMoreLL = (LinearLayout) getView(R.id.mLookMoreLL);
        mStateImg = (ImageView) getView(R.id.mStateImg);
        mInventoryNumberText = (TextView) getView(R.id.mInventoryNumberText);
        mItemImg = (MLImageView) getView(R.id.mItemImg);
        mItemNameText = (TextView) getView(R.id.mItemNameText);
        mNameText = (TextView) getView(R.id.mNameText);
        mCraneQuotationText = (TextView) getView(R.id.mCraneQuotationText);
    }


    public RecyclerView mRecyclerView;
    public LinearLayout mLookMoreLL;
    public ImageView mStateImg;
    public TextView mInventoryNumberText;
    public MLImageView mItemImg;
    public TextView mItemNameText;
    public TextView mNameText;
    public TextView mCraneQuotationText;
}
