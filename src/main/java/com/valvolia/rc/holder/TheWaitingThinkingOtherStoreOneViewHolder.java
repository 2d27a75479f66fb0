/*
 * Holds seven public view references for one item layout: a MultiImageView, five TextViews and the
 * mUrlLL LinearLayout. The constructor resolves each one once by its R.id, and callers then read
 * and set the views directly through the fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MultiImageView;

//待思考数据  其他门店
public class TheWaitingThinkingOtherStoreOneViewHolder extends BaseHolder {
    public MultiImageView mMultiImageView;
    public TextView mNameText;
    public TextView mTimeText;
    public TextView mStateText;
    public TextView mPublicNameText;
    public TextView mPerformRequiredContentText;
    public LinearLayout mUrlLL;

    /**
     * Java requires super to run first, so every getView lookup below happens only after parent
     * and layoutId have been handed to BaseHolder.
     */
    public TheWaitingThinkingOtherStoreOneViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mMultiImageView = getView(R.id.mMultiImageView);
        mNameText = getView(R.id.mNameText);
        mTimeText = getView(R.id.mTimeText);
        mStateText = getView(R.id.mStateText);
        mPublicNameText = getView(R.id.mPublicNameText);
        mPerformRequiredContentText = getView(R.id.mPerformRequiredContentText);
        mUrlLL = getView(R.id.mUrlLL);
    }

}
