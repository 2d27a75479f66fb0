/*
 * Holds one daily sales row: time and day labels, the sales completion rate, the change against
 * the previous day and the completion rate. Each of the two rates is paired with an ImageView for
 * its trend. Lookups run as field initializers after the BaseHolder constructor.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvolia.rc.R;

public class TheDailySalesViewHolder extends BaseHolder {

    public TheDailySalesViewHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    //时间
    public TextView mTimeText = getView(R.id.mTimeText);
    //销售金额完成率
    public TextView mSalesRateText = getView(R.id.mSalesRateText);
    //上升
    public ImageView mOneImg = getView(R.id.mOneImg);
    //销售额比昨日增加百分比
    public TextView mAddRateText = getView(R.id.mAddRateText);
    //完成率趋势
    public ImageView mTwoImg = getView(R.id.mTwoImg);
    //完成率
    public TextView mFinishRateText = getView(R.id.mFinishRateText);
    //日期
    public TextView mDayText = getView(R.id.mDayText);
}
