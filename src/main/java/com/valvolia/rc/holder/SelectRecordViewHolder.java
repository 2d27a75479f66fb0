/*
 * Holds eight views of a record row: six texts, a MultiImageView and a LinearLayout. Each is
 * looked up once by its matching id after the super call and kept in a public field for binding
 * code.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MultiImageView;

public class SelectRecordViewHolder extends BaseHolder {
    public TextView mNameText;
    public TextView mTimeText;
    public TextView mReturnWayText;
    public TextView mReturnResultText;
    public TextView mReturnContentText;
    public TextView mReferenceWordsArtText;
    /**
     * The image grid and mUrlLL are only referenced here. Whether they show anything depends on
     * the code that binds each row.
     */
    public MultiImageView mMultiImageView;
    public LinearLayout mUrlLL;

    public SelectRecordViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mNameText = getView(R.id.mNameText);
        mTimeText = getView(R.id.mTimeText);
        mReturnWayText = getView(R.id.mReturnWayText);
        mReturnResultText = getView(R.id.mReturnResultText);
        mReturnContentText = getView(R.id.mReturnContentText);
        mReferenceWordsArtText = getView(R.id.mReferenceWordsArtText);
        mMultiImageView = getView(R.id.mMultiImageView);
        mUrlLL = getView(R.id.mUrlLL);

    }


}
