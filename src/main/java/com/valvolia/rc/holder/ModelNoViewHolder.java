/*
 * Caches a row's head image and detail image, both MLImageView, its name, number and match texts,
 * and its root LinearLayout. The constructor resolves each by R.id right after the BaseHolder
 * super call. Both image ids must be declared as MLImageView or a subclass in the layout, or the
 * casts throw.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class ModelNoViewHolder extends BaseHolder {

    public MLImageView mHeadImg;
    public TextView mLoveNumberText;
    public TextView mNameText;
    public MLImageView mDetailsImg;
    public TextView mMatchNameText;
    public TextView mMatchDetailsText;
    public LinearLayout mRootLL;

    public ModelNoViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mHeadImg = (MLImageView) getView(R.id.mHeadImg);
        mLoveNumberText = (TextView) getView(R.id.mLoveNumberText);
        mNameText = (TextView) getView(R.id.mNameText);
        mDetailsImg = (MLImageView) getView(R.id.mDetailsImg);
        mMatchNameText = (TextView) getView(R.id.mMatchNameText);
        mMatchDetailsText = (TextView) getView(R.id.mMatchDetailsText);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);
    }
}
