/*
 * Keeps references to the views of one feed entry. These include the author's head image and
 * names, the content text, a multi-image view, share, comment and like counters with their
 * containers, a two-level comment preview, a look-all container, a bottom line, a time and a
 * delete text. The constructor passes the parent and layout id to BaseHolder and then resolves all
 * twenty-seven fields by id through the inherited getView. Callers then set content and listeners
 * on these public fields directly.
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

public class MainGuideViewHolder extends BaseHolder {

  public    MLImageView mHeadImg;
    public TextView mNameText;
    public TextView mShopNameText;
    public TextView mContentText;
    /**
     * MultiImageView is a project view type. It is resolved by id like the rest, and nothing in
     * this holder gives it images.
     */
    public MultiImageView mMultiImageView;
    /**
     * The share, comment and like areas each have a LinearLayout container plus a count text. A
     * caller can attach behaviour to the container and update the count separately.
     */
    public LinearLayout mUrlLL;
    public LinearLayout mShareLL;
    public TextView mShareNumText;
    public LinearLayout mCommentLL;
    public TextView mCommentNumText;
    public LinearLayout mGoodLL;
    public ImageView mGoodImg;
    public TextView mGoodNumText;
    public TextView mGoodNameText;
    /**
     * Container for the comment preview. Inside it, the level-one image, name and content fields
     * and the mCommonTwoLL group with its level-two fields are resolved as separate views.
     */
    public LinearLayout mCommentListLL;
    public ImageView mCommentLevelOneImg;
    public TextView mCommentLevelOneNameText;
    public TextView mCommentLevelOneContentText;
    /**
     * The container that holds the level-two comment image, name and content views declared below
     * it, resolved by its own id.
     */
    public LinearLayout mCommonTwoLL;
    public ImageView mCommentLevelTwoImg;
    public TextView mCommentLevelTwoNameText;
    public TextView mCommentLevelTwoContentText;
    public LinearLayout mLookAllLL;
    /**
     * A LinearLayout field declared in this class and resolved from its own id. It is separate
     * from anything BaseHolder keeps.
     */
    public LinearLayout mItemView;
    /**
     * Declared as a plain View rather than a TextView, so only View methods can be called on it
     * without a cast.
     */
    public View mBottomLine;
    public TextView mTimeText;
    /**
     * The last field resolved in the constructor. Like every other field it is available only
     * after construction has finished.
     */
    public TextView mDeleteText;

    public MainGuideViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);

        mHeadImg=getView(R.id.mHeadImg);
        mNameText=getView(R.id.mNameText);
        mShopNameText=getView(R.id.mShopNameText);
        mContentText=getView(R.id.mContentText);
        mMultiImageView=getView(R.id.mMultiImageView);
        mUrlLL=getView(R.id.mUrlLL);
        mShareLL=getView(R.id.mShareLL);
        mShareNumText=getView(R.id.mShareNumText);
        mCommentLL=getView(R.id.mCommentLL);
        mCommentNumText=getView(R.id.mCommentNumText);
        mGoodLL=getView(R.id.mGoodLL);
        mGoodImg=getView(R.id.mGoodImg);
        mGoodNumText=getView(R.id.mGoodNumText);
        mGoodNameText=getView(R.id.mGoodNameText);
        mCommentListLL=getView(R.id.mCommentListLL);
        mCommentLevelOneImg=getView(R.id.mCommentLevelOneImg);
        mCommentLevelOneNameText=getView(R.id.mCommentLevelOneNameText);
        mCommentLevelOneContentText=getView(R.id.mCommentLevelOneContentText);
        mCommonTwoLL=getView(R.id.mCommonTwoLL);
        mCommentLevelTwoImg=getView(R.id.mCommentLevelTwoImg);
        mCommentLevelTwoNameText=getView(R.id.mCommentLevelTwoNameText);
        mCommentLevelTwoContentText=getView(R.id.mCommentLevelTwoContentText);
        mLookAllLL=getView(R.id.mLookAllLL);
        mItemView=getView(R.id.mItemView);
        mBottomLine=getView(R.id.mBottomLine);
        mTimeText=getView(R.id.mTimeText);
        mDeleteText=getView(R.id.mDeleteText);

    }
}
