/*
 * Holds four views for one row: an MLImageView for mHeadImg plus name, time and content TextViews,
 * each resolved once by R.id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

//待思考 门店回复内容
public class TheWaitingThinkingStoreDetailsThreeViewHolder extends BaseHolder {
    public MLImageView mHeadImg;
    public TextView mNameText;
    public TextView mTimeText;
    public TextView mContentText;

    /**
     * mHeadImg is typed as MLImageView, so its ID must point to that class in the layout, or the
     * assignment throws a ClassCastException.
     */
    public TheWaitingThinkingStoreDetailsThreeViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mHeadImg = getView(R.id.mHeadImg);
        mNameText = getView(R.id.mNameText);
        mTimeText = getView(R.id.mTimeText);
        mContentText = getView(R.id.mContentText);
    }

}
