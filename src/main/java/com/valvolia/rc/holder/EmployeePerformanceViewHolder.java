/*
 * Hands the parent and layout id to the base class, then resolves an MLImageView and three text
 * views by id into public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class EmployeePerformanceViewHolder extends BaseHolder {


    public EmployeePerformanceViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mHeadImg = getView(R.id.mHeadImg);
        mNameText = getView(R.id.mNameText);
        mMoneyText = getView(R.id.mMoneyText);
        mStoreNameText = getView(R.id.mStoreNameText);
    }

    /**
     * These fields are declared below the constructor but have no initializer, so nothing resets
     * the values the constructor stored.
     */
    public MLImageView mHeadImg;
    public TextView mNameText;
    public TextView mMoneyText;
    public TextView mStoreNameText;
}
