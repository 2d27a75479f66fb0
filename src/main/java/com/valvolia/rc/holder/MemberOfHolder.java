/*
 * Caches five ordinal-named text views of one member summary item, each found by R.id with
 * BaseHolder's getView after the parent and layout id are handed to BaseHolder.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class MemberOfHolder extends BaseHolder {
    public TextView mOneText;//季中
    public TextView mTwoText;//对比上季
    public TextView mThreeText;//新增注册
    public TextView mFourText;//会员卡开卡
    public TextView mFiveText;//其中个人


    public MemberOfHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
    }
}
