/*
 * Holds the widgets of a member detail row: profile texts, a sex image and a head image, sales
 * figures, remaining points and dates, and several areas named for return visits, orders and
 * choosing. The constructor resolves all thirty-one fields once by R.id after the BaseHolder super
 * call. It casts each to its declared type: nineteen TextViews, five RelativeLayouts, five
 * LinearLayouts, one ImageView and one MLImageView. Nothing is bound here; the code that uses the
 * holder fills the public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class MineMemberNextViewHolder extends BaseHolder {

    public TextView mNameText;
    public TextView mRemainingPointsText;
    public RelativeLayout mLoveRL;
    public TextView mLoveText;
    public TextView mBirthdayText;
    public TextView mPhoneText;
    public TextView mGuideNameText;
    public TextView mSalesMoneyText;
    public TextView mSalesNumberText;
    public TextView mDiscountText;
    /**
     * The LinearLayout and RelativeLayout fields are containers, not content. Holding them lets
     * binding code act on a whole area at once, such as its visibility, instead of on each child.
     */
    public LinearLayout mExpendedLL;
    public TextView mNotSalesDayNumberText;
    public TextView mRecentlySalesDateText;
    public RelativeLayout mToReturnRL;
    public LinearLayout mPhoneLL;
    public LinearLayout mNameLL;
    /**
     * The sex image is a plain ImageView, while the head image is an MLImageView. Each id must map
     * to a compatible type in the layout, or construction throws ClassCastException.
     */
    public ImageView mSexImg;
    public TextView mChooseText;
    public TextView mTheRemainingDateText;
    public RelativeLayout mChooseRL;
    public TextView mRemainingAgeText;
    public LinearLayout mBottomReturnLL;
    public RelativeLayout mNotReturnRL;
    public TextView mOrderText;
    public TextView mQuickReturnVisitRecordsText;
    public TextView mReturnStateText;
    public RelativeLayout mReturnStateRL;
    public TextView mOrderTwoText;
    public LinearLayout mLookDetailLL;
    public MLImageView mHeadImg;
    public TextView mTypeText;

    public MineMemberNextViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        // There is one lookup per field, in declaration order. A field added to the class without
        // its own line here stays null, the Java default for object fields.
        mNameText = (TextView) getView(R.id.mNameText);
        mRemainingPointsText = (TextView) getView(R.id.mRemainingPointsText);
        mLoveRL = (RelativeLayout) getView(R.id.mLoveRL);
        mLoveText = (TextView) getView(R.id.mLoveText);
        mBirthdayText = (TextView) getView(R.id.mBirthdayText);
        mPhoneText = (TextView) getView(R.id.mPhoneText);
        mGuideNameText = (TextView) getView(R.id.mGuideNameText);
        mSalesMoneyText = (TextView) getView(R.id.mSalesMoneyText);
        mSalesNumberText = (TextView) getView(R.id.mSalesNumberText);
        mDiscountText = (TextView) getView(R.id.mDiscountText);
        mExpendedLL = (LinearLayout) getView(R.id.mExpendedLL);
        mNotSalesDayNumberText = (TextView) getView(R.id.mNotSalesDayNumberText);
        mRecentlySalesDateText = (TextView) getView(R.id.mRecentlySalesDateText);
        mToReturnRL = (RelativeLayout) getView(R.id.mToReturnRL);
        mPhoneLL = (LinearLayout) getView(R.id.mPhoneLL);
        mNameLL = (LinearLayout) getView(R.id.mNameLL);
        mSexImg = (ImageView) getView(R.id.mSexImg);
        mChooseText = (TextView) getView(R.id.mChooseText);
        mTheRemainingDateText = (TextView) getView(R.id.mTheRemainingDateText);
        mChooseRL = (RelativeLayout) getView(R.id.mChooseRL);
        mRemainingAgeText = (TextView) getView(R.id.mRemainingAgeText);
        mBottomReturnLL = (LinearLayout) getView(R.id.mBottomReturnLL);
        mNotReturnRL = (RelativeLayout) getView(R.id.mNotReturnRL);
        mOrderText = (TextView) getView(R.id.mOrderText);
        mQuickReturnVisitRecordsText = (TextView) getView(R.id.mQuickReturnVisitRecordsText);
        mReturnStateText = (TextView) getView(R.id.mReturnStateText);
        mReturnStateRL = (RelativeLayout) getView(R.id.mReturnStateRL);
        mOrderTwoText = (TextView) getView(R.id.mOrderTwoText);
        mLookDetailLL = (LinearLayout) getView(R.id.mLookDetailLL);
        // The head image cast needs the layout to declare this id with MLImageView or a subclass.
        mHeadImg = (MLImageView)getView(R.id.mHeadImg);
        mTypeText = (TextView)getView(R.id.mTypeText);
    }
}
