/*
 * Holder for a category row in the customer wardrobe: after BaseHolder is constructed, four text
 * views are looked up by id into public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

/*
我的衣橱
 */
public class CustomerWardrobeFragmentViewHolder extends BaseHolder {
    public TextView mClassText,mWardrobeExistingText,mAdvisersRecommendText,mStoreAllText;
    public CustomerWardrobeFragmentViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        // All four lookups cast to TextView, so each id must name a TextView or a subclass in the
        // layout.
        mClassText=(TextView)getView(R.id.mClassText);
        mWardrobeExistingText=(TextView)getView(R.id.mWardrobeExistingText);
        mAdvisersRecommendText=(TextView)getView(R.id.mAdvisersRecommendText);
        mStoreAllText=(TextView)getView(R.id.mStoreAllText);
    }
}
