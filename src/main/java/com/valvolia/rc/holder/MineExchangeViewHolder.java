/*
 * Holds direct references to the widgets of one exchange row, so code that fills the row does not
 * search the layout again. The constructor passes the parent and layout resource id to BaseHolder.
 * It then resolves each widget once through getView by its R.id and casts it to the field's
 * declared type. The fields are public and non-final, and the class itself sets no text, image or
 * visibility.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class MineExchangeViewHolder extends BaseHolder {

    public TextView mVetoText;
    public View mBottomLine;
    public LinearLayout mStateLL;
    public TextView mStateBtnOneText;
    public TextView mStateBtnTwoText;
    public TextView mItemNameText;
    public TextView mMoneyText;
    public TextView mPublishText;
    public TextView mExchangeNumText;
    public TextView mToAcceptThePersonText;
    public TextView mToAcceptThePersonPhoneText;
    public TextView mExchangeDateText;
    public TextView mStateText;
    public MLImageView mItemImg;

    public MineExchangeViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mVetoText = (TextView) getView(R.id.mVetoText);
        // This lookup has no cast, so the layout may use any View subclass under this id. Each of
        // the other lookups throws ClassCastException if its id names a widget of another type.
        mBottomLine = getView(R.id.mBottomLine);
        mStateLL = (LinearLayout) getView(R.id.mStateLL);
        mStateBtnOneText = (TextView) getView(R.id.mStateBtnOneText);
        mStateBtnTwoText = (TextView) getView(R.id.mStateBtnTwoText);
        mItemNameText = (TextView) getView(R.id.mItemNameText);
        mMoneyText = (TextView) getView(R.id.mMoneyText);
        mPublishText = (TextView) getView(R.id.mPublishText);
        mExchangeNumText = (TextView) getView(R.id.mExchangeNumText);
        mToAcceptThePersonText = (TextView) getView(R.id.mToAcceptThePersonText);
        mToAcceptThePersonPhoneText = (TextView) getView(R.id.mToAcceptThePersonPhoneText);
        mExchangeDateText = (TextView) getView(R.id.mExchangeDateText);
        mStateText = (TextView) getView(R.id.mStateText);
        // The item image must be declared as MLImageView or a subclass of it in the layout, or
        // this cast fails when the holder is built.
        mItemImg = (MLImageView) getView(R.id.mItemImg);

    }
}
