/*
 * Holds a single TextView, mNameText, resolved once by R.id in the constructor for a title row.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

//标题
public class TourStoreContentOneViewHolder extends BaseHolder {
    public TextView mNameText;

    public TourStoreContentOneViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mNameText = getView(R.id.mNameText);
    }
}
