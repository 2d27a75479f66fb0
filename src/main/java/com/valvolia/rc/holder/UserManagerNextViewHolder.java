/*
 * Holds six public view references for a user row: mRootLL, name, role and state TextViews,
 * mStateImg, and an MLImageView for mHeadImg, each resolved once by R.id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

//管理界面 2
public class UserManagerNextViewHolder extends BaseHolder {
    public LinearLayout mRootLL;
    public TextView mNameText;
    public TextView mRoleText;
    public TextView mStateText;
    /**
     * The state has both a TextView and an ImageView. A caller can therefore show it as text, as
     * an image, or both.
     */
    public ImageView mStateImg;
    public MLImageView mHeadImg;

    public UserManagerNextViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mRootLL = getView(R.id.mRootLL);
        mNameText = getView(R.id.mNameText);
        mRoleText = getView(R.id.mRoleText);
        mStateText = getView(R.id.mStateText);
        mStateImg = getView(R.id.mStateImg);
        mHeadImg = getView(R.id.mHeadImg);
    }

}
