/*
 * Binds MainGuideBean posts to item_main_guide_layout: photo grid, avatar, author, department or
 * department plus shop, time, share, comment and like counts, a like summary, up to two preview
 * comments with level badges, and a link row shown only when the post has a URL. Each holder is
 * marked non-recyclable and each position reports its own view type. Tapping a photo opens
 * ImagePagerActivity with all of the post's photo URLs; other taps go to the listener with a type
 * code from 4 to 11. The Activity passed to the constructor is used both for avatar loading and
 * for launching the pager.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.MainGuideBean;
import com.valvolia.rc.holder.MainGuideViewHolder;
import com.valvolia.rc.mineView.MultiImageView;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;

public class MainGuideAdapter extends BaseAdapter<MainGuideBean, MainGuideViewHolder> {

    /**
     * While null, only photo taps do anything, since they are handled inside the adapter.
     */
    private onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        /**
         * imageHeight and contentHeight are 0 for every type except 5, the comment tap, which
         * passes the measured heights.
         */
        void onItemClickListener(int type, int position, MainGuideBean bean, int imageHeight, int contentHeight);
    }

    public MainGuideAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    /**
     * Assigned in the constructor and used for avatar loading and for starting the image pager.
     */
    public Activity activity;

    @Override
    public MainGuideViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MainGuideViewHolder(parent, R.layout.item_main_guide_layout);
    }

    @Override
    public void bindCustomViewHolder(MainGuideViewHolder holder, final int position) {
        // Keeps this holder from being reused, so state left by a previous bind (a badge left
        // unchanged for level "0", or a photo list not replaced when photoInfo is null) cannot
        // appear on another post.
        holder.setIsRecyclable(false);

        // The grid is only given a new list when photoInfo is present.
        if (getItem(position).getPhotoInfo() != null) {
            holder.mMultiImageView.setList(getItem(position).getPhotoInfo());
        }

        // The link row is hidden when wpg_url is empty per Utils.isNull and shown otherwise.
        if (Utils.isNull(getItem(position).getWpg_url())) {
            holder.mUrlLL.setVisibility(View.GONE);
        } else {
            holder.mUrlLL.setVisibility(View.VISIBLE);
        }

        holder.mContentText.setText("" + getItem(position).getWpg_memo());
        holder.mNameText.setText("" + getItem(position).getUser_name());

        // rol_type "1" shows the department alone; any other value shows "department--shop".
        if (getItem(position).getRol_type().equals("1")) {
            holder.mShopNameText.setText("" + getItem(position).getDep_name());
        } else {
            holder.mShopNameText.setText(getItem(position).getDep_name() + "--" + getItem(position).getShop_name());
        }

        holder.mTimeText.setText("" + getItem(position).getWpg_add_time());
        holder.mShareNumText.setText("" + getItem(position).getWpg_forward_count());
        holder.mCommentNumText.setText("" + getItem(position).getWpg_comment_count());
        holder.mGoodNumText.setText("" + getItem(position).getWpg_liked_count());
        // Builds the like summary, e.g. name "A" and count "3" give "A等3人觉得很赞"; an empty name
        // drops the prefix and an empty count shows "0".
        holder.mGoodNameText.setText((Utils.isNull(getItem(position).getData_like_name()) ? "" : getItem(position).getData_like_name()) + "等" + (Utils.isNull(getItem(position).getWpg_liked_count()) ? "0" : getItem(position).getWpg_liked_count()) + "人觉得很赞");

        // is_liked "1" shows the orange like icon; any other value shows the gray one.
        if (getItem(position).getIs_liked().equals("1")) {
            holder.mGoodImg.setBackgroundResource(R.mipmap.orange_solid_good);
        } else {
            holder.mGoodImg.setBackgroundResource(R.mipmap.gray_good_find);
        }

        // An empty first-comment author hides the whole mCommentListLL container.
        if (!Utils.isNull(getItem(position).getData_comment_one_use_name())) {
            holder.mCommentListLL.setVisibility(View.VISIBLE);
            holder.mCommentLevelOneNameText.setText("" + getItem(position).getData_comment_one_use_name());
            holder.mCommentLevelOneContentText.setText("" + getItem(position).getData_comment_one_content());
            setLevelImg(getItem(position).getData_comment_one_level(), holder.mCommentLevelOneImg);
        }else {
            holder.mCommentListLL.setVisibility(View.GONE);
        }

        // The second comment row is toggled on its own, based on its own author name.
        if (!Utils.isNull(getItem(position).getData_comment_two_use_name())) {
            holder.mCommonTwoLL.setVisibility(View.VISIBLE);
            holder.mCommentLevelTwoNameText.setText("" + getItem(position).getData_comment_two_use_name());
            holder.mCommentLevelTwoContentText.setText("" + getItem(position).getData_comment_two_content());
            setLevelImg(getItem(position).getData_comment_two_level(), holder.mCommentLevelTwoImg);
        } else {
            holder.mCommonTwoLL.setVisibility(View.GONE);
        }
        ImageUtils.setHeadImageLoader(activity, holder.mHeadImg, getItem(position).getUser_pic());

        // Only the last row hides its bottom divider; if dataList is null the divider stays
        // visible.
        if (dataList != null && (dataList.size() - 1 == position)) {
            holder.mBottomLine.setVisibility(View.GONE);
        } else {
            holder.mBottomLine.setVisibility(View.VISIBLE);
        }


        // position1 is the tapped index inside the grid; the URL list is rebuilt in photoInfo
        // order at click time, so that index points at the same photo in the pager.
        holder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < getItem(position).getPhotoInfo().size(); i++) {
                    list.add(getItem(position).getPhotoInfo().get(i).url);
                }
                ImagePagerActivity.startImagePagerActivity(activity, list, position1);
            }
        });

        holder.mShareLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(4, position, getItem(position), 0, 0);
                }
            }
        });

        holder.mCommentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Heights are read when the tap happens, after layout, so they are the views'
                    // actual pixel heights rather than 0.
                    mOnItemClickListener.onItemClickListener(5, position, getItem(position), holder.mMultiImageView.getHeight(), holder.mContentText.getHeight());
                }
            }
        });

        holder.mGoodLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(6, position, getItem(position), 0, 0);
                }
            }
        });

        holder.mLookAllLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(7, position, getItem(position), 0, 0);
                }
            }
        });

        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(8, position, getItem(position), 0, 0);
                }
            }
        });

        holder.mHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(9, position, getItem(position), 0, 0);
                }
            }
        });

        holder.mUrlLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(10, position, getItem(position), 0, 0);
                }
            }
        });

        holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(11, position, getItem(position), 0, 0);
                }
            }
        });

    }

    /**
     * Maps level "1" to "9" to a badge drawable; "0" and any other string leave the image's
     * background unchanged.
     */
    public void setLevelImg(String level, ImageView mImageView) {
        switch (level) {
            case "0":
                break;
            case "1":
                mImageView.setBackgroundResource(R.mipmap.level_light_one);
                break;
            case "2":
                mImageView.setBackgroundResource(R.mipmap.level_light_two);
                break;
            case "3":
                mImageView.setBackgroundResource(R.mipmap.level_light_three);
                break;
            case "4":
                mImageView.setBackgroundResource(R.mipmap.level_light_four);
                break;
            case "5":
                mImageView.setBackgroundResource(R.mipmap.level_light_five);
                break;
            case "6":
                mImageView.setBackgroundResource(R.mipmap.level_light_six);
                break;
            case "7":
                mImageView.setBackgroundResource(R.mipmap.level_light_seven);
                break;
            case "8":
                mImageView.setBackgroundResource(R.mipmap.level_light_eight);
                break;
            case "9":
                mImageView.setBackgroundResource(R.mipmap.level_light_nine);
                break;

        }
    }

    @Override
    public int getCustomViewType(int position) {
        // Each row gets its own view type, matching the non-recyclable holders set in
        // bindCustomViewHolder.
        return position;
    }
}
