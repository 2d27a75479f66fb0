/*
 * Holder for a dead stock ranking row that keeps three text views, looked up by id after
 * BaseHolder is constructed.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

/*
死库存商品
 */
public class DrugRankedHolder extends BaseHolder {
    public TextView mOneText,mTwoText,mThreeText;
    public DrugRankedHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        // Each text view needs its own id in the layout, and a missing or wrongly typed view
        // surfaces here.
        mOneText=(TextView)getView(R.id.mOneText);
        mTwoText=(TextView)getView(R.id.mTwoText);
        mThreeText=(TextView)getView(R.id.mThreeText);
    }
}
