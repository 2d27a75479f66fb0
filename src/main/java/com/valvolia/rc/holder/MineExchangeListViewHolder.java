/*
 * Caches the widgets of one exchange list entry. BaseHolder receives the parent and layout id,
 * then the MLImageView product image, a bare View named mBottomLine and eight text views are
 * looked up by R.id through getView and kept in public fields for binding code.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class MineExchangeListViewHolder extends BaseHolder {

    public MLImageView mItemImg;//商品图标
    public View mBottomLine;
    public TextView mItemNameText;//商品名称
    public TextView mExchangeNameText;//受兑人
    public TextView mExchangePhoneText;//受兑人电话
    public TextView mToExchangeNumText;//受兑数量
    public TextView mToExchangeDateText;//受兑日期
    /**
     * Both the receiving and the ordering party get a name text and a phone text; these are four
     * separate views, each with its own id.
     */
    public TextView mToAcceptNameText;//定兑人
    public TextView mToAcceptPhoneText;//定兑人电话
    public TextView mStateText;//状态

    public MineExchangeListViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mItemImg = getView(R.id.mItemImg);
        mBottomLine = getView(R.id.mBottomLine);
        mItemNameText = getView(R.id.mItemNameText);
        mExchangeNameText = getView(R.id.mExchangeNameText);
        mExchangePhoneText = getView(R.id.mExchangePhoneText);
        mToExchangeNumText = getView(R.id.mToExchangeNumText);
        mToExchangeDateText = getView(R.id.mToExchangeDateText);
        mToAcceptNameText = getView(R.id.mToAcceptNameText);
        mToAcceptPhoneText = getView(R.id.mToAcceptPhoneText);
        mStateText = getView(R.id.mStateText);
    }
}
