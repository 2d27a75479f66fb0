/*
 * Forwards the parent and layout id to the base class and stores an MLImageView, two text views
 * and a relative layout in public fields. Each is looked up by id and cast to its field's type.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class GiftsPicturesViewHolder extends BaseHolder {

    public MLImageView mItemImg;
    public TextView mChooseText;
    public TextView mNameText;
    public RelativeLayout mRootRL;

    public GiftsPicturesViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mItemImg = (MLImageView) getView(R.id.mItemImg);
        mChooseText = (TextView) getView(R.id.mChooseText);
        mNameText = (TextView) getView(R.id.mNameText);
        mRootRL = (RelativeLayout) getView(R.id.mRootRL);
    }


}
