/*
 * Keeps references to the views of one row: an image, price and rank, two bottom texts, and three
 * groups of four texts named Before, Last and Today. The constructor passes the parent and layout
 * id to BaseHolder and then resolves each field by resource id through the inherited getView.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class LastParagraphHolder extends BaseHolder {

  public    MLImageView mItemImg;
    public TextView mPriceText;
    public TextView mRankedText;
    public TextView mBottomOneText;
    public TextView mBottomTwoText;
    /**
     * The Before, Last and Today groups each have four fields with matching suffixes One to Four.
     * Code that fills one group by index has to keep the same suffix order in all three.
     */
    public TextView mBeforeOneText;
    public TextView mBeforeTwoText;
    public TextView mBeforeThreeText;
    public TextView mBeforeFourText;
    public TextView mLastOneText;
    public TextView mLastTwoText;
    public TextView mLastThreeText;
    public TextView mLastFourText;
    public TextView mTodayOneText;
    public TextView mTodayTwoText;
    public TextView mTodayThreeText;
    public TextView mTodayFourText;
    /**
     * A RelativeLayout container rather than a text view, so callers can attach behaviour to the
     * whole area.
     */
    public RelativeLayout mLookSingleItemRL;

    /**
     * Every field is looked up once here. Because each lookup is keyed only by its id, changing
     * the order of these lines changes nothing.
     */
    public LastParagraphHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);

        mItemImg=getView(R.id.mItemImg);
        mPriceText=getView(R.id.mPriceText);
        mRankedText=getView(R.id.mRankedText);
        mBottomOneText=getView(R.id.mBottomOneText);
        mBottomTwoText=getView(R.id.mBottomTwoText);
        mBeforeOneText=getView(R.id.mBeforeOneText);
        mBeforeTwoText=getView(R.id.mBeforeTwoText);
        mBeforeThreeText=getView(R.id.mBeforeThreeText);
        mBeforeFourText=getView(R.id.mBeforeFourText);
        mLastOneText=getView(R.id.mLastOneText);
        mLastTwoText=getView(R.id.mLastTwoText);
        mLastThreeText=getView(R.id.mLastThreeText);
        mLastFourText=getView(R.id.mLastFourText);
        mTodayOneText=getView(R.id.mTodayOneText);
        mTodayTwoText=getView(R.id.mTodayTwoText);
        mTodayThreeText=getView(R.id.mTodayThreeText);
        mTodayFourText=getView(R.id.mTodayFourText);
        mLookSingleItemRL=getView(R.id.mLookSingleItemRL);

    }
}
