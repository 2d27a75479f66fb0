/*
 * Caches a row's root LinearLayout, its shop code and shop name texts, and a delete text, all
 * looked up by R.id after the BaseHolder super call. The holder keeps no listener or state of its
 * own beyond these references.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class NewGroupViewHolder extends BaseHolder {

    public LinearLayout mRootLL;
    public TextView mShopCodeText;
    public TextView mShopNameText;
    public TextView mDeleteText;

    public NewGroupViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);
        mShopCodeText = (TextView) getView(R.id.mShopCodeText);
        mShopNameText = (TextView) getView(R.id.mShopNameText);
        mDeleteText = (TextView) getView(R.id.mDeleteText);
    }
}
