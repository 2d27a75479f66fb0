/*
 * Caches one TextView of a list row, looked up once by its id when the holder is built.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class RecommendedReasonsHolder extends BaseHolder{
    public TextView mContentText;


    public RecommendedReasonsHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mContentText=getView(R.id.mContentText);

    }



}
