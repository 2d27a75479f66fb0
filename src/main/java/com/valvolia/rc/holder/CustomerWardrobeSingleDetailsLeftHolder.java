/*
 * Holder for the left-side item in wardrobe single details: once BaseHolder is set up, a ranking
 * text, a SlantedTextView, an image, a RelativeLayout, a LinearLayout and four more text views are
 * looked up by id. The public fields let callers switch between the single and match areas and
 * fill the texts.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;

public class CustomerWardrobeSingleDetailsLeftHolder extends BaseHolder {

    public TextView mRankedText; //第几条
    public SlantedTextView mRateText; //衣橱独有优惠特价;
    public ImageView mImg;
    public TextView mOneText;
    public RelativeLayout mSingleRL;
    public LinearLayout mMatchLL;
    public TextView mInstructionsText,mHiddenDateText,mColorText;
    public CustomerWardrobeSingleDetailsLeftHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mRankedText=(TextView)getView(R.id.mRankedText);
        mRateText=(SlantedTextView)getView(R.id.mRateText);
        mImg=(ImageView)getView(R.id.mImg);
        mOneText=(TextView)getView(R.id.mOneText);
        // mSingleRL and mMatchLL are different container types, RelativeLayout and LinearLayout,
        // each of which must match its layout declaration.
        mSingleRL=(RelativeLayout)getView(R.id.mSingleRL);
        mMatchLL=(LinearLayout)getView(R.id.mMatchLL);
        //说明
        mInstructionsText=(TextView)getView(R.id.mInstructionsText);
        //隐藏日期
        mHiddenDateText=(TextView)getView(R.id.mHiddenDateText);
        // The color text is bound last; only its id ties it to the layout, not its position in the
        // constructor.
        mColorText=(TextView)getView(R.id.mColorText);
    }
}
