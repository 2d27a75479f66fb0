/*
 * Holds one briefing row: a summary label and seven numbered text cells, plus the root layout. The
 * cells carry the date, the sales completion rate, the unit price, and the distribution and target
 * brand and category. All are found by getView during construction.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class TheBriefingViewHolder extends BaseHolder {

    public TheBriefingViewHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    //总结
    public TextView mTipText = getView(R.id.mTipText);
    //日期
    public TextView mOneText = getView(R.id.mOneText);
    //销售金额完成率
    public TextView mTwoText = getView(R.id.mTwoText);
    //客单价
    public TextView mThreeText = getView(R.id.mThreeText);
    //配货品牌
    public TextView mFourText = getView(R.id.mFourText);
    //配货品类
    public TextView mFiveText = getView(R.id.mFiveText);
    //目标品牌
    public TextView mSixText = getView(R.id.mSixText);

    public LinearLayout mRootLL = getView(R.id.mRootLL);
    //目标品类
    public TextView mSevenText = getView(R.id.mSevenText);
}
