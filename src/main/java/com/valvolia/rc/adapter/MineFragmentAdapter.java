/*
 * Binds a list of three kinds of rows, where each item's getType() value (1, 2 or 3) picks both
 * the holder that is created and the branch that fills it, so for one item the type, bean class
 * and holder class must agree. Type 1 draws a nine-step level track, type 2 draws upgrade goals as
 * "current/target" text with progress bars, and type 3 shows income figures. Taps on links in
 * every kind of row go through one shared listener as an integer code plus the item, and they do
 * nothing while that listener is unset.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.MineFragmentOneBean;
import com.valvolia.rc.bean.MineFragmentThreeBean;
import com.valvolia.rc.bean.MineFragmentTwoBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.MineFragmentOneViewHolder;
import com.valvolia.rc.holder.MineFragmentThreeViewHolder;
import com.valvolia.rc.holder.MineFragmentTwoViewHolder;
import com.valvolia.rc.utils.Utils;

public class MineFragmentAdapter extends BaseAdapter<BaseBean, BaseHolder> {

    /**
     * Shared by every click handler built in bindCustomViewHolder; each handler reads it at tap
     * time and skips the call when it is null.
     */
    public onClickListener mOnClickListener;

    /**
     * Can be called before or after binding, because the handlers look up the field only when a
     * tap happens, not when they are created.
     */
    public void setmOnClickListener(onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public MineFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // The view type comes straight from the bean, so the same item always maps to the same
        // holder class and the same bind branch below.
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Type 1 maps to the level track layout, 2 to the goal bars layout and 3 to the income
        // layout.
        switch (viewType) {
            case 1: {
                return new MineFragmentOneViewHolder(parent, R.layout.item_mine_frame_one_layout);
            }
            case 2: {
                return new MineFragmentTwoViewHolder(parent, R.layout.item_mine_frame_two_layout);
            }
            case 3: {
                return new MineFragmentThreeViewHolder(parent, R.layout.item_mine_frame_three_layout);
            }
            // Any other type gets no holder, so items with a type outside 1 to 3 must not be put
            // in this adapter.
            default:
                return null;
        }
    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, final int position) {
        // The type is read again from the item rather than taken from the holder, so the casts
        // below hold only if the holder at this position was created for the same type.
        switch (getItem(position).getType()) {
            case 1: {
                //第一个
                MineFragmentOneBean bean = (MineFragmentOneBean) getItem(position);
                // Throws ClassCastException if an item reports type 1 but is not a
                // MineFragmentOneBean, or if the holder was built for another type.
                final MineFragmentOneViewHolder oneViewHolder = (MineFragmentOneViewHolder) holder;
                //默认
                oneViewHolder.mOneLevelGrayBgImg.setVisibility(View.VISIBLE);
                oneViewHolder.mOneLevelBgImg.setVisibility(View.GONE);
                oneViewHolder.mOneRingRL.setVisibility(View.GONE);
                oneViewHolder.mOneLevelBgText.setSelected(false);
                oneViewHolder.mOnesLevelBgText.setSelected(false);
                oneViewHolder.mTwoLevelGrayBgImg.setVisibility(View.VISIBLE);
                oneViewHolder.mTwoLevelBgImg.setVisibility(View.GONE);
                oneViewHolder.mTwoRingRL.setVisibility(View.GONE);
                oneViewHolder.mTwoLevelBgText.setSelected(false);
                oneViewHolder.mTwosLevelBgText.setSelected(false);
                oneViewHolder.mThreeLevelGrayBgImg.setVisibility(View.VISIBLE);
                oneViewHolder.mThreeLevelBgImg.setVisibility(View.GONE);
                oneViewHolder.mThreeRingRL.setVisibility(View.GONE);
                oneViewHolder.mThreeLevelBgText.setSelected(false);
                oneViewHolder.mThreesLevelBgText.setSelected(false);
                oneViewHolder.mFourLevelGrayBgImg.setVisibility(View.VISIBLE);
                oneViewHolder.mFourLevelBgImg.setVisibility(View.GONE);
                oneViewHolder.mFourRingRL.setVisibility(View.GONE);
                oneViewHolder.mFourLevelBgText.setSelected(false);
                oneViewHolder.mFoursLevelBgText.setSelected(false);
                oneViewHolder.mFiveLevelGrayBgImg.setVisibility(View.VISIBLE);
                oneViewHolder.mFiveLevelBgImg.setVisibility(View.GONE);
                oneViewHolder.mFiveRingRL.setVisibility(View.GONE);
                oneViewHolder.mFiveLevelBgText.setSelected(false);
                oneViewHolder.mFivesLevelBgText.setSelected(false);
                oneViewHolder.mSixLevelGrayBgImg.setVisibility(View.VISIBLE);
                oneViewHolder.mSixLevelBgImg.setVisibility(View.GONE);
                oneViewHolder.mSixRingRL.setVisibility(View.GONE);
                oneViewHolder.mSixLevelBgText.setSelected(false);
                oneViewHolder.mSixsLevelBgText.setSelected(false);
                oneViewHolder.mSevenLevelGrayBgImg.setVisibility(View.VISIBLE);
                oneViewHolder.mSevenLevelBgImg.setVisibility(View.GONE);
                oneViewHolder.mSevenRingRL.setVisibility(View.GONE);
                oneViewHolder.mSevenLevelBgText.setSelected(false);
                oneViewHolder.mSevensLevelBgText.setSelected(false);
                oneViewHolder.mEightLevelGrayBgImg.setVisibility(View.VISIBLE);
                oneViewHolder.mEightLevelBgImg.setVisibility(View.GONE);
                oneViewHolder.mEightRingRL.setVisibility(View.GONE);
                oneViewHolder.mEightLevelBgText.setSelected(false);
                oneViewHolder.mEightsLevelBgText.setSelected(false);
                oneViewHolder.mNineLevelGrayBgImg.setVisibility(View.VISIBLE);
                oneViewHolder.mNineLevelBgImg.setVisibility(View.GONE);
                oneViewHolder.mNineRingRL.setVisibility(View.GONE);
                oneViewHolder.mNineLevelBgText.setSelected(false);

                // A new listener replaces the old one on each bind; it captures position and calls
                // getItem(position) at tap time, so it sends whatever item sits at that index when
                // tapped. Code 9 is sent for this link.
                oneViewHolder.mHelpDocumentText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onClickListener(9, getItem(position));
                        }
                    }
                });
                // Code 10 is sent for this link, with the same position lookup as above.
                oneViewHolder.mOnlineText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onClickListener(10, getItem(position));
                        }
                    }
                });

                // level_id is a string from "1" to "9". For level N, only step N swaps its gray
                // image for the colored one and shows its ring, while the texts of steps 1..N are
                // selected together with the in-between texts of steps 1..N-1. For "3", that means
                // mOne, mOnes, mTwo, mTwos and mThree are selected. A null id makes the String
                // switch throw NullPointerException.
                switch (bean.getLevel_id()) {
                    case "1": {
                        //一级
                        oneViewHolder.mOneLevelGrayBgImg.setVisibility(View.GONE);
                        oneViewHolder.mOneLevelBgImg.setVisibility(View.VISIBLE);
                        oneViewHolder.mOneRingRL.setVisibility(View.VISIBLE);
                        oneViewHolder.mOneLevelBgText.setSelected(true);
                        break;
                    }
                    case "2": {
                        //二级
                        oneViewHolder.mTwoLevelGrayBgImg.setVisibility(View.GONE);
                        oneViewHolder.mTwoLevelBgImg.setVisibility(View.VISIBLE);
                        oneViewHolder.mTwoRingRL.setVisibility(View.VISIBLE);

                        // For level 2, steps 1 and 2 and the link text after step 1 are selected,
                        // while step 1 stays gray with no ring.
                        oneViewHolder.mOneLevelBgText.setSelected(true);
                        oneViewHolder.mOnesLevelBgText.setSelected(true);
                        oneViewHolder.mTwoLevelBgText.setSelected(true);
                        break;
                    }
                    case "3": {
                        //三级
                        oneViewHolder.mThreeLevelGrayBgImg.setVisibility(View.GONE);
                        oneViewHolder.mThreeLevelBgImg.setVisibility(View.VISIBLE);
                        oneViewHolder.mThreeRingRL.setVisibility(View.VISIBLE);

                        oneViewHolder.mOneLevelBgText.setSelected(true);
                        oneViewHolder.mOnesLevelBgText.setSelected(true);
                        oneViewHolder.mTwoLevelBgText.setSelected(true);
                        oneViewHolder.mTwosLevelBgText.setSelected(true);
                        oneViewHolder.mThreeLevelBgText.setSelected(true);
                        break;
                    }
                    case "4": {
                        //四级
                        oneViewHolder.mFourLevelGrayBgImg.setVisibility(View.GONE);
                        oneViewHolder.mFourLevelBgImg.setVisibility(View.VISIBLE);
                        oneViewHolder.mFourRingRL.setVisibility(View.VISIBLE);

                        oneViewHolder.mOneLevelBgText.setSelected(true);
                        oneViewHolder.mOnesLevelBgText.setSelected(true);
                        oneViewHolder.mTwoLevelBgText.setSelected(true);
                        oneViewHolder.mTwosLevelBgText.setSelected(true);
                        oneViewHolder.mThreeLevelBgText.setSelected(true);
                        oneViewHolder.mThreesLevelBgText.setSelected(true);
                        oneViewHolder.mFourLevelBgText.setSelected(true);
                        break;
                    }
                    case "5": {
                        //五级
                        oneViewHolder.mFiveLevelGrayBgImg.setVisibility(View.GONE);
                        oneViewHolder.mFiveLevelBgImg.setVisibility(View.VISIBLE);
                        oneViewHolder.mFiveRingRL.setVisibility(View.VISIBLE);

                        oneViewHolder.mOneLevelBgText.setSelected(true);
                        oneViewHolder.mOnesLevelBgText.setSelected(true);
                        oneViewHolder.mTwoLevelBgText.setSelected(true);
                        oneViewHolder.mTwosLevelBgText.setSelected(true);
                        oneViewHolder.mThreeLevelBgText.setSelected(true);
                        oneViewHolder.mThreesLevelBgText.setSelected(true);
                        oneViewHolder.mFoursLevelBgText.setSelected(true);
                        oneViewHolder.mFourLevelBgText.setSelected(true);
                        oneViewHolder.mFiveLevelBgText.setSelected(true);
                        break;
                    }
                    case "6": {
                        //六级
                        oneViewHolder.mSixLevelGrayBgImg.setVisibility(View.GONE);
                        oneViewHolder.mSixLevelBgImg.setVisibility(View.VISIBLE);
                        oneViewHolder.mSixRingRL.setVisibility(View.VISIBLE);

                        oneViewHolder.mOneLevelBgText.setSelected(true);
                        oneViewHolder.mOnesLevelBgText.setSelected(true);
                        oneViewHolder.mTwoLevelBgText.setSelected(true);
                        oneViewHolder.mTwosLevelBgText.setSelected(true);
                        oneViewHolder.mThreeLevelBgText.setSelected(true);
                        oneViewHolder.mThreesLevelBgText.setSelected(true);
                        oneViewHolder.mFoursLevelBgText.setSelected(true);
                        oneViewHolder.mFourLevelBgText.setSelected(true);
                        oneViewHolder.mFivesLevelBgText.setSelected(true);
                        oneViewHolder.mFiveLevelBgText.setSelected(true);
                        oneViewHolder.mSixLevelBgText.setSelected(true);
                        break;
                    }
                    case "7": {
                        //七级
                        oneViewHolder.mSevenLevelGrayBgImg.setVisibility(View.GONE);
                        oneViewHolder.mSevenLevelBgImg.setVisibility(View.VISIBLE);
                        oneViewHolder.mSevenRingRL.setVisibility(View.VISIBLE);

                        oneViewHolder.mOneLevelBgText.setSelected(true);
                        oneViewHolder.mOnesLevelBgText.setSelected(true);
                        oneViewHolder.mTwoLevelBgText.setSelected(true);
                        oneViewHolder.mTwosLevelBgText.setSelected(true);
                        oneViewHolder.mThreeLevelBgText.setSelected(true);
                        oneViewHolder.mThreesLevelBgText.setSelected(true);
                        oneViewHolder.mFoursLevelBgText.setSelected(true);
                        oneViewHolder.mFourLevelBgText.setSelected(true);
                        oneViewHolder.mFivesLevelBgText.setSelected(true);
                        oneViewHolder.mFiveLevelBgText.setSelected(true);
                        oneViewHolder.mSixsLevelBgText.setSelected(true);
                        oneViewHolder.mSixLevelBgText.setSelected(true);
                        oneViewHolder.mSevenLevelBgText.setSelected(true);
                        break;
                    }
                    case "8": {
                        //八级
                        oneViewHolder.mEightLevelGrayBgImg.setVisibility(View.GONE);
                        oneViewHolder.mEightLevelBgImg.setVisibility(View.VISIBLE);
                        oneViewHolder.mEightRingRL.setVisibility(View.VISIBLE);

                        oneViewHolder.mOneLevelBgText.setSelected(true);
                        oneViewHolder.mOnesLevelBgText.setSelected(true);
                        oneViewHolder.mTwoLevelBgText.setSelected(true);
                        oneViewHolder.mTwosLevelBgText.setSelected(true);
                        oneViewHolder.mThreeLevelBgText.setSelected(true);
                        oneViewHolder.mThreesLevelBgText.setSelected(true);
                        oneViewHolder.mFoursLevelBgText.setSelected(true);
                        oneViewHolder.mFourLevelBgText.setSelected(true);
                        oneViewHolder.mFivesLevelBgText.setSelected(true);
                        oneViewHolder.mFiveLevelBgText.setSelected(true);
                        oneViewHolder.mSixsLevelBgText.setSelected(true);
                        oneViewHolder.mSixLevelBgText.setSelected(true);
                        oneViewHolder.mSevensLevelBgText.setSelected(true);
                        oneViewHolder.mSevenLevelBgText.setSelected(true);
                        oneViewHolder.mEightLevelBgText.setSelected(true);
                        break;
                    }
                    case "9": {
                        //九级
                        oneViewHolder.mNineLevelGrayBgImg.setVisibility(View.GONE);
                        oneViewHolder.mNineLevelBgImg.setVisibility(View.VISIBLE);
                        oneViewHolder.mNineRingRL.setVisibility(View.VISIBLE);

                        oneViewHolder.mOneLevelBgText.setSelected(true);
                        oneViewHolder.mOnesLevelBgText.setSelected(true);
                        oneViewHolder.mTwoLevelBgText.setSelected(true);
                        oneViewHolder.mTwosLevelBgText.setSelected(true);
                        oneViewHolder.mThreeLevelBgText.setSelected(true);
                        oneViewHolder.mThreesLevelBgText.setSelected(true);
                        oneViewHolder.mFoursLevelBgText.setSelected(true);
                        oneViewHolder.mFourLevelBgText.setSelected(true);
                        oneViewHolder.mFivesLevelBgText.setSelected(true);
                        oneViewHolder.mFiveLevelBgText.setSelected(true);
                        oneViewHolder.mSixsLevelBgText.setSelected(true);
                        oneViewHolder.mSixLevelBgText.setSelected(true);
                        oneViewHolder.mSevensLevelBgText.setSelected(true);
                        oneViewHolder.mSevenLevelBgText.setSelected(true);
                        oneViewHolder.mEightsLevelBgText.setSelected(true);
                        oneViewHolder.mEightLevelBgText.setSelected(true);
                        oneViewHolder.mNineLevelBgText.setSelected(true);
                        break;
                    }
                    // Any other id leaves the whole track in the reset state set above, with every
                    // step gray.
                    default:
                        break;
                }
                break;
            }
            case 2: {
                //第二个
                MineFragmentTwoBean bean = (MineFragmentTwoBean) getItem(position);
                MineFragmentTwoViewHolder twoViewHolder = (MineFragmentTwoViewHolder) holder;
                // Shows current over target with a day suffix. For example, 12 of 30 days reads
                // "12/30天".
                twoViewHolder.mConsecutiveDaysText.setText(bean.getUa_use_days() + "/" + bean.getLevel_use_days() + "天");

                // When the goal is met, the bar is set to 1 of 1 so it draws full whatever the
                // real numbers are, and the done row is shown. For example, 45/30 gives a full
                // bar, while 12/30 hides the done row and draws 12 of 30.
                if (bean.getUa_use_days() >= bean.getLevel_use_days()) {
                    twoViewHolder.mConsecutiveDaysBar.setMax(1);
                    twoViewHolder.mConsecutiveDaysBar.setProgress(1);

                    twoViewHolder.mConsecutiveDaysLL.setVisibility(View.VISIBLE);
                } else {
                    twoViewHolder.mConsecutiveDaysLL.setVisibility(View.GONE);

                    twoViewHolder.mConsecutiveDaysBar.setMax(bean.getLevel_use_days());
                    twoViewHolder.mConsecutiveDaysBar.setProgress(bean.getUa_use_days());
                }

                twoViewHolder.mCoinCountText.setText(bean.getUa_access_account() + "/" + bean.getLevel_access_account() + "币");
                // Same met-or-not pattern as the days goal, applied to the coin amount.
                if (bean.getUa_access_account() >= bean.getLevel_access_account()) {
                    twoViewHolder.mCoinCountLL.setVisibility(View.VISIBLE);

                    twoViewHolder.mCoinCountBar.setMax(1);
                    twoViewHolder.mCoinCountBar.setProgress(1);
                } else {
                    twoViewHolder.mCoinCountLL.setVisibility(View.GONE);

                    twoViewHolder.mCoinCountBar.setMax(bean.getLevel_access_account());
                    twoViewHolder.mCoinCountBar.setProgress(bean.getUa_access_account());
                }

                twoViewHolder.mNumberOfShareText.setText(bean.getUa_share_count() + "/" + bean.getLevel_share_count() + "次");
                // Same pattern, applied to the share count.
                if (bean.getUa_share_count() >= bean.getLevel_share_count()) {
                    twoViewHolder.mNumberOfShareLL.setVisibility(View.VISIBLE);

                    twoViewHolder.mNumberOfShareBar.setMax(1);
                    twoViewHolder.mNumberOfShareBar.setProgress(1);
                } else {
                    twoViewHolder.mNumberOfShareLL.setVisibility(View.GONE);

                    twoViewHolder.mNumberOfShareBar.setMax(bean.getLevel_share_count());
                    twoViewHolder.mNumberOfShareBar.setProgress(bean.getUa_share_count());
                }

                twoViewHolder.mShareAmountText.setText(bean.getUa_share_account() + "/" + bean.getLevel_share_account() + "币");
                // Same pattern, applied to the shared coin amount.
                if (bean.getUa_share_account() >= bean.getLevel_share_account()) {
                    twoViewHolder.mShareAmountLL.setVisibility(View.VISIBLE);

                    twoViewHolder.mShareAmountBar.setMax(1);
                    twoViewHolder.mShareAmountBar.setProgress(1);
                } else {
                    twoViewHolder.mShareAmountLL.setVisibility(View.GONE);

                    twoViewHolder.mShareAmountBar.setMax(bean.getLevel_share_account());
                    twoViewHolder.mShareAmountBar.setProgress(bean.getUa_share_account());
                }

                // The sales values are Strings here. They are compared as text first and parsed
                // only when they differ.
                twoViewHolder.mThreeDataOneText.setText(Utils.fmtMicrometer(bean.getUa_max_sales() + ""));

                // A rol_type of "1" compares against level_manage_sales, and any other value
                // compares against level_shop_sales. A null rol_type throws here because equals is
                // called on it.
                if (bean.getRol_type().equals("1")) {
                    twoViewHolder.mThreeDataTwoText.setText(Utils.fmtMicrometer(bean.getLevel_manage_sales() + ""));

                    // The goal counts as reached when the two strings are equal or when current is
                    // numerically at least the target.
                    if (bean.getUa_max_sales().equals(bean.getLevel_manage_sales())
                            || (Utils.isNullNumber(bean.getUa_max_sales()) ? 0 : Integer.valueOf(bean.getUa_max_sales()))
                            >= (Utils.isNullNumber(bean.getLevel_manage_sales()) ? 0 : Integer.valueOf(bean.getLevel_manage_sales()))) {
                        // As with the count goals, a met target draws the bar at 1 of 1 and shows
                        // the done row.
                        twoViewHolder.mThreeStateLL.setVisibility(View.VISIBLE);

                        twoViewHolder.mThreeMonthProgressBar.setMax(1);
                        twoViewHolder.mThreeMonthProgressBar.setProgress(1);
                    } else {
                        twoViewHolder.mThreeStateLL.setVisibility(View.GONE);

                        // Both values are parsed here to set the bar. For example, current "1500"
                        // against target "2000" gives a bar at 1500 of 2000.
                        twoViewHolder.mThreeMonthProgressBar.setMax(Utils.isNullNumber(bean.getLevel_manage_sales()) ? 0 : Integer.valueOf(bean.getLevel_manage_sales()));
                        twoViewHolder.mThreeMonthProgressBar.setProgress(Utils.isNullNumber(bean.getUa_max_sales()) ? 0 : Integer.valueOf(bean.getUa_max_sales()));
                    }
                } else {
                    // Same display and test as the branch above, but against the shop sales
                    // target.
                    twoViewHolder.mThreeDataTwoText.setText(Utils.fmtMicrometer(bean.getLevel_shop_sales() + ""));

                    // Same string-equal-or-numerically-at-least rule, so "2000" against "2000" is
                    // met without any parsing.
                    if (bean.getUa_max_sales().equals(bean.getLevel_shop_sales())
                            || (Utils.isNullNumber(bean.getUa_max_sales()) ? 0 : Integer.valueOf(bean.getUa_max_sales()))
                            >= (Utils.isNullNumber(bean.getLevel_shop_sales()) ? 0 : Integer.valueOf(bean.getLevel_shop_sales()))) {
                        twoViewHolder.mThreeStateLL.setVisibility(View.VISIBLE);

                        twoViewHolder.mThreeMonthProgressBar.setMax(1);
                        twoViewHolder.mThreeMonthProgressBar.setProgress(1);
                    } else {
                        twoViewHolder.mThreeStateLL.setVisibility(View.GONE);

                        twoViewHolder.mThreeMonthProgressBar.setMax(Utils.isNullNumber(bean.getLevel_shop_sales()) ? 0 : Integer.valueOf(bean.getLevel_shop_sales()));
                        twoViewHolder.mThreeMonthProgressBar.setProgress(Utils.isNullNumber(bean.getUa_max_sales()) ? 0 : Integer.valueOf(bean.getUa_max_sales()));
                    }
                }

                // Code 1 is sent for this link.
                twoViewHolder.mUpgradeStrategyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onClickListener(1, getItem(position));
                        }
                    }
                });
                break;
            }
            case 3: {
                //第三个
                MineFragmentThreeBean bean = (MineFragmentThreeBean) getItem(position);
                MineFragmentThreeViewHolder threeViewHolder = (MineFragmentThreeViewHolder) holder;
                // These fields are shown as they are, with unit suffixes added and no formatting
                // or range checks.
                threeViewHolder.mAllInComeText.setText(bean.getUa_income_account() + "币");
                threeViewHolder.mThisMonthInComeText.setText(bean.getUa_income_account_month() + "币");
                // Rank text is built from a label, the rank value and trailing spaces, and this
                // same view is also a tap target (code 5).
                threeViewHolder.mThisMonthInComeRankText.setText("排名" + bean.getUa_income_ranking_month() + "   ");
                threeViewHolder.mTheAverageDailyInComeText.setText(bean.getUa_income_account_day_average() + "币");
                threeViewHolder.mYesterdayInComeText.setText(bean.getUa_income_account_yesterday() + "币");
                threeViewHolder.mTheYesterdayInComeRankText.setText("排名" + bean.getUa_income_ranking_yesterday() + "   ");
                // The rate string is wrapped by Utils.getColorStrRedColorText3 and then parsed by
                // Html.fromHtml into styled text, which is why it goes through HTML instead of
                // plain setText.
                threeViewHolder.mYesterdayInComeRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(bean.getUa_income_day_growth_rate() + "%")));
                // These two balances use the L币 suffix, not 币.
                threeViewHolder.mMineInComeText.setText(bean.getUa_current_account() + "L币");
                threeViewHolder.mMineExchangeInComeText.setText(bean.getUa_pay_account() + "L币");

                // Code 4 is sent for this link.
                threeViewHolder.mToCurrencyDetailText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onClickListener(4, getItem(position));
                        }
                    }
                });
                // Tapping the monthly rank text sends code 5.
                threeViewHolder.mThisMonthInComeRankText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onClickListener(5, getItem(position));
                        }
                    }
                });
                // Code 6 is sent for this link.
                threeViewHolder.mExchangeGoText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onClickListener(6, getItem(position));
                        }
                    }
                });
                // Code 7 is sent for this link.
                threeViewHolder.mExchangeRecordText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onClickListener(7, getItem(position));
                        }
                    }
                });
                // Tapping yesterday's rank text sends code 8.
                threeViewHolder.mTheYesterdayInComeRankText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onClickListener(8, getItem(position));
                        }
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    /**
     * The type argument tells which link was tapped: 1 upgrade strategy, 4 to 8 the income row
     * links, and 9 and 10 the level row links. data is the item at the bound position.
     */
    public interface onClickListener {
        void onClickListener(int type, BaseBean data);
    }
}
