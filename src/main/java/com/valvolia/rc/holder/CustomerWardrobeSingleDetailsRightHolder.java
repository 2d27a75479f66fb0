/*
 * Holder for the right-side item in wardrobe single details: after the BaseHolder call, a ranking
 * text, a SlantedTextView, an image, a text view, two RelativeLayouts and a color text are fetched
 * by id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;

public class CustomerWardrobeSingleDetailsRightHolder extends BaseHolder {
    public TextView mRankedText; //第几条
    public SlantedTextView mRateText; //衣橱独有优惠特价;
    public ImageView mImg;
    public TextView mOneText;
    /**
     * The double m in mmDeleteRL matches its layout id, so renaming one means renaming the other.
     */
    public RelativeLayout mmDeleteRL;
    /**
     * mBottomLL is a RelativeLayout, and the cast fails if the layout declares a different type
     * for this id.
     */
    public RelativeLayout mBottomLL;
    public TextView mColorText;
    public CustomerWardrobeSingleDetailsRightHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mRankedText=(TextView)getView(R.id.mRankedText);
        mRateText=(SlantedTextView)getView(R.id.mRateText);
        mImg=(ImageView)getView(R.id.mImg);
        mOneText=(TextView)getView(R.id.mOneText);
        mmDeleteRL=(RelativeLayout)getView(R.id.mmDeleteRL);
        mBottomLL=(RelativeLayout)getView(R.id.mBottomLL);
        mColorText=(TextView)getView(R.id.mColorText);
    }
}
