/*
 * Holds an MLImageView and three texts for one row. Each is looked up once by its matching id
 * after BaseHolder is set up with the parent and layout id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class ReviewRecordsViewHolder extends BaseHolder {

    public MLImageView mHeadImg;
    public TextView mNameText;
    public TextView mTimeText;
    public TextView mContentText;

    public ReviewRecordsViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mHeadImg=getView(R.id.mHeadImg);
        mNameText=getView(R.id.mNameText);
        mTimeText=getView(R.id.mTimeText);
        mContentText=getView(R.id.mContentText);

    }



}
