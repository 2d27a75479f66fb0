/*
 * Caches the widgets of one product sales ranking item. After BaseHolder receives the parent and
 * layout id, each widget is looked up by R.id with the inherited getView and kept in a public
 * field for binding code. Plain TextViews and LinearLayouts sit alongside the app's MLImageView
 * for the product picture and a SlantedTextView from a third-party library for the trend badge.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class ManyStoresSellTheTopNumberViewHolder extends BaseHolder {

    public RelativeLayout mSoldOutRateRL;//销售详情
    public MLImageView mItemImg;//商品图片
    public TextView mRankedText;//排名
    public TextView mBottomOneText;//我的门店数
    public TextView mBottomTwoText;//销售占比
    /**
     * The one-level and two-level share groups each have a container here and a second container
     * further down (mSalesAccountedForOneLL, mSalesAccountedForTwoLL); all four are separate views
     * and are looked up separately.
     */
    public LinearLayout mOneLL;//一级销售占比
    public LinearLayout mTwoLL;//二级销售占比
    public TextView mOneSalesAccountedText;//全体一级销售占比
    public TextView mSalesNumberText;//全体销量
    public TextView mTwoSalesAccountedText;//全体二级销售占比
    public TextView mExistingText;//单体（同比）
    public TextView mExistingTwoText;//单体（同比）
    public TextView mSoldOutRateText;//售空率
    public TextView mSaleBeforeDateText;//售空 x 天
    public TextView mSaleAfterDateText;//剩下 x 天
    public TextView mSaleNumberBottomText;//可销售数量（第二张图是剩余）
    public TextView mWeekNumberText;//排名（每周才出现）
    public SlantedTextView mRateText;//热烈上升
    public LinearLayout mSalesAccountedForOneLL;//一级销售占比门店
    public LinearLayout mSalesAccountedForTwoLL;//二级销售占比门店
    public TextView mSalesNumberTwoText;//本周销售
    public TextView mSalesTrendsText;//销售走势

    /**
     * Passes parent and layoutId to BaseHolder before any lookup, then fills every field. The
     * layout must hold a view of the matching type under each id, so the view under mRateText has
     * to be a SlantedTextView.
     */
    public ManyStoresSellTheTopNumberViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mSoldOutRateRL = getView(R.id.mSoldOutRateRL);
        mItemImg = getView(R.id.mItemImg);
        mRankedText = getView(R.id.mRankedText);
        mBottomOneText = getView(R.id.mBottomOneText);
        mBottomTwoText = getView(R.id.mBottomTwoText);
        mOneLL = getView(R.id.mOneLL);
        mTwoLL = getView(R.id.mTwoLL);
        mOneSalesAccountedText = getView(R.id.mOneSalesAccountedText);
        mSalesNumberText = getView(R.id.mSalesNumberText);
        mTwoSalesAccountedText = getView(R.id.mTwoSalesAccountedText);
        mExistingText = getView(R.id.mExistingText);
        mExistingTwoText = getView(R.id.mExistingTwoText);
        mSoldOutRateText = getView(R.id.mSoldOutRateText);
        mSaleBeforeDateText = getView(R.id.mSaleBeforeDateText);
        mSaleAfterDateText = getView(R.id.mSaleAfterDateText);
        mSaleNumberBottomText = getView(R.id.mSaleNumberBottomText);
        mWeekNumberText = getView(R.id.mWeekNumberText);
        mRateText = getView(R.id.mRateText);
        mSalesAccountedForOneLL = getView(R.id.mSalesAccountedForOneLL);
        mSalesAccountedForTwoLL = getView(R.id.mSalesAccountedForTwoLL);
        mSalesNumberTwoText = getView(R.id.mSalesNumberTwoText);
        mSalesTrendsText = getView(R.id.mSalesTrendsText);
    }
}
