/*
 * Holds eleven public view references for a details content item. They cover the content text, a
 * MultiImageView, the comment and good-count areas with their numbers, mRootLL and mUrlLL. They
 * also cover the mDoStateLL block with its mTaskSayNoText and mTaskPassText. Each is resolved once
 * in the constructor by its R.id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MultiImageView;

//待思考详情
//本档门店
public class TheWaitingThinkingStoreDetailsTwoViewHolder extends BaseHolder {
    public TextView mContentText;
    public MultiImageView mMultiImageView;
    public LinearLayout mCommentLL;
    public TextView mCommentNumText;
    public LinearLayout mGoodLL;
    public TextView mGoodNumText;
    public LinearLayout mRootLL;
    public LinearLayout mDoStateLL; // 点击 或者 点落款 显示 是否通过参数
    /**
     * mTaskSayNoText and mTaskPassText are two separate TextViews rather than one toggled view, so
     * a caller can set each one's text and visibility on its own.
     */
    public TextView mTaskSayNoText;
    public TextView mTaskPassText;
    public LinearLayout mUrlLL;

    public TheWaitingThinkingStoreDetailsTwoViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mContentText = getView(R.id.mContentText);
        mMultiImageView = getView(R.id.mMultiImageView);
        mCommentLL = getView(R.id.mCommentLL);
        mCommentNumText = getView(R.id.mCommentNumText);
        mGoodLL = getView(R.id.mGoodLL);
        mGoodNumText = getView(R.id.mGoodNumText);
        mRootLL = getView(R.id.mRootLL);
        mDoStateLL = getView(R.id.mDoStateLL);
        mTaskSayNoText = getView(R.id.mTaskSayNoText);
        mTaskPassText = getView(R.id.mTaskPassText);
        mUrlLL = getView(R.id.mUrlLL);
    }

}
