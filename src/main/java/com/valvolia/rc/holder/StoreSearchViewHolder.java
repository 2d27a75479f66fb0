/*
 * Holds one store search result: a name label, a combined store-and-area label, and the root
 * layout, all found by id during construction.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class StoreSearchViewHolder extends BaseHolder {

    public StoreSearchViewHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    public TextView mNameText = getView(R.id.mNameText);
    public TextView mStoreAndAreaNameText = getView(R.id.mStoreAndAreaNameText);

    public LinearLayout mRootLL = getView(R.id.mRootLL);
}
