/*
 * Keeps five numbered texts and one EditText for a score entry row. All six are fetched by R.id
 * after the BaseHolder super call. The EditText is the only input field here, so text typed into
 * it stays in the widget until other code reads or replaces it.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valvolia.rc.R;

public class NewTheCargoPlanHolder extends BaseHolder {

    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public TextView mFiveText;
    public EditText mScoreEdit;

    public NewTheCargoPlanHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mOneText = (TextView) getView(R.id.mOneText);
        mTwoText = (TextView) getView(R.id.mTwoText);
        mThreeText = (TextView) getView(R.id.mThreeText);
        mFourText = (TextView) getView(R.id.mFourText);
        mFiveText = (TextView) getView(R.id.mFiveText);
        mScoreEdit = (EditText) getView(R.id.mScoreEdit);
    }
}
