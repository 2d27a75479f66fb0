/*
 * Holder for the add-side item in wardrobe single details: after BaseHolder is built, text views,
 * a SlantedTextView, four images and two RelativeLayouts are fetched by id. Every view is bound in
 * the constructor, so the layout must contain each id with a matching type.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;

public class CustomerWardrobeSingleDetailsAddHolder extends BaseHolder {
    public TextView mRankedText; //第几条
    public SlantedTextView mRateText; //衣橱独有优惠特价;
    public ImageView mImg,mLoveImg,mBookingImg,mDeleteImg;
    public TextView mOneText,mChooseText,mLoveNumText,mRecommendedNumText;
    /**
     * Both fields are RelativeLayout despite the LL suffix on mBottomLL, so the layout must use
     * RelativeLayout for that id.
     */
    public RelativeLayout mBottomLL,mChooseRL; //预定购物车布局
    public TextView mColorText;
    public CustomerWardrobeSingleDetailsAddHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mRankedText=(TextView)getView(R.id.mRankedText);
        // SlantedTextView comes from the com.haozhang.lib library, and the cast needs the layout
        // to declare that class.
        mRateText=(SlantedTextView)getView(R.id.mRateText);
        mImg=(ImageView)getView(R.id.mImg);
        // The images are bound in a different order from their declaration; the order has no
        // effect, since each lookup stands alone.
        mDeleteImg=(ImageView)getView(R.id.mDeleteImg);
        mLoveImg=(ImageView)getView(R.id.mLoveImg);
        mOneText=(TextView)getView(R.id.mOneText);
        mBottomLL=(RelativeLayout)getView(R.id.mBottomLL);
        mBookingImg=(ImageView)getView(R.id.mBookingImg);
        mChooseRL=(RelativeLayout)getView(R.id.mChooseRL);
        mChooseText=(TextView)getView(R.id.mChooseText);
        mLoveNumText=(TextView)getView(R.id.mLoveNumText);
        mRecommendedNumText=(TextView)getView(R.id.mRecommendedNumText);
        mColorText=(TextView)getView(R.id.mColorText);
    }
}
