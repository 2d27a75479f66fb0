/*
 * Caches the widgets of one member card. BaseHolder takes the parent and layout id, then each
 * text, image, container and tap area is looked up by R.id with getView and stored in a public
 * field. The avatar is the app's MLImageView and the sex icon a plain ImageView; the rest are text
 * views, LinearLayouts and RelativeLayouts whose content and visibility are set by binding code.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class MemberPerformanceViewHolder extends BaseHolder {
    public LinearLayout mRootLL;//底部全部
    public TextView mNameText;//姓名
    public TextView mRemainingPointsText;//积分
    public RelativeLayout mLoveRL;//心心颜色
    public TextView mLoveText;//心心分数
    public TextView mGuideNameText;//会籍员
    public TextView mSalesMoneyText;//购买额

    public TextView mDiscountText;//折扣率

    public TextView mSalesNumberText;//购买数量


    public TextView mBirthdayText;//生日

    public TextView mPhoneText;//电话
    public RelativeLayout mChooseRL;//选框
    public TextView mNotSalesDayNumberText;//未销售天数
    public TextView mRecentlySalesDateText;//最近销售日期
    public TextView mNotReturnText;//未回访天数
    public RelativeLayout mToReturnRL;//进入回访面板
    public MLImageView mHeadImg;//头像
    public LinearLayout mPhoneLL;//拨号和信息
    public LinearLayout mNameLL;//姓名、标签、年龄
    public ImageView mSexImg;//性别
    /**
     * Unlike the other fields, this one is not filled from an id named after itself; see its
     * lookup in the constructor.
     */
    public TextView mAgeText;//年龄
    public LinearLayout mExpendedLL;//展开全部
    public TextView mTypeText;//标签

    public MemberPerformanceViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mRootLL = getView(R.id.mRootLL);
        mNameText = getView(R.id.mNameText);
        mRemainingPointsText = getView(R.id.mRemainingPointsText);
        mLoveRL = getView(R.id.mLoveRL);
        mLoveText = getView(R.id.mLoveText);
        mGuideNameText = getView(R.id.mGuideNameText);
        mSalesMoneyText = getView(R.id.mSalesMoneyText);
        mDiscountText = getView(R.id.mDiscountText);
        mSalesNumberText = getView(R.id.mSalesNumberText);
        mBirthdayText = getView(R.id.mBirthdayText);
        mPhoneText = getView(R.id.mPhoneText);
        mChooseRL = getView(R.id.mChooseRL);
        mNotSalesDayNumberText = getView(R.id.mNotSalesDayNumberText);
        mRecentlySalesDateText = getView(R.id.mRecentlySalesDateText);
        mNotReturnText = getView(R.id.mNotReturnText);
        mToReturnRL = getView(R.id.mToReturnRL);
        mHeadImg = getView(R.id.mHeadImg);
        mPhoneLL = getView(R.id.mPhoneLL);
        mNameLL = getView(R.id.mNameLL);
        mSexImg = getView(R.id.mSexImg);
        // The age text is read from the view with id mRemainingAgeText, so renaming either the
        // field or that layout id means keeping this line in step.
        mAgeText = getView(R.id.mRemainingAgeText);
        mExpendedLL = getView(R.id.mExpendedLL);
        mTypeText = getView(R.id.mTypeText);
    }

}
