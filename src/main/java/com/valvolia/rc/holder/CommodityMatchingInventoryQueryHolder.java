/*
 * Inventory query row holder for matched commodities: after the BaseHolder call, two text views
 * are looked up by id into public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

/*
商品搭配库存查询
 */
public class CommodityMatchingInventoryQueryHolder extends BaseHolder {
    public TextView mOneText,mTwoText;
    public CommodityMatchingInventoryQueryHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mOneText=(TextView)getView(R.id.mOneText);
        mTwoText=(TextView)getView(R.id.mTwoText);
    }
}
