/*
 * Caches the widgets of one membership activation item. BaseHolder takes the parent and layout id,
 * then each text view, LinearLayout group, RelativeLayout detail area and the one ImageView is
 * resolved by R.id through getView and kept in a public field. The fields form a header part, six
 * ordinal-named store figures and a block of member counts and rates. The holder sets none of
 * them, leaving content and visibility to binding code.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class MembershipActiveRateViewHolder extends BaseHolder {
    public LinearLayout mRootLL;//底部统一背景颜色
    public ImageView mImg;//底部背景图
    public TextView mALLText;//全
    public TextView mAnalysisText;//分析比例
    public TextView mNameText;//名称
    public LinearLayout mLookStoreDetailsLL;//查看门店详情
    /**
     * mOneText to mSixText are named only by ordinal; the notes beside them are the only mapping
     * to the figure each shows.
     */
    public TextView mOneText;//门店数
    public TextView mTwoText;//地区数
    public TextView mThreeText;//品项数
    public TextView mFourText;//动销品项数
    public TextView mFiveText;//区域
    public TextView mSixText;//分类
    public LinearLayout mMemberPerformanceLL;//底部全部
    public TextView mAllMemberNumText;//门店会员人数
    public TextView mEffectiveMemberText;//有效消费会员
    public TextView mEffectBuyTwoText;//连续两个月有效会员
    public TextView mNotMemberBuyText;//1个月以未消费的会员
    public TextView mNewMemberText;//新增会员
    public TextView mConsumptionNumText;//消费人数
    public TextView mRateText;//激活率
    public TextView mMatchNumText;//搭配数量
    public TextView mRecommendedNumText;//建议补货品项数
    public TextView mReturnNumText;//已回访
    public RelativeLayout mLookDetailRL;//查看详情体验
    public TextView mLookDetailText;//查看详情
    public LinearLayout mReturnVisitStatisticsLL;//回访统计

    /**
     * Makes the super call first, as Java requires, then one lookup per field; the layout passed
     * as layoutId needs a view of the matching type under every one of these ids.
     */
    public MembershipActiveRateViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mRootLL = getView(R.id.mRootLL);
        mImg = getView(R.id.mImg);
        mALLText = getView(R.id.mALLText);
        mAnalysisText = getView(R.id.mAnalysisText);
        mNameText = getView(R.id.mNameText);
        mLookStoreDetailsLL = getView(R.id.mLookStoreDetailsLL);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
        mSixText = getView(R.id.mSixText);
        mMemberPerformanceLL = getView(R.id.mMemberPerformanceLL);
        mAllMemberNumText = getView(R.id.mAllMemberNumText);
        mEffectiveMemberText = getView(R.id.mEffectiveMemberText);
        mEffectBuyTwoText = getView(R.id.mEffectBuyTwoText);
        mNotMemberBuyText = getView(R.id.mNotMemberBuyText);
        mNewMemberText = getView(R.id.mNewMemberText);
        mConsumptionNumText = getView(R.id.mConsumptionNumText);
        mRateText = getView(R.id.mRateText);
        mMatchNumText = getView(R.id.mMatchNumText);
        mRecommendedNumText = getView(R.id.mRecommendedNumText);
        mReturnNumText = getView(R.id.mReturnNumText);
        mLookDetailRL = getView(R.id.mLookDetailRL);
        mLookDetailText = getView(R.id.mLookDetailText);
        mReturnVisitStatisticsLL = getView(R.id.mReturnVisitStatisticsLL);

    }
}
