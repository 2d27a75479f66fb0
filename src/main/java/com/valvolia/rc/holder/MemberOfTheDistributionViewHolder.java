/*
 * Caches the text views and one container of a member distribution item, resolving each by R.id
 * through BaseHolder's getView after BaseHolder gets the parent and layout id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class MemberOfTheDistributionViewHolder extends BaseHolder {
    public TextView mNameText;//姓名
    public TextView mWorkNumberText;//工号
    public TextView mMemberNumberText;//会员数量
    public TextView mAllotmentText;//已分配
    public LinearLayout mTopLL;//上方全部调整
    /**
     * Declared as a plain TextView rather than a checkable widget, so the holder keeps no checked
     * state of its own.
     */
    public TextView mChooseText;//勾选

    public MemberOfTheDistributionViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mNameText = getView(R.id.mNameText);
        mWorkNumberText = getView(R.id.mWorkNumberText);
        mMemberNumberText = getView(R.id.mMemberNumberText);
        mAllotmentText = getView(R.id.mAllotmentText);
        mTopLL = getView(R.id.mTopLL);
        mChooseText = getView(R.id.mChooseText);
    }
}
