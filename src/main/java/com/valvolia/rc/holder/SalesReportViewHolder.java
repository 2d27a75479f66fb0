/*
 * Caches ten views of an editable form row: a class-name text, two EditTexts for content and a
 * share URL, a MultiImageView, and several layouts and texts around them. Each is resolved by id
 * once after the super call.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MultiImageView;

public class SalesReportViewHolder extends BaseHolder{
    public TextView mClassNameText;
    /**
     * Input is read straight from these EditText fields. The holder keeps no copy of the typed
     * text.
     */
    public EditText mContentEdit;
    public MultiImageView mMultiImageView;
    public TextView mFillInTheGuideText;
    public TextView mReferToTheCaseText;
    public EditText mShareURLEdit;
    public RelativeLayout mShareUrlRL;
    public LinearLayout mRightLL;
    public LinearLayout mShareUrlLL;
    public RelativeLayout mLookDetailsRL;


    public SalesReportViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mClassNameText=getView(R.id.mClassNameText);
        mContentEdit=getView(R.id.mContentEdit);
        mMultiImageView=getView(R.id.mMultiImageView);
        mFillInTheGuideText=getView(R.id.mFillInTheGuideText);
        mReferToTheCaseText=getView(R.id.mReferToTheCaseText);
        mShareURLEdit=getView(R.id.mShareURLEdit);
        mShareUrlRL=getView(R.id.mShareUrlRL);
        mRightLL=getView(R.id.mRightLL);
        mShareUrlLL=getView(R.id.mShareUrlLL);
        mLookDetailsRL=getView(R.id.mLookDetailsRL);

    }



}
