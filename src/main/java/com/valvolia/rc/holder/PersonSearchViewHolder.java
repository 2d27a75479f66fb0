/*
 * Resolves a single TextView, mDepartmentNameText, by id; this holder keeps no reference to any
 * other view in the layout.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class PersonSearchViewHolder extends BaseHolder{
    public TextView mDepartmentNameText;
    public PersonSearchViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mDepartmentNameText = getView(R.id.mDepartmentNameText);
    }
}
