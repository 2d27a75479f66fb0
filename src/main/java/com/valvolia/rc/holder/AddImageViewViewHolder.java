/*
 * Passes parent and resId to BaseHolder and keeps the single image view fetched by its mImg id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvolia.rc.R;

public class AddImageViewViewHolder extends BaseHolder {
    public ImageView mImg;

    public AddImageViewViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mImg = getView(R.id.mImg);
    }
}
