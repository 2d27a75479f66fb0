/*
 * Keeps the seven ordinal-named text views and one container of a member progress item. Each is
 * looked up once by R.id through BaseHolder's getView after the parent and layout id go to
 * BaseHolder.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class MemberImplementationProgressHolder extends BaseHolder {
    /**
     * The One to Seven names carry no meaning of their own, so the notes beside them tell which
     * figure each text shows.
     */
    public TextView mOneText;//当月
    public TextView mTwoText;//季中
    public TextView mThreeText;//累计
    public TextView mFourText;//新增会员
    public TextView mFiveText;//其中个人会员
    public TextView mSixText;//启动数量
    public TextView mSevenText;//正常启动
    public LinearLayout mRootLL;//累计


    public MemberImplementationProgressHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
        mSixText = getView(R.id.mSixText);
        mSevenText = getView(R.id.mSevenText);
        mRootLL = getView(R.id.mRootLL);
    }
}
