/*
 * Company notice row holder: BaseHolder is built first, and then four text views, the root layout,
 * a RelativeLayout and an image inside it are looked up by id. The public fields expose them to
 * whoever binds notice data to the row.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class CompanyNoticeViewHolder extends BaseHolder {
    public TextView mNameText, mNumberText, mTimeText, mDepartmentNameText;
    public LinearLayout mRootLL;
    public RelativeLayout mLoveRL;
    public ImageView mLoveImg;

    public CompanyNoticeViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mNameText = (TextView) getView(R.id.mNameText);
        mNumberText = (TextView) getView(R.id.mNumberText);
        mTimeText = (TextView) getView(R.id.mTimeText);
        mDepartmentNameText = (TextView) getView(R.id.mDepartmentNameText);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);
        // The RelativeLayout and the image below are fetched separately, so both ids must exist
        // even though the image sits beside the layout.
        mLoveRL = (RelativeLayout) getView(R.id.mLoveRL);
        mLoveImg = (ImageView) getView(R.id.mLoveImg);

    }
}
