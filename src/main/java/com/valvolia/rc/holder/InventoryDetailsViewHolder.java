/*
 * Forwards the parent and layout id to the base class and keeps four text views and three linear
 * layouts, looked up by id, in public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class InventoryDetailsViewHolder extends BaseHolder {

    public TextView mShopNameText;
    public LinearLayout mCallPhoneLL;
    public TextView mPhoneNumberText;
    public TextView mInventoryText;
    public TextView mSaleText;
    public LinearLayout mAddTheCargoPlanLL;
    public LinearLayout mSaleLL;

    public InventoryDetailsViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mShopNameText = getView(R.id.mShopNameText);
        // mCallPhoneLL and mPhoneNumberText, like mSaleLL and mSaleText, are separate lookups, so
        // each layout and its related text view are held as two references.
        mCallPhoneLL = getView(R.id.mCallPhoneLL);
        mPhoneNumberText = getView(R.id.mPhoneNumberText);
        mInventoryText = getView(R.id.mInventoryText);
        mSaleText = getView(R.id.mSaleText);
        mAddTheCargoPlanLL = getView(R.id.mAddTheCargoPlanLL);
        mSaleLL = getView(R.id.mSaleLL);
    }


}
