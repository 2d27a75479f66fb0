/*
 * Caches the widgets of one accepted item entry. After BaseHolder receives the parent and layout
 * id, each widget is found by R.id through getView and stored publicly: the product image (an
 * MLImageView), a plain View named mBottomLine, a LinearLayout bar with two button texts and
 * several info texts.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class MineAcceptViewHolder extends BaseHolder {

    public MLImageView mItemImg;//商品图标
    public TextView mVetoText;//快件状态
    /**
     * Declared as a bare View, so only View methods such as setVisibility are available on it
     * without a cast.
     */
    public View mBottomLine;
    public LinearLayout mStateLL;//状态操作栏
    public TextView mStateBtnOneText;//状态操作栏1
    public TextView mStateBtnTwoText;//状态操作栏2
    public TextView mItemNameText;//商品名称
    public TextView mMoneyText;//表现额
    public TextView mPublishText;//发布
    public TextView mExchangeNumText;//定兑数量
    public TextView mToExchangeThePersonText;//受兑
    public TextView mToExchangeThePersonPhoneText;//受兑电话
    public TextView mExchangeDateText;//定兑日期
    public TextView mStateText;//用户状态

    public MineAcceptViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mItemImg = getView(R.id.mItemImg);
        mVetoText = getView(R.id.mVetoText);
        mBottomLine = getView(R.id.mBottomLine);
        mStateLL = getView(R.id.mStateLL);
        mStateBtnOneText = getView(R.id.mStateBtnOneText);
        mStateBtnTwoText = getView(R.id.mStateBtnTwoText);
        mItemNameText = getView(R.id.mItemNameText);
        mMoneyText = getView(R.id.mMoneyText);
        mPublishText = getView(R.id.mPublishText);
        mExchangeNumText = getView(R.id.mExchangeNumText);
        mToExchangeThePersonText = getView(R.id.mToExchangeThePersonText);
        mToExchangeThePersonPhoneText = getView(R.id.mToExchangeThePersonPhoneText);
        mExchangeDateText = getView(R.id.mExchangeDateText);
        mStateText = getView(R.id.mStateText);
    }
}
