/*
 * Keeps the widgets of one published-item row: item image and name, money, two exchange count
 * texts, publish and effect dates, recipient texts, two state texts and a bottom divider. Each
 * widget is resolved once by R.id after the BaseHolder super call and cast to its field's type.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class MinePublishViewHolder extends BaseHolder {

    public TextView mStateBtnOneText;
    public View mBottomLine;
    public TextView mItemNameText;
    public TextView mMoneyText;
    public TextView mExchangeNumberText;
    /**
     * This field is separate from mExchangeNumberText above; the two fields map to two distinct
     * ids, so binding code must use the one it means.
     */
    public TextView mExchangeNumText;
    public TextView mPublishDateText;
    public TextView mToAcceptThePersonText;
    public TextView mToAcceptThePersonPhoneText;
    public TextView mStateBtnCancelText;
    public MLImageView mItemImg;
    public TextView mEffectDateText;

    public MinePublishViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mStateBtnOneText = (TextView) getView(R.id.mStateBtnOneText);
        // The divider is left as a plain View, so any widget may stand under this id. Lookups
        // follow declaration order, except that the item image is fetched before the cancel text.
        mBottomLine = getView(R.id.mBottomLine);
        mItemNameText = (TextView) getView(R.id.mItemNameText);
        mMoneyText = (TextView) getView(R.id.mMoneyText);
        mExchangeNumberText = (TextView) getView(R.id.mExchangeNumberText);
        mExchangeNumText = (TextView) getView(R.id.mExchangeNumText);
        mPublishDateText = (TextView) getView(R.id.mPublishDateText);
        mToAcceptThePersonText = (TextView) getView(R.id.mToAcceptThePersonText);
        mToAcceptThePersonPhoneText = (TextView) getView(R.id.mToAcceptThePersonPhoneText);
        mItemImg = (MLImageView) getView(R.id.mItemImg);
        mStateBtnCancelText = (TextView) getView(R.id.mStateBtnCancelText);
        mEffectDateText = (TextView) getView(R.id.mEffectDateText);

    }
}
