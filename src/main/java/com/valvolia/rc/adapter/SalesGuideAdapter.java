/*
 * Binds a feed of sales-guide posts, each with author, date line, text, photo grid, optional link,
 * share, comment and like counts, a like summary and up to two preview comments with level badges.
 * Two flags shape each row: setShowStoreView hides the sale date and drops the "guide date"
 * prefix, and setShowDown shows an underlined one-key download link with its count. Every tappable
 * part reports to one onItemClickListener with a numeric type code, from 4 for share to 11 for
 * download. Tapping a photo opens ImagePagerActivity directly, and a long press on the post text
 * copies it to the clipboard.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.SalesGuideBean;
import com.valvolia.rc.holder.SalesGuideViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;

public class SalesGuideAdapter extends BaseAdapter<SalesGuideBean, SalesGuideViewHolder> {

    /**
     * Used to load images, open the photo pager, reach the clipboard service and show toasts.
     */
    public Activity activity;
    /**
     * When true, the sale date is hidden and the share time is shown without its "指引日期" prefix.
     */
    private boolean isShowStoreView = false;
    /**
     * When true, each row shows the download link with the post's download count.
     */
    private boolean isShowDown = false;

    public void setShowDown(boolean showDown) {
        isShowDown = showDown;
    }

    public void setShowStoreView(boolean showStoreView) {
        isShowStoreView = showStoreView;
    }

    public SalesGuideAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public SalesGuideViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new SalesGuideViewHolder(parent, R.layout.item_sales_guide_layout);
    }

    @Override
    public void bindCustomViewHolder(SalesGuideViewHolder holder, int position) {
        // Visibility is set in both branches so a reused holder never keeps the state from an
        // earlier row.
        if (isShowStoreView) {
            holder.mSaleDateText.setVisibility(View.GONE);
        } else {
            holder.mSaleDateText.setVisibility(View.VISIBLE);
        }


        if (isShowDown) {
            holder.mOneKeyDownText.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's existing flags with underline only, so anti-aliasing
            // is switched back on in the next line.
            holder.mOneKeyDownText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.mOneKeyDownText.getPaint().setAntiAlias(true);
            holder.mOneKeyDownText.setText("一键下载" + "(" + getItem(position).getShare_download_count() + ")");
        } else {
            holder.mOneKeyDownText.setVisibility(View.GONE);
        }

        String saleDate = "销售日期：" + getItem(position).getSale_date();
        holder.mSaleDateText.setText(saleDate);
        holder.mNameText.setText("" + getItem(position).getUser_name());
        // In store view the share time is shown bare; otherwise it is prefixed, e.g. "指引日期：" plus
        // the share time.
        String shopName = isShowStoreView ? getItem(position).getShare_add_time() : "指引日期：" + getItem(position).getShare_add_time();
        holder.mShopNameText.setText(shopName);
        holder.mContentText.setText("" + getItem(position).getShare_content());
        // The link row appears only when Utils.isNull does not flag the share URL; its tap is
        // reported as type 10.
        if (Utils.isNull(getItem(position).getShare_url())) {
            holder.mUrlLL.setVisibility(View.GONE);
        } else {
            holder.mUrlLL.setVisibility(View.VISIBLE);
        }
        holder.mShareNumText.setText("" + getItem(position).getShare_forward_count());
        holder.mCommentNumText.setText("" + getItem(position).getShare_comment_count());
        holder.mGoodNumText.setText("" + getItem(position).getShare_liked_count());
        // Builds "<names>等<count>人觉得很赞": names "Li" and count "5" give "Li等5人觉得很赞", and when both
        // are flagged as null it reads "等0人觉得很赞".
        String goodName = (Utils.isNull(getItem(position).getData_like_name()) ? "" : getItem(position).getData_like_name()) + "等" + (Utils.isNull(getItem(position).getShare_liked_count()) ? "0" : getItem(position).getShare_liked_count()) + "人觉得很赞";
        holder.mGoodNameText.setText(goodName);

        // The divider is hidden only under the last row: with 6 items, position 5 hides it and
        // positions 0 to 4 show it.
        if (dataList != null && dataList.size() - 1 == position) {
            holder.mBottomLine.setVisibility(View.GONE);
        } else {
            holder.mBottomLine.setVisibility(View.VISIBLE);
        }

        // Only the exact string "1" counts as liked; any other value shows the grey icon, and
        // getIs_liked must not return null here.
        if (getItem(position).getIs_liked().equals("1")) {
            holder.mGoodImg.setBackgroundResource(R.mipmap.orange_solid_good);
        } else {
            holder.mGoodImg.setBackgroundResource(R.mipmap.gray_good_find);
        }

        // Each preview comment block is shown only when its author name is present; the first one
        // toggles the whole comment list container.
        if (!Utils.isNull(getItem(position).getData_comment_one_use_name())) {
            holder.mCommentListLL.setVisibility(View.VISIBLE);
            holder.mCommentLevelOneNameText.setText("" + getItem(position).getData_comment_one_use_name());
            holder.mCommentLevelOneContentText.setText(getItem(position).getData_comment_one_content() + "");
            setLevelImg(getItem(position).getData_comment_one_level(), holder.mCommentLevelOneImg);
        } else {
            holder.mCommentListLL.setVisibility(View.GONE);
        }

        if (!Utils.isNull(getItem(position).getData_comment_two_use_name())) {
            holder.mCommonTwoLL.setVisibility(View.VISIBLE);
            holder.mCommentLevelTwoNameText.setText("" + getItem(position).getData_comment_two_use_name());
            holder.mCommentLevelTwoContentText.setText(getItem(position).getData_comment_two_content() + "");
            setLevelImg(getItem(position).getData_comment_two_level(), holder.mCommentLevelTwoImg);
        } else {
            holder.mCommonTwoLL.setVisibility(View.GONE);
        }
        // A null photo list clears the grid with setList(null) so a reused holder drops the
        // previous row's photos.
        if (getItem(position).getPhotoInfo() != null) {
            holder.mMultiImageView.setList(getItem(position).getPhotoInfo());
            holder.mMultiImageView.setOnItemClickListener((view, index) -> {
                // The URL list is rebuilt from the item on every tap, and the tapped index is
                // passed on so the pager opens on that photo.
                if (getItem(position).getPhotoInfo() != null && getItem(position).getPhotoInfo().size() > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < getItem(position).getPhotoInfo().size(); i++) {
                        list.add(getItem(position).getPhotoInfo().get(i).url);
                    }

                    ImagePagerActivity.startImagePagerActivity(activity, list, index);
                }
            });
        } else {
            holder.mMultiImageView.setList(null);
        }


        ImageUtils.setHeadImageLoader(activity, holder.mHeadImg, getItem(position).getUser_pic());

        // Type 4 is share; all listeners capture the position given at bind time and pass zero for
        // both heights unless noted.
        holder.mShareLL.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClickListener(4, position, getItem(position), 0, 0);
            }
        });

        holder.mCommentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Type 5 is comment, and it is the only code that sends real measurements: the
                    // current heights of the photo grid and of the post text.
                    mOnItemClickListener.onItemClickListener(5, position, getItem(position), holder.mMultiImageView.getHeight(), holder.mContentText.getHeight());
                }
            }
        });
        // Type 6 is the like area, 7 is "look all", 8 is the whole row and 9 is the author avatar.
        holder.mGoodLL.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClickListener(6, position, getItem(position), 0, 0);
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

        // Type 11 is the download link; the listener is set even while the link is hidden.
        holder.mOneKeyDownText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(11, position, getItem(position), 0, 0);
                }
            }
        });
        holder.mContentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The text is trimmed before copying; returning false leaves the long press
                // unconsumed.
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", holder.mContentText.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.showTextToast(activity, "复制成功");
                return false;
            }
        });
    }

    /**
     * Maps level "1" to "9" onto the matching light badge; any other value leaves the image
     * background as it was, and level must not be null because switching on a null String throws.
     */
    public void setLevelImg(String level, ImageView img) {
        switch (level) {
            case "1":
                img.setBackgroundResource(R.mipmap.level_light_one);
                break;
            case "2":
                img.setBackgroundResource(R.mipmap.level_light_two);
                break;
            case "3":
                img.setBackgroundResource(R.mipmap.level_light_three);
                break;
            case "4":
                img.setBackgroundResource(R.mipmap.level_light_four);
                break;
            case "5":
                img.setBackgroundResource(R.mipmap.level_light_five);
                break;
            case "6":
                img.setBackgroundResource(R.mipmap.level_light_six);
                break;
            case "7":
                img.setBackgroundResource(R.mipmap.level_light_seven);
                break;
            case "8":
                img.setBackgroundResource(R.mipmap.level_light_eight);
                break;
            case "9":
                img.setBackgroundResource(R.mipmap.level_light_nine);
                break;
        }
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position itself, so each row reports its own view type instead of one shared
        // type.
        return position;
    }

    public interface onItemClickListener {
        /**
         * type selects which part was tapped (4 to 11); imageHeight and contentHeight are non-zero
         * only for type 5.
         */
        void onItemClickListener(int type, int position, SalesGuideBean SalesGuideBean, int imageHeight, int contentHeight);
    }
}
