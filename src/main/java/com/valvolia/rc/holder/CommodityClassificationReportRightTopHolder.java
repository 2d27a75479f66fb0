/*
 * Holder for the top-right cell of the category report, keeping a single text view fetched by id
 * once BaseHolder is set up.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

/*
商品分类报表
 */
public class CommodityClassificationReportRightTopHolder extends BaseHolder {
    public TextView mAllText;
    public CommodityClassificationReportRightTopHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mAllText=(TextView)getView(R.id.mAllText);
    }
}
