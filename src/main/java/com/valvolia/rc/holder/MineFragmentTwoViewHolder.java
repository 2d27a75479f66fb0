/*
 * Caches the widgets of a progress section with four measures: consecutive days, coin count,
 * number of shares and share amount. Each measure has a ProgressBar, a TextView and a LinearLayout
 * container. A separate three-month bar, two ThreeData texts, a ThreeState container and an
 * upgrade text complete the set. The constructor only resolves and casts by R.id after the
 * BaseHolder super call; progress values and maximums are left to callers.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvolia.rc.R;

public class MineFragmentTwoViewHolder extends BaseHolder {

    public TextView mConsecutiveDaysText;
    public LinearLayout mConsecutiveDaysLL;
    public ProgressBar mConsecutiveDaysBar;
    public ProgressBar mCoinCountBar;
    public TextView mCoinCountText;
    public LinearLayout mCoinCountLL;
    public ProgressBar mNumberOfShareBar;
    public TextView mNumberOfShareText;
    public LinearLayout mNumberOfShareLL;
    /**
     * This bar stands apart from the four bar, text and container groups and has no text or
     * container of its own named after it.
     */
    public ProgressBar mThreeMonthProgressBar;
    public LinearLayout mShareAmountLL;
    public TextView mThreeDataOneText;
    public TextView mThreeDataTwoText;
    public LinearLayout mThreeStateLL;
    public ProgressBar mShareAmountBar;
    public TextView mShareAmountText;
    public TextView mUpgradeStrategyText;

    public MineFragmentTwoViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        // Each group's widgets are fetched together, but not in one fixed order: consecutive days
        // goes text, layout, bar, while coins and shares go bar, text, layout. The share amount
        // container is fetched apart from its bar and text, which come after the three-month
        // widgets.
        mConsecutiveDaysText = (TextView) getView(R.id.mConsecutiveDaysText);
        mConsecutiveDaysLL = (LinearLayout) getView(R.id.mConsecutiveDaysLL);
        mConsecutiveDaysBar = (ProgressBar) getView(R.id.mConsecutiveDaysBar);
        mCoinCountBar = (ProgressBar) getView(R.id.mCoinCountBar);
        mCoinCountText = (TextView) getView(R.id.mCoinCountText);
        mCoinCountLL = (LinearLayout) getView(R.id.mCoinCountLL);
        mNumberOfShareBar = (ProgressBar) getView(R.id.mNumberOfShareBar);
        mNumberOfShareText = (TextView) getView(R.id.mNumberOfShareText);
        mNumberOfShareLL = (LinearLayout) getView(R.id.mNumberOfShareLL);
        mThreeMonthProgressBar = (ProgressBar) getView(R.id.mThreeMonthProgressBar);
        mShareAmountLL = (LinearLayout) getView(R.id.mShareAmountLL);
        mThreeDataOneText = (TextView) getView(R.id.mThreeDataOneText);
        mThreeDataTwoText = (TextView) getView(R.id.mThreeDataTwoText);
        mThreeStateLL = (LinearLayout) getView(R.id.mThreeStateLL);
        mShareAmountBar = (ProgressBar) getView(R.id.mShareAmountBar);
        mShareAmountText = (TextView) getView(R.id.mShareAmountText);
        mUpgradeStrategyText = (TextView) getView(R.id.mUpgradeStrategyText);
    }
}
