/*
 * Sends the parent and layout id to the base class, then looks up four relative layouts and nine
 * text views by id and keeps them in public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class FindFragmentOneViewHolder extends BaseHolder {


    public FindFragmentOneViewHolder(ViewGroup parent, int layoutId) {
        // Java requires the super call to come first, so the lookups below run only after the base
        // constructor has returned.
        super(parent, layoutId);

        // The first two relative layouts are each followed by the three text views that share
        // their name prefix.
        mTheCompanyNoticeRL = getView(R.id.mTheCompanyNoticeRL);
        mTheCompanyNoticeText = getView(R.id.mTheCompanyNoticeText);
        mTheCompanyNoticeTipText = getView(R.id.mTheCompanyNoticeTipText);
        mTheCompanyNoticeNumberText = getView(R.id.mTheCompanyNoticeNumberText);
        mTheWaitingThinkingRL = getView(R.id.mTheWaitingThinkingRL);
        mTheWaitingThinkingText = getView(R.id.mTheWaitingThinkingText);
        mTheWaitingThinkingTipText = getView(R.id.mTheWaitingThinkingTipText);
        mTheWaitingThinkingNumberText = getView(R.id.mTheWaitingThinkingNumberText);
        // mLookNewRL and mThisMonthHairBandsRL have no text views named after them, and the three
        // text views between them stand alone.
        mLookNewRL = getView(R.id.mLookNewRL);
        mAreaText = getView(R.id.mAreaText);
        mALLText = getView(R.id.mALLText);
        mGoodText = getView(R.id.mGoodText);
        mThisMonthHairBandsRL = getView(R.id.mThisMonthHairBandsRL);
    }

    public RelativeLayout mTheCompanyNoticeRL;
    public TextView mTheCompanyNoticeText;
    public TextView mTheCompanyNoticeTipText;
    public TextView mTheCompanyNoticeNumberText;
    public RelativeLayout mTheWaitingThinkingRL;
    public TextView mTheWaitingThinkingText;
    public TextView mTheWaitingThinkingTipText;
    public TextView mTheWaitingThinkingNumberText;
    public RelativeLayout mLookNewRL;
    public TextView mAreaText;
    public TextView mALLText;
    public TextView mGoodText;
    public RelativeLayout mThisMonthHairBandsRL;
}
