/*
 * Resolves six TextViews, an ImageView and the root LinearLayout of one row. Compared with
 * RealTimeSalesOneViewHolder, it adds mTipText, the image and the root.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class RealTimeSalesTwoViewHolder extends BaseHolder {
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public TextView mTipText;
    public TextView mFiveText;
    public ImageView mStoreTheScopeOfRightImg;
    public LinearLayout mRootLL;
    public RealTimeSalesTwoViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mTipText = getView(R.id.mTipText);
        mFiveText = getView(R.id.mFiveText);
        // mStoreTheScopeOfRightImg is a plain ImageView, so any ImageView subclass under that id
        // fits the assignment.
        mStoreTheScopeOfRightImg = getView(R.id.mStoreTheScopeOfRightImg);
        mRootLL = getView(R.id.mRootLL);
    }
}
