/*
 * Holds one monthly sales row of six numbered text cells. The first five carry month, average unit
 * price, department, colour total and sales total; what the sixth shows is left to the layout and
 * binding code.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class TheMonthlySalesHolder extends BaseHolder {

    public TheMonthlySalesHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    //月份
    public TextView mOneText = getView(R.id.mOneText);
    //平均客单价
    public TextView mTwoText = getView(R.id.mTwoText);
    //部门
    public TextView mThreeText = getView(R.id.mThreeText);
    //颜色综合
    public TextView mFourText = getView(R.id.mFourText);
    //销售额综合
    public TextView mFiveText = getView(R.id.mFiveText);
    public TextView mSixText = getView(R.id.mSixText);
}
