/*
 * Gives the parent and layout id to the base class, then fetches one linear layout, one image view
 * and five text views by id. It stores each one in a public field.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ExchangeViewHolder extends BaseHolder {


    public ExchangeViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mRootLL = getView(R.id.mRootLL);
        mNameText = getView(R.id.mNameText);
        mContentImg = getView(R.id.mContentImg);
        mPublicNameText = getView(R.id.mPublicNameText);
        mInventoryText = getView(R.id.mInventoryText);
        mEffectTimeText = getView(R.id.mEffectTimeText);
        mExchangeDoMoneyText = getView(R.id.mExchangeDoMoneyText);
    }


    /**
     * These fields have no initializers, so placing them after the constructor does not clear what
     * it assigned.
     */
    public LinearLayout mRootLL;
    public TextView mNameText;
    public ImageView mContentImg;
    public TextView mPublicNameText;
    public TextView mInventoryText;
    public TextView mEffectTimeText;
    public TextView mExchangeDoMoneyText;
}
