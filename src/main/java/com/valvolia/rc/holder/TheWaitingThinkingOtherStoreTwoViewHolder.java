/*
 * Holds fourteen public view references for one item layout: one MultiImageView, one
 * CommentListView, seven TextViews and five LinearLayouts. It uses the same IDs as the One variant
 * for the images, name, time, state, public name and mUrlLL. On top of those it adds comment,
 * good-count, look-all-comment, content and top areas. Each field is resolved once in the
 * constructor by its R.id.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.CommentListView;
import com.valvolia.rc.mineView.MultiImageView;

//待思考数据  其他门店
public class TheWaitingThinkingOtherStoreTwoViewHolder extends BaseHolder {
    public MultiImageView mMultiImageView;
    public LinearLayout mCommentLL;
    public TextView mCommentNumText;
    /**
     * Typed as CommentListView rather than a plain View, so a caller can use that class's own
     * methods on this field without a cast.
     */
    public CommentListView mCommentListView;
    public TextView mNameText;
    public TextView mTimeText;
    public TextView mStateText;
    public TextView mPublicNameText;
    public TextView mContentText;
    public TextView mGoodNumText;
    public LinearLayout mGoodLL;
    public LinearLayout mLookAllCommentLL;
    public LinearLayout mUrlLL;
    public LinearLayout mTopLL;

    /**
     * Each assignment casts whatever getView returns to the field's declared type. If an ID points
     * to a view of another class, construction fails with a ClassCastException at that line.
     */
    public TheWaitingThinkingOtherStoreTwoViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mMultiImageView = getView(R.id.mMultiImageView);
        mCommentLL = getView(R.id.mCommentLL);
        mCommentNumText = getView(R.id.mCommentNumText);
        mCommentListView = getView(R.id.mCommentListView);
        mNameText = getView(R.id.mNameText);
        mTimeText = getView(R.id.mTimeText);
        mStateText = getView(R.id.mStateText);
        mPublicNameText = getView(R.id.mPublicNameText);
        mContentText = getView(R.id.mContentText);
        mGoodNumText = getView(R.id.mGoodNumText);
        mGoodLL = getView(R.id.mGoodLL);
        mLookAllCommentLL = getView(R.id.mLookAllCommentLL);
        mUrlLL = getView(R.id.mUrlLL);
        mTopLL = getView(R.id.mTopLL);
    }

}
