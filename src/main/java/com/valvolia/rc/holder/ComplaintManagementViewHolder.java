/*
 * Complaint management row holder: after the BaseHolder call, eleven text views, a MultiImageView
 * and a link layout are looked up by id. The fields are public, so callers set texts and images
 * directly. Each cast must match the view class declared in the layout.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MultiImageView;

/*
投诉管理
 */
public class ComplaintManagementViewHolder extends BaseHolder {
    public TextView mToAcceptThePersonnelText, mComplaintsOfTimeText, mComplaintsReasonsText;
    /**
     * TimeText lacks the m prefix, and its layout id is TimeText as well, so both names have to
     * stay in step.
     */
    public TextView mNameText, mShopNameText, mTypeText, TimeText, mContentText, mToAcceptTheReasonText,mToAcceptTheEndText,mStateText;
    public MultiImageView mMultiImageView;
    public LinearLayout mUrlLL;
    public ComplaintManagementViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mToAcceptThePersonnelText = (TextView) getView(R.id.mToAcceptThePersonnelText);
        mComplaintsOfTimeText = (TextView) getView(R.id.mComplaintsOfTimeText);
        mComplaintsReasonsText = (TextView) getView(R.id.mComplaintsReasonsText);
        mNameText = (TextView) getView(R.id.mNameText);
        mShopNameText = (TextView) getView(R.id.mShopNameText);
        mTypeText = (TextView) getView(R.id.mTypeText);
        TimeText = (TextView) getView(R.id.TimeText);
        mContentText = (TextView) getView(R.id.mContentText);
        mToAcceptTheReasonText = (TextView) getView(R.id.mToAcceptTheReasonText);
        mToAcceptTheEndText=(TextView) getView(R.id.mToAcceptTheEndText);
        mStateText=(TextView) getView(R.id.mStateText);
        // MultiImageView is a custom view from the project's mineView package, so the layout must
        // declare that exact class for this cast.
        mMultiImageView=(MultiImageView) getView(R.id.mMultiImageView);
        // The link layout is a LinearLayout with its own id, separate from the image grid above.
        mUrlLL=(LinearLayout)getView(R.id.mUrlLL);
    }
}
