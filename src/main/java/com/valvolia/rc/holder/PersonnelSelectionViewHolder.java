/*
 * Keeps the views of one row in public fields, each looked up once by id: three TextViews, an
 * MLImageView, a plain View and the root RelativeLayout.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class PersonnelSelectionViewHolder extends BaseHolder {
    public TextView mStateText;
    public RelativeLayout mRootRL;
    public MLImageView mHeadImg;
    public TextView mNameText;
    public TextView mDepartmentNameText;
    public View mLineView;
    public PersonnelSelectionViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mStateText = getView(R.id.mStateText);
        mRootRL = getView(R.id.mRootRL);
        // mHeadImg must be an MLImageView in the layout, because the generic lookup result is cast
        // to the field type.
        mHeadImg = getView(R.id.mHeadImg);
        mNameText = getView(R.id.mNameText);
        mDepartmentNameText= getView(R.id.mDepartmentNameText);
        mLineView = getView(R.id.mLineView);
    }
}
