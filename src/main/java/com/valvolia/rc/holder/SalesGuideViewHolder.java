/*
 * Caches twenty-seven views of one row: header image and names, content with a MultiImageView,
 * share, comment and Good counters, two comment slots, and footer items. All are looked up once by
 * id in the constructor after BaseHolder receives the parent and layout, then exposed as public
 * fields. No data, visibility or listeners are set here, so binding code decides which of these
 * blocks to show.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.mineView.MultiImageView;

public class SalesGuideViewHolder extends BaseHolder {
    public MLImageView mHeadImg;
    public TextView mNameText;
    public TextView mShopNameText;
    public TextView mContentText;
    public MultiImageView mMultiImageView;
    public LinearLayout mUrlLL;
    public LinearLayout mShareLL;
    public TextView mShareNumText;
    public LinearLayout mCommentLL;
    public TextView mCommentNumText;
    public LinearLayout mGoodLL;
    public ImageView mGoodImg;
    public TextView mGoodNumText;
    public TextView mGoodNameText;
    public LinearLayout mCommentListLL;
    /**
     * The level-one and level-two comment groups each pair an image with a name text and a content
     * text.
     */
    public ImageView mCommentLevelOneImg;
    public TextView mCommentLevelOneNameText;
    public TextView mCommentLevelOneContentText;
    /**
     * The field and its id use the spelling Common, not Comment, so text searches for the second
     * comment group must include this spelling.
     */
    public LinearLayout mCommonTwoLL;
    public ImageView mCommentLevelTwoImg;
    public TextView mCommentLevelTwoNameText;
    public TextView mCommentLevelTwoContentText;
    public LinearLayout mLookAllLL;
    public LinearLayout mItemView;
    /**
     * mBottomLine is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    public View mBottomLine;
    public TextView mSaleDateText;
    public TextView mOneKeyDownText;

    /**
     * The lookups follow field order but do not depend on each other. Each getView call stands
     * alone, so a call can be reordered or removed along with its field.
     */
    public SalesGuideViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mHeadImg = getView(R.id.mHeadImg);
        mNameText = getView(R.id.mNameText);
        mShopNameText = getView(R.id.mShopNameText);
        mContentText = getView(R.id.mContentText);
        mMultiImageView = getView(R.id.mMultiImageView);
        mUrlLL = getView(R.id.mUrlLL);
        mShareLL = getView(R.id.mShareLL);
        mShareNumText = getView(R.id.mShareNumText);
        mCommentLL = getView(R.id.mCommentLL);
        mCommentNumText = getView(R.id.mCommentNumText);
        mGoodLL = getView(R.id.mGoodLL);
        mGoodImg = getView(R.id.mGoodImg);
        mGoodNumText = getView(R.id.mGoodNumText);
        mGoodNameText = getView(R.id.mGoodNameText);
        mCommentListLL = getView(R.id.mCommentListLL);
        mCommentLevelOneImg = getView(R.id.mCommentLevelOneImg);
        mCommentLevelOneNameText = getView(R.id.mCommentLevelOneNameText);
        mCommentLevelOneContentText = getView(R.id.mCommentLevelOneContentText);
        mCommonTwoLL = getView(R.id.mCommonTwoLL);
        mCommentLevelTwoImg = getView(R.id.mCommentLevelTwoImg);
        mCommentLevelTwoNameText = getView(R.id.mCommentLevelTwoNameText);
        mCommentLevelTwoContentText = getView(R.id.mCommentLevelTwoContentText);
        mLookAllLL = getView(R.id.mLookAllLL);
        mItemView = getView(R.id.mItemView);
        mBottomLine = getView(R.id.mBottomLine);
        mSaleDateText = getView(R.id.mSaleDateText);
        mOneKeyDownText = getView(R.id.mOneKeyDownText);

    }
}
