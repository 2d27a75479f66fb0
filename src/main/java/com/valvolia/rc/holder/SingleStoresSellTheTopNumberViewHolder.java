/*
 * Holds the views of one ranked entry in a top-sellers list: a rank label, an image, two text
 * lines, a slanted rate badge, a detail arrow, and a bottom row with its own rank and price. Every
 * view is found by id in field initializers after the BaseHolder constructor returns.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;

public class SingleStoresSellTheTopNumberViewHolder extends BaseHolder {

    public SingleStoresSellTheTopNumberViewHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    public ImageView mImg = getView(R.id.mImg);
    //第几名
    public TextView mRankedText = getView(R.id.mRankedText);
    //比率
    public SlantedTextView mRateText = getView(R.id.mRateText);
    //名字
    public TextView mOneText = getView(R.id.mOneText);
    //编号或金额
    public TextView mTwoText = getView(R.id.mTwoText);
    //箭头点击跳转详情
    public RelativeLayout mLookDetailRL = getView(R.id.mLookDetailRL);
    public LinearLayout mBottomLL = getView(R.id.mBottomLL);
    //底部第几名
    public TextView mBottomRankedText = getView(R.id.mBottomRankedText);

    public LinearLayout mRootLL = getView(R.id.mRootLL);

    //底部价格
    public TextView mPriceText = getView(R.id.mPriceText);
}
