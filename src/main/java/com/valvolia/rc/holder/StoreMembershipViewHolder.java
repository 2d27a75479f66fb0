/*
 * Holds one row of a store membership list: staff name, work number, member number and allotment
 * state, plus a top layout. Each lookup is a field initializer run after the BaseHolder
 * constructor.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class StoreMembershipViewHolder extends BaseHolder {

    public StoreMembershipViewHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    //姓名
    public TextView mNameText = getView(R.id.mNameText);
    //工号
    public TextView mWorkNumberText = getView(R.id.mWorkNumberText);
    //会员编号
    public TextView mMemberNumberText = getView(R.id.mMemberNumberText);
    //分配状态
    public TextView mAllotmentText = getView(R.id.mAllotmentText);
    public LinearLayout mTopLL = getView(R.id.mTopLL);
}
