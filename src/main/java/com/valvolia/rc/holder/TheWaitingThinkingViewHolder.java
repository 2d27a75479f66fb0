/*
 * Holds seven public view references for a list row: six TextViews plus mRootLL. Unlike the
 * other-store holders it has no image view, and it adds mDeleteText. Each is resolved once by its
 * R.id in the constructor.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

//待思考数据
public class TheWaitingThinkingViewHolder extends BaseHolder {
    public TextView mNameText;
    public TextView mTimeText;
    public TextView mStateText;
    public TextView mPublicNameText;
    public TextView mPerformRequiredContentText;
    public LinearLayout mRootLL;
    /**
     * Of the holders here, only this one carries a mDeleteText field.
     */
    public TextView mDeleteText;

    public TheWaitingThinkingViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mNameText = getView(R.id.mNameText);
        mTimeText = getView(R.id.mTimeText);
        mStateText = getView(R.id.mStateText);
        mPublicNameText = getView(R.id.mPublicNameText);
        mPerformRequiredContentText = getView(R.id.mPerformRequiredContentText);
        mRootLL = getView(R.id.mRootLL);
        mDeleteText = getView(R.id.mDeleteText);
    }

}
