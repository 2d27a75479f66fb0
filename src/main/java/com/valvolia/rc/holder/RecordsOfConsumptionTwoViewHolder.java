/*
 * Holds eight views of one list row, each fetched once by id in the constructor, so binding code
 * can set them directly instead of searching the row again.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class RecordsOfConsumptionTwoViewHolder extends BaseHolder {
    public TextView mGoodCollocationText;
    public View mBottomLL;
    public MLImageView mHeadImg;
    public TextView mNewColorCodeText;
    public TextView mSalesNumberText;
    public TextView mDiscountText;
    public TextView mClassText;
    public TextView mNumberAndMoneyText;

    /**
     * The super call comes first, as Java requires, so BaseHolder gets the parent and layout id
     * before any getView lookup. Each field then takes the view whose id has the same name.
     */
    public RecordsOfConsumptionTwoViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mGoodCollocationText=getView(R.id.mGoodCollocationText);
        mBottomLL=getView(R.id.mBottomLL);
        mHeadImg=getView(R.id.mHeadImg);
        mNewColorCodeText=getView(R.id.mNewColorCodeText);
        mSalesNumberText=getView(R.id.mSalesNumberText);
        mDiscountText=getView(R.id.mDiscountText);
        mClassText=getView(R.id.mClassText);
        mNumberAndMoneyText=getView(R.id.mNumberAndMoneyText);

    }



}
