/*
 * Holds the four text views of one inner transfer item, each looked up once by id when the holder
 * is created from the given layout.
 */
package com.valvolia.rc.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.holder.BaseHolder;

/**
 * 按条码调拨，为其 item  内层
 */

public class TheCargoPlanInternalHolder extends BaseHolder {

    //序号，商品编码/颜色/尺码
    public TextView mRankedText ;
    public TextView mTwoText ;

    //数量编辑框
    public TextView mScoreEdit ;

    //备注
    public TextView mThreeText ;

    public TheCargoPlanInternalHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mRankedText = (TextView) getView(R.id.mRankedText);

        mTwoText = (TextView) getView(R.id.mTwoText);
        mScoreEdit = (TextView) getView(R.id.mScoreEdit);

        mThreeText = (TextView) getView(R.id.mThreeText);
    }

}
