/*
 * Caches seven views of one row: five numbered texts, a root LinearLayout and a delete text. Each
 * is looked up once by id after the super call and kept in a public field, so binding code reads
 * the field rather than searching the row.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ReturnVisitToRecordViewHolder extends BaseHolder {
    public TextView mOneText;

    public TextView mTwoText;

    public TextView mThreeText;

    public TextView mFourText;

    public TextView mFiveText;

    public LinearLayout mRootLL;

    public TextView mDeleteText;

    public ReturnVisitToRecordViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mOneText=getView(R.id.mOneText);

        mTwoText=getView(R.id.mTwoText);

        mThreeText=getView(R.id.mThreeText);

        mFourText=getView(R.id.mFourText);

        mFiveText=getView(R.id.mFiveText);

        mRootLL=getView(R.id.mRootLL);

        mDeleteText=getView(R.id.mDeleteText);

    }



}
