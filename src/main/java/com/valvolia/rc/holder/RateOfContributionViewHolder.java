/*
 * Resolves twenty-one views of one row by id: sixteen TextViews, an MLImageView, a SlantedTextView
 * from com.haozhang.lib, one RelativeLayout and two LinearLayouts. All are public, non-final
 * fields filled once in the constructor, after BaseHolder has received root and layoutId, and code
 * holding the holder writes to them directly. The layout passed in has to supply every one of
 * these ids with a matching view type.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class RateOfContributionViewHolder extends BaseHolder{
    public RelativeLayout mSoldOutRateRL;
    public MLImageView mItemImg;
    public TextView mRankedText;
    public TextView mBottomOneText;
    public TextView mBottomTwoText;
    public TextView mPriceText;
    public TextView mSaleMoneyText;
    public TextView mSaleNumberText;
    public TextView mInventoryText;
    public LinearLayout mSoldOutRateLL;;
    public TextView mSoldOutRateText;
    public TextView mSaleBeforeDateText;
    public TextView mSaleAfterDateText;
    public TextView mSaleNumberBottomText;
    public TextView mWeekNumberText;
    public SlantedTextView mRateText;
    public TextView mRateOfContributionText;
    public TextView mShopGoodsNumText;
    public TextView mASinglePhoneBGFText;
    public TextView mStoreAllText;
    public LinearLayout mRateOfContributionLL;
    /**
     * Assignments run in order after super; a type mismatch on any id throws ClassCastException,
     * and then no holder is returned.
     */
    public RateOfContributionViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mSoldOutRateRL = getView(R.id.mSoldOutRateRL);
        mItemImg = getView(R.id.mItemImg);
        mRankedText = getView(R.id.mRankedText);
        mBottomOneText = getView(R.id.mBottomOneText);
        mBottomTwoText = getView(R.id.mBottomTwoText);
        mPriceText = getView(R.id.mPriceText);
        mSaleMoneyText = getView(R.id.mSaleMoneyText);
        mSaleNumberText = getView(R.id.mSaleNumberText);
        mInventoryText = getView(R.id.mInventoryText);
        mSoldOutRateLL = getView(R.id.mSoldOutRateLL);
        mSoldOutRateText = getView(R.id.mSoldOutRateText);
        mSaleBeforeDateText = getView(R.id.mSaleBeforeDateText);
        mSaleAfterDateText = getView(R.id.mSaleAfterDateText);
        mSaleNumberBottomText = getView(R.id.mSaleNumberBottomText);
        mWeekNumberText = getView(R.id.mWeekNumberText);
        // mRateText is the SlantedTextView here, while mPriceText is a plain TextView, unlike in
        // PointSetInnerHolder.
        mRateText = getView(R.id.mRateText);
        mRateOfContributionText = getView(R.id.mRateOfContributionText);
        mShopGoodsNumText = getView(R.id.mShopGoodsNumText);
        mASinglePhoneBGFText = getView(R.id.mASinglePhoneBGFText);
        mStoreAllText = getView(R.id.mStoreAllText);
        mRateOfContributionLL = getView(R.id.mRateOfContributionLL);
    }
}
