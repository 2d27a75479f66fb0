/*
 * Keeps references to the views of one product row: a head image, a root container, four label and
 * value text pairs, a sale price and a delete text. The constructor passes the parent and layout
 * id to BaseHolder and then resolves each view by resource id using the inherited getView.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class MainProductListViewHolder extends BaseHolder {

  public    MLImageView mHeadImg;
    public LinearLayout mRootLL;
    /**
     * The fields come in pairs, a Tip text followed by its value text. Both halves of each pair
     * have their own id, so a caller can set a label and a value separately.
     */
    public TextView mTheArticleNumberTextTip;
    public TextView mTheArticleNumberText;
    public TextView mNameTextTip;
    public TextView mNameText;
    public TextView mYearTextTip;
    public TextView mYearText;
    public TextView mQuarterTextTip;
    public TextView mQuarterText;
    public TextView mTheSalePriceText;
    public TextView mDeleteText;

    public MainProductListViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);

        mHeadImg=getView(R.id.mHeadImg);
        mRootLL=getView(R.id.mRootLL);
        mTheArticleNumberTextTip=getView(R.id.mTheArticleNumberTextTip);
        mTheArticleNumberText=getView(R.id.mTheArticleNumberText);
        mNameTextTip=getView(R.id.mNameTextTip);
        mNameText=getView(R.id.mNameText);
        mYearTextTip=getView(R.id.mYearTextTip);
        mYearText=getView(R.id.mYearText);
        mQuarterTextTip=getView(R.id.mQuarterTextTip);
        mQuarterText=getView(R.id.mQuarterText);
        mTheSalePriceText=getView(R.id.mTheSalePriceText);
        mDeleteText=getView(R.id.mDeleteText);

    }
}
