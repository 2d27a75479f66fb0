/*
 * Caches the widgets of one product item: the picture as the app's MLImageView, plus text views
 * and one LinearLayout, each looked up through BaseHolder's getView once the parent and layout id
 * have been passed up.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class MatchTheFrequencyHolder extends BaseHolder {

    public MLImageView mItemImg;//商品图片
    public TextView mItemText;//商品名称
    public TextView mCraneQuotationText;//门店报价
    public TextView mRankedText;//排名
    public TextView mDrugDayText;//用药天数
    public TextView mItemTipText;//商品提示
    public LinearLayout mColorLL;//颜色
    public TextView mColorText;//单阶销量
    public TextView mColorTipText;//合销量
    public TextView mLookDetailText;//查看详情

    /**
     * Runs the super call first, as Java requires, then one lookup per field; each R.id must exist
     * in the given layout with the field's view type.
     */
    public MatchTheFrequencyHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mItemImg = getView(R.id.mItemImg);
        mItemText = getView(R.id.mItemText);
        mCraneQuotationText = getView(R.id.mCraneQuotationText);
        mRankedText = getView(R.id.mRankedText);
        mDrugDayText = getView(R.id.mDrugDayText);
        mItemTipText = getView(R.id.mItemTipText);
        mColorLL = getView(R.id.mColorLL);
        mColorText = getView(R.id.mColorText);
        mColorTipText = getView(R.id.mColorTipText);
        mLookDetailText = getView(R.id.mLookDetailText);
    }
}
