/*
 * Forwards the parent and layout id to the base class, then resolves 35 child views by id into
 * public fields. They are eight linear layouts, fourteen text views and nine image views, plus one
 * each of MLImageView, MultiImageView, InvalidView and plain View. The lookups follow the same
 * order as the field declarations below, so the two lists can be compared line by line when a view
 * is added or removed.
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
import com.valvolia.rc.mineView.mine.InvalidView;

public class FindFragmentThreeViewHolder extends BaseHolder {


    public FindFragmentThreeViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        // mItemView is typed LinearLayout, so the view found under this id has to be a
        // LinearLayout; the assignment is checked against the field's type at run time.
        mItemView = getView(R.id.mItemView);
        mHeadImg = getView(R.id.mHeadImg);
        mLevelImg = getView(R.id.mLevelImg);
        mNameText = getView(R.id.mNameText);
        mShopNameText = getView(R.id.mShopNameText);
        mTypeText = getView(R.id.mTypeText);
        mContentText = getView(R.id.mContentText);
        mMultiImageView = getView(R.id.mMultiImageView);
        mTimeText = getView(R.id.mTimeText);
        mShareNumText = getView(R.id.mShareNumText);
        mCommentNumText = getView(R.id.mCommentNumText);
        mGoodNumText = getView(R.id.mGoodNumText);
        mGoodNameText = getView(R.id.mGoodNameText);
        mCommentListLL = getView(R.id.mCommentListLL);
        // The level-one and level-two comment rows each take an image view and two text views, and
        // mCommonTwoLL is fetched between the two rows.
        mCommentLevelOneImg = getView(R.id.mCommentLevelOneImg);
        mCommentLevelOneNameText = getView(R.id.mCommentLevelOneNameText);
        mCommentLevelOneContentText = getView(R.id.mCommentLevelOneContentText);
        mCommonTwoLL = getView(R.id.mCommonTwoLL);
        mCommentLevelTwoImg = getView(R.id.mCommentLevelTwoImg);
        mCommentLevelTwoNameText = getView(R.id.mCommentLevelTwoNameText);
        mCommentLevelTwoContentText = getView(R.id.mCommentLevelTwoContentText);
        mLookAllLL = getView(R.id.mLookAllLL);
        mBottomLine = getView(R.id.mBottomLine);
        mShareLL = getView(R.id.mShareLL);
        mCommentLL = getView(R.id.mCommentLL);
        mGoodLL = getView(R.id.mGoodLL);
        mGoodImg = getView(R.id.mGoodImg);
        mUrlLL = getView(R.id.mUrlLL);
        // The five star image views are looked up one by one. The fourth is named mStartFourImg,
        // so a search for the mStar prefix alone will not find it.
        mStarOneImg = getView(R.id.mStarOneImg);
        mStarTwoImg = getView(R.id.mStarTwoImg);
        mStarThreeImg = getView(R.id.mStarThreeImg);
        mStartFourImg = getView(R.id.mStartFourImg);
        mStarFiveImg = getView(R.id.mStarFiveImg);
        // mInvalidView and mMultiImageView have custom view types, so the layout has to declare
        // those exact classes under these ids for the typed assignments to succeed.
        mInvalidView = getView(R.id.mInvalidView);
        mOneKeyDownText = getView(R.id.mOneKeyDownText);
    }

    public LinearLayout mItemView;
    public MLImageView mHeadImg;
    public ImageView mLevelImg;
    public TextView mNameText;
    public TextView mShopNameText;
    public TextView mTypeText;
    public TextView mContentText;
    public MultiImageView mMultiImageView;
    public TextView mTimeText;
    public TextView mShareNumText;
    public TextView mCommentNumText;
    public TextView mGoodNumText;
    public TextView mGoodNameText;
    public LinearLayout mCommentListLL;
    public ImageView mCommentLevelOneImg;
    public TextView mCommentLevelOneNameText;
    public TextView mCommentLevelOneContentText;
    public LinearLayout mCommonTwoLL;
    public ImageView mCommentLevelTwoImg;
    public TextView mCommentLevelTwoNameText;
    public TextView mCommentLevelTwoContentText;
    public LinearLayout mLookAllLL;
    /**
     * mBottomLine is kept as a plain View, so without a cast only View methods, such as setting
     * visibility, are available on it.
     */
    public View mBottomLine;
    public LinearLayout mShareLL;
    public LinearLayout mCommentLL;
    public LinearLayout mGoodLL;
    public ImageView mGoodImg;
    public LinearLayout mUrlLL;
    public ImageView mStarOneImg;
    public ImageView mStarTwoImg;
    public ImageView mStarThreeImg;
    public ImageView mStartFourImg;
    public ImageView mStarFiveImg;
    public InvalidView mInvalidView;
    public TextView mOneKeyDownText;



}
