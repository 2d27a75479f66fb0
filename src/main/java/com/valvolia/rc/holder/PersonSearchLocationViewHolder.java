/*
 * Wraps a layout whose one resolved view is mCleanDataText, a TextView fetched by id after
 * BaseHolder's constructor runs.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class PersonSearchLocationViewHolder extends BaseHolder {

    public TextView mCleanDataText;
    public PersonSearchLocationViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mCleanDataText = getView(R.id.mCleanDataText);
    }
}
