/*
 * Caches five ordinal-named text views of one store ranking item, looked up by R.id with
 * BaseHolder's getView after BaseHolder receives the parent and layout id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class MemberStoreRankNextHolder extends BaseHolder {
    public TextView mOneText;//排名
    public TextView mTwoText;//门店名称
    public TextView mThreeText;//销售额
    public TextView mFourText;//增长幅度
    /**
     * Has no note, but it is looked up like the others, so the layout still needs a view under
     * this id.
     */
    public TextView mFiveText;


    public MemberStoreRankNextHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
    }
}
