/*
 * Keeps references to the texts of an income summary section: totals, monthly and yesterday
 * figures, ranks, a daily average and a rate, plus texts named for exchange and currency detail.
 * All twelve fields are TextView. Each is found once by R.id in the constructor, after the
 * BaseHolder super call. The holder formats nothing; callers set text and listeners through the
 * public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class MineFragmentThreeViewHolder extends BaseHolder {

    public TextView mAllInComeText;
    public TextView mThisMonthInComeText;
    public TextView mTheYesterdayInComeRankText;
    public TextView mExchangeGoText;
    public TextView mExchangeRecordText;
    public TextView mToCurrencyDetailText;
    public TextView mThisMonthInComeRankText;
    public TextView mYesterdayInComeText;
    public TextView mTheAverageDailyInComeText;
    public TextView mYesterdayInComeRateText;
    public TextView mMineInComeText;
    public TextView mMineExchangeInComeText;

    public MineFragmentThreeViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        // Every lookup here is cast to TextView. A layout that gives any of these ids to a widget
        // of another type therefore fails when the holder is built, not later when it is bound.
        mAllInComeText = (TextView) getView(R.id.mAllInComeText);
        mThisMonthInComeText = (TextView) getView(R.id.mThisMonthInComeText);
        mTheYesterdayInComeRankText = (TextView) getView(R.id.mTheYesterdayInComeRankText);
        mExchangeGoText = (TextView) getView(R.id.mExchangeGoText);
        mExchangeRecordText = (TextView) getView(R.id.mExchangeRecordText);
        mToCurrencyDetailText = (TextView) getView(R.id.mToCurrencyDetailText);
        mThisMonthInComeRankText = (TextView) getView(R.id.mThisMonthInComeRankText);
        mYesterdayInComeText = (TextView) getView(R.id.mYesterdayInComeText);
        mTheAverageDailyInComeText = (TextView) getView(R.id.mTheAverageDailyInComeText);
        mYesterdayInComeRateText = (TextView) getView(R.id.mYesterdayInComeRateText);
        mMineInComeText = (TextView) getView(R.id.mMineInComeText);
        mMineExchangeInComeText = (TextView) getView(R.id.mMineExchangeInComeText);
    }
}
