/*
 * Left-side category selection row holder: two text views are fetched by id after BaseHolder is
 * constructed from the parent and layout id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

/*
商品分类选择左边
 */
public class CategorySelectionLeftViewHolder extends BaseHolder {
    public TextView mLineText, mClassNameText;

    public CategorySelectionLeftViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        // If getView yields null, the cast still succeeds and the field stays null.
        mLineText = (TextView) getView(R.id.mLineText);
        mClassNameText = (TextView) getView(R.id.mClassNameText);
    }
}
