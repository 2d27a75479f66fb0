/*
 * Competing goods row holder: after BaseHolder is constructed, seven text views, one image and the
 * root layout are fetched by id into public fields. All lookups run in the constructor, so a wrong
 * type or missing view shows up when the holder is created or first used.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

/*
竞争商品
 */
public class CompetingGoodsHolder extends BaseHolder {
    public TextView mOneText,mTwoText,mThreeText,mFourText,mFiveText;
    public ImageView mImg;
    public LinearLayout mRootLL;
    public TextView mRankingText,mDeleteText;
    public CompetingGoodsHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mOneText=(TextView)getView(R.id.mOneText);
        mTwoText=(TextView)getView(R.id.mTwoText);
        mThreeText=(TextView)getView(R.id.mThreeText);
        mFourText=(TextView)getView(R.id.mFourText);
        mFiveText=(TextView)getView(R.id.mFiveText);
        mImg=(ImageView)getView(R.id.mImg);
        mRootLL=(LinearLayout)getView(R.id.mRootLL);
        // The ranking and delete texts are declared on their own line but bound in the same way as
        // the five numbered texts.
        mRankingText=(TextView)getView(R.id.mRankingText);
        mDeleteText=(TextView)getView(R.id.mDeleteText);
    }
}
