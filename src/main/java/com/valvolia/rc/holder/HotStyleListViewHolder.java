/*
 * Passes the parent and layout id to the base class, then looks up, casts and stores seven text
 * views, one MLImageView and two linear layouts in public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class HotStyleListViewHolder extends BaseHolder {


    public TextView mRankedText;
    public MLImageView mItemImg;
    public TextView mBottomOneText;
    public TextView mBottomTwoText;
    public TextView mAllSalesNumberText;
    public TextView mAllInventoryNumberText;
    public TextView mSalesNumberText;
    public TextView mInventoryNumberText;
    public LinearLayout mRootLL;
    public LinearLayout mInventoryNumberLL;

    public HotStyleListViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mRankedText = (TextView) getView(R.id.mRankedText);
        mItemImg = (MLImageView) getView(R.id.mItemImg);
        mBottomOneText = (TextView) getView(R.id.mBottomOneText);
        mBottomTwoText = (TextView) getView(R.id.mBottomTwoText);
        // mAllSalesNumberText and mAllInventoryNumberText are separate views from mSalesNumberText
        // and mInventoryNumberText, each with its own id, so setting one pair leaves the other
        // pair untouched.
        mAllSalesNumberText = (TextView) getView(R.id.mAllSalesNumberText);
        mAllInventoryNumberText = (TextView) getView(R.id.mAllInventoryNumberText);
        mSalesNumberText = (TextView) getView(R.id.mSalesNumberText);
        mInventoryNumberText = (TextView) getView(R.id.mInventoryNumberText);
        mRootLL = (LinearLayout) getView(R.id.mRootLL);
        // mInventoryNumberLL is held apart from mInventoryNumberText, so the layout and the text
        // view can be changed independently.
        mInventoryNumberLL = (LinearLayout) getView(R.id.mInventoryNumberLL);
    }


}
