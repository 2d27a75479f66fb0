/*
 * Caches one container and seven text views of a member monitor item. BaseHolder receives the
 * parent and layout id, then each view is found by R.id with getView and stored in a public field
 * for binding code.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class MemberOfTheMonitorViewHolder extends BaseHolder {

    public LinearLayout mRootLL;//头部
    /**
     * mOneTipText is a separate view from mOneText, so the tip and the ordinal texts each need
     * their own id in the layout.
     */
    public TextView mOneTipText;//今日
    public TextView mOneText;//姓名
    public TextView mTwoText;//工号
    public TextView mThreeText;//已分配客户
    public TextView mFourText;//距离上次进店天数
    public TextView mFiveText;//未回访客户
    public TextView mSixText;//拜访型客户

    public MemberOfTheMonitorViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mRootLL = getView(R.id.mRootLL);
        mOneTipText = getView(R.id.mOneTipText);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
        mSixText = getView(R.id.mSixText);
    }
}
