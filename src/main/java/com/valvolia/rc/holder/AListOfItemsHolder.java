/*
 * Passes the parent and the layout id resId to BaseHolder, then fetches the head image, three text
 * views and the root layout once with getView, keeping them in public fields so binding code can
 * set them directly.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class AListOfItemsHolder extends BaseHolder {
    public MLImageView mHeadImg;
    public TextView mNameText, mNumberText, mStoreNameText;
    public LinearLayout mRootLL;

    public AListOfItemsHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mHeadImg = getView(R.id.mHeadImg);
        mNameText = getView(R.id.mNameText);
        mNumberText = getView(R.id.mNumberText);
        mStoreNameText = getView(R.id.mStoreNameText);
        mRootLL = getView(R.id.mRootLL);
    }
}
