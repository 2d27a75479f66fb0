/*
 * Holder for a distributed object row: after the BaseHolder call, a custom MLImageView, a name
 * text and a delete image are fetched by id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class DistributedObjectViewHolder extends BaseHolder {
    public MLImageView mHeadImg;
    public TextView mNameText;
    public ImageView mDeleteImg;
    public DistributedObjectViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        // MLImageView is a project view from mineView; the layout has to declare that class, or
        // this cast throws ClassCastException.
        mHeadImg=(MLImageView)getView(R.id.mHeadImg);
        mNameText=(TextView)getView(R.id.mNameText);
        mDeleteImg=(ImageView)getView(R.id.mDeleteImg);
    }
}
