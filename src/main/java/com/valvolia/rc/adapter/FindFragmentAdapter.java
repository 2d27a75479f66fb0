/*
 * Fills a mixed list with two row layouts: a header row of counters and filter chips (type 1) and
 * share-post rows (type 3). Each row's bean reports its own type, which picks the holder to create
 * and the branch of bindCustomViewHolder that fills it. Taps are not handled here: each one goes
 * to the single registered onItemClickListener as a numeric code plus the position and the bean at
 * that position when tapped. The only actions done in place are opening the photo pager and
 * copying post text on a long press. Both use the Activity given through setActivity, so that call
 * must come before rows bind.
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
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.FindFragmentThreeBean;
import com.valvolia.rc.bean.FindFragmentTwoBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.FindFragmentOneViewHolder;
import com.valvolia.rc.holder.FindFragmentThreeViewHolder;
import com.valvolia.rc.holder.FindFragmentTwoViewHolder;
import com.valvolia.rc.mineView.MultiImageView;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;

public class FindFragmentAdapter extends BaseAdapter<BaseBean, BaseHolder> {

    /**
     * The one receiver of every click code from both row kinds; while it is null, all those taps
     * do nothing.
     */
    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Used for image loading, the photo pager and the clipboard; it has no default and stays null
     * until setActivity is called.
     */
    public Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public FindFragmentAdapter(Context c) {
        super(c);
    }

    @Override
    public int getCustomViewType(int position) {
        // The bean's own type is the view type, so beans of the same type share recycled holders.
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Type 3 gets a share-post holder and type 1 the header holder; any other value, such as
        // 2, falls back to the Two holder.
        switch (viewType) {
            case 3:
                return new FindFragmentThreeViewHolder(parent, R.layout.item_find_frame_three_layout);
            case 1:
                return new FindFragmentOneViewHolder(parent, R.layout.item_find_frame_one_layout);
            default:
                return new FindFragmentTwoViewHolder(parent, R.layout.item_find_frame_two_layout);
        }
    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, final int position) {
        // Only types 1 and 3 are filled here; any other type falls through and no field is set.
        switch (getItem(position).getType()) {
            case 1:
                FindFragmentOneViewHolder mFindFragmentOneViewHolder = (FindFragmentOneViewHolder) holder;
                // The header row's data is read from a FindFragmentTwoBean even though its holder
                // is the One holder.
                final FindFragmentTwoBean bean = (FindFragmentTwoBean) getItem(position);
                mFindFragmentOneViewHolder.mTheWaitingThinkingNumberText.setText(bean.getDb_count() + "");
                mFindFragmentOneViewHolder.mTheCompanyNoticeTipText.setText(bean.getTg_title() + "");
                mFindFragmentOneViewHolder.mTheWaitingThinkingTipText.setText(bean.getDb_title() + "");
                // Only a Boolean TRUE turns off all three filter chips; null or false falls
                // through to the stored choice.
                if (bean.getChooseQuery() != null && bean.getChooseQuery()) {
                    mFindFragmentOneViewHolder.mALLText.setSelected(false);
                    mFindFragmentOneViewHolder.mAreaText.setSelected(false);
                    mFindFragmentOneViewHolder.mGoodText.setSelected(false);
                } else {
                    // The saved filter choice selects one chip: "1" selects the area chip and "3"
                    // the good chip, and any other stored value selects the all chip. Each branch
                    // clears the other two, so exactly one chip is selected.
                    if (RCApplication.getUserData("FindFragmentActivity_choose_type").equals("1")) {
                        mFindFragmentOneViewHolder.mAreaText.setSelected(true);
                        mFindFragmentOneViewHolder.mALLText.setSelected(false);
                        mFindFragmentOneViewHolder.mGoodText.setSelected(false);
                    } else if (RCApplication.getUserData("FindFragmentActivity_choose_type").equals("3")) {
                        mFindFragmentOneViewHolder.mGoodText.setSelected(true);
                        mFindFragmentOneViewHolder.mAreaText.setSelected(false);
                        mFindFragmentOneViewHolder.mALLText.setSelected(false);
                    } else {
                        mFindFragmentOneViewHolder.mALLText.setSelected(true);
                        mFindFragmentOneViewHolder.mAreaText.setSelected(false);
                        mFindFragmentOneViewHolder.mGoodText.setSelected(false);
                    }

                }


                // Header taps report codes 1, 2 and 3 for the three panels, 11 to 13 for the area,
                // all and good chips, and 14 for the month panel. All of them pass 0 for both
                // heights.
                mFindFragmentOneViewHolder.mTheCompanyNoticeRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            // The listener calls getItem(position) when the tap happens, using the
                            // position captured at bind time, so it gets the bean at that index
                            // then.
                            mOnItemClickListener.onItemClickListener(1, position, getItem(position), 0, 0);
                        }
                    }
                });

                mFindFragmentOneViewHolder.mTheWaitingThinkingRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(2, position, getItem(position), 0, 0);
                        }
                    }
                });


                mFindFragmentOneViewHolder.mLookNewRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(3, position, getItem(position), 0, 0);
                        }
                    }
                });
                mFindFragmentOneViewHolder.mAreaText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(11, position, getItem(position), 0, 0);
                        }
                    }
                });
                mFindFragmentOneViewHolder.mALLText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(12, position, getItem(position), 0, 0);
                        }
                    }
                });

                mFindFragmentOneViewHolder.mGoodText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(13, position, getItem(position), 0, 0);
                        }
                    }
                });

                mFindFragmentOneViewHolder.mThisMonthHairBandsRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(14, position, getItem(position), 0, 0);
                        }
                    }
                });



                break;
            case 3:
                final FindFragmentThreeViewHolder mFindFragmentThreeViewHolder = (FindFragmentThreeViewHolder) holder;
                final FindFragmentThreeBean threeBean = (FindFragmentThreeBean) getItem(position);
                // A null photo list clears and hides the grid.
                mFindFragmentThreeViewHolder.mMultiImageView.setList(threeBean.getPhotoInfo());

                // The link strip shows only when Utils.isNull does not flag the share url, and it
                // is reset on each bind so a recycled row does not keep an earlier state.
                if (Utils.isNull(threeBean.getShare_url())) {
                    mFindFragmentThreeViewHolder.mUrlLL.setVisibility(View.GONE);
                } else {
                    mFindFragmentThreeViewHolder.mUrlLL.setVisibility(View.VISIBLE);
                }

                mFindFragmentThreeViewHolder.mContentText.setText(threeBean.getShare_content() + "");
                mFindFragmentThreeViewHolder.mNameText.setText(threeBean.getUser_name() + "");


                // Role type "1" renders the shop name in brackets, giving "A(B)" for department A
                // and share shop B. Any other role joins department and shop name with a double
                // dash, giving "A--B".
                if (((FindFragmentThreeBean) getItem(position)).getRol_type().equals("1")) {
                    mFindFragmentThreeViewHolder.mShopNameText.setText(threeBean.getDep_name() + "(" + threeBean.getShare_shop_name() + ")");
                } else {
                    mFindFragmentThreeViewHolder.mShopNameText.setText(threeBean.getDep_name() + "--" + threeBean.getShop_name());
                }
                mFindFragmentThreeViewHolder.mTimeText.setText(threeBean.getShare_add_date() + "");
                mFindFragmentThreeViewHolder.mShareNumText.setText(threeBean.getShare_forward_count() + "");
                mFindFragmentThreeViewHolder.mCommentNumText.setText(threeBean.getShare_comment_count() + "");
                mFindFragmentThreeViewHolder.mGoodNumText.setText(threeBean.getShare_liked_count() + "");

                // The defaults keep the like line readable when data is missing: with no names and
                // no count it reads "等0人觉得很赞".
                String mGoodName = "", mGoodNum = "0";
                if (!Utils.isNull(threeBean.getData_like_name())) {
                    mGoodName = threeBean.getData_like_name();
                }
                if (!Utils.isNull(threeBean.getShare_liked_count())) {
                    mGoodNum = threeBean.getShare_liked_count();
                }

                mFindFragmentThreeViewHolder.mGoodNameText.setText(mGoodName + "等" + mGoodNum + "人觉得很赞");
                mFindFragmentThreeViewHolder.mTypeText.setText(threeBean.getShare_type_text() + "");
                // Paint.setFlags replaces the whole flag set, which drops anti-aliasing. For that
                // reason setAntiAlias must run after it, not before.
                mFindFragmentThreeViewHolder.mOneKeyDownText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                mFindFragmentThreeViewHolder.mOneKeyDownText.getPaint().setAntiAlias(true);//抗锯齿
                mFindFragmentThreeViewHolder.mOneKeyDownText.setText("一键下载(" + threeBean.getShare_download_count() + ")");


                // Only "1" shows the orange liked icon; any other value shows the gray one.
                if (threeBean.getIs_liked().equals("1")) {
                    mFindFragmentThreeViewHolder.mGoodImg.setBackgroundResource(R.mipmap.orange_solid_good);
                } else {
                    mFindFragmentThreeViewHolder.mGoodImg.setBackgroundResource(R.mipmap.gray_good_find);
                }


                // Each of the two comment previews shows only when its commenter name is present
                // and is hidden otherwise. The second preview is toggled on its own, so it can
                // show while the first block is hidden.
                if (!Utils.isNull(threeBean.getData_comment_one_use_name())) {
                    mFindFragmentThreeViewHolder.mCommentListLL.setVisibility(View.VISIBLE);
                    mFindFragmentThreeViewHolder.mCommentLevelOneNameText.setText(threeBean.getData_comment_one_use_name() + "");
                    mFindFragmentThreeViewHolder.mCommentLevelOneContentText.setText(threeBean.getData_comment_one_content() + "");
                    setLevelImg(threeBean.getData_comment_one_level(), mFindFragmentThreeViewHolder.mCommentLevelOneImg);
                } else {
                    mFindFragmentThreeViewHolder.mCommentListLL.setVisibility(View.GONE);
                }
                if (!Utils.isNull(threeBean.getData_comment_two_use_name())) {
                    mFindFragmentThreeViewHolder.mCommonTwoLL.setVisibility(View.VISIBLE);
                    mFindFragmentThreeViewHolder.mCommentLevelTwoNameText.setText(threeBean.getData_comment_two_use_name() + "");
                    mFindFragmentThreeViewHolder.mCommentLevelTwoContentText.setText(threeBean.getData_comment_two_content() + "");
                    setLevelImg(threeBean.getData_comment_two_level(), mFindFragmentThreeViewHolder.mCommentLevelTwoImg);
                } else {
                    mFindFragmentThreeViewHolder.mCommonTwoLL.setVisibility(View.GONE);
                }


                //评分星级显示
                if (!Utils.isNull(((FindFragmentThreeBean) getItem(position)).getShare_score_value())) {
                    // All five stars are hidden before the switch, so a recycled row never keeps
                    // an earlier post's stars. A score of "3" then shows stars one to three, and
                    // any value outside "1" to "5" leaves all five hidden.
                    mFindFragmentThreeViewHolder.mStarOneImg.setVisibility(View.GONE);
                    mFindFragmentThreeViewHolder.mStarTwoImg.setVisibility(View.GONE);
                    mFindFragmentThreeViewHolder.mStarThreeImg.setVisibility(View.GONE);
                    mFindFragmentThreeViewHolder.mStartFourImg.setVisibility(View.GONE);
                    mFindFragmentThreeViewHolder.mStarFiveImg.setVisibility(View.GONE);

                    switch (((FindFragmentThreeBean) getItem(position)).getShare_score_value()) {
                        case "1":
                            mFindFragmentThreeViewHolder.mStarOneImg.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            mFindFragmentThreeViewHolder.mStarOneImg.setVisibility(View.VISIBLE);
                            mFindFragmentThreeViewHolder.mStarTwoImg.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                            mFindFragmentThreeViewHolder.mStarOneImg.setVisibility(View.VISIBLE);
                            mFindFragmentThreeViewHolder.mStarTwoImg.setVisibility(View.VISIBLE);
                            mFindFragmentThreeViewHolder.mStarThreeImg.setVisibility(View.VISIBLE);
                            break;
                        case "4":
                            mFindFragmentThreeViewHolder.mStarOneImg.setVisibility(View.VISIBLE);
                            mFindFragmentThreeViewHolder.mStarTwoImg.setVisibility(View.VISIBLE);
                            mFindFragmentThreeViewHolder.mStarThreeImg.setVisibility(View.VISIBLE);
                            mFindFragmentThreeViewHolder.mStartFourImg.setVisibility(View.VISIBLE);
                            break;
                        case "5":
                            mFindFragmentThreeViewHolder.mStarOneImg.setVisibility(View.VISIBLE);
                            mFindFragmentThreeViewHolder.mStarTwoImg.setVisibility(View.VISIBLE);
                            mFindFragmentThreeViewHolder.mStarThreeImg.setVisibility(View.VISIBLE);
                            mFindFragmentThreeViewHolder.mStartFourImg.setVisibility(View.VISIBLE);
                            mFindFragmentThreeViewHolder.mStarFiveImg.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                } else {
                    mFindFragmentThreeViewHolder.mStarOneImg.setVisibility(View.GONE);
                    mFindFragmentThreeViewHolder.mStarTwoImg.setVisibility(View.GONE);
                    mFindFragmentThreeViewHolder.mStarThreeImg.setVisibility(View.GONE);
                    mFindFragmentThreeViewHolder.mStartFourImg.setVisibility(View.GONE);
                    mFindFragmentThreeViewHolder.mStarFiveImg.setVisibility(View.GONE);
                }


                // The mInvalidView overlay shows only for score type "0"; any other value, or a
                // missing one, hides it.
                if (!Utils.isNull(((FindFragmentThreeBean) getItem(position)).getShare_score_type())) {
                    if (((FindFragmentThreeBean) getItem(position)).getShare_score_type().equals("0")) {
                        mFindFragmentThreeViewHolder.mInvalidView.setVisibility(View.VISIBLE);
                    } else {
                        mFindFragmentThreeViewHolder.mInvalidView.setVisibility(View.GONE);
                    }
                } else {
                    mFindFragmentThreeViewHolder.mInvalidView.setVisibility(View.GONE);

                }

                //等级显示
                setLevelImg(threeBean.getLevel_id(), mFindFragmentThreeViewHolder.mLevelImg);

                // The head image is loaded against the Activity, so setActivity must have been
                // called.
                ImageUtils.setHeadImageLoader(activity, mFindFragmentThreeViewHolder.mHeadImg, threeBean.getUser_pic());

                // The divider is hidden on the last row only. With 10 items, position 9 hides it
                // and positions 0 to 8 show it.
                if (dataList != null && dataList.size() - 1 == position) {
                    mFindFragmentThreeViewHolder.mBottomLine.setVisibility(View.GONE);
                } else {
                    mFindFragmentThreeViewHolder.mBottomLine.setVisibility(View.VISIBLE);
                }

                // Inside this callback, position is the tapped index in the photo grid and shadows
                // the row position. The URL list is rebuilt from the bean at tap time, and the
                // pager opens at that photo.
                mFindFragmentThreeViewHolder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ArrayList<String> photos = new ArrayList<>();
                        for (int i = 0; i < threeBean.getPhotoInfo().size(); i++) {
                            photos.add(threeBean.getPhotoInfo().get(i).url);
                        }
                        ImagePagerActivity.startImagePagerActivity(activity, photos, position);
                    }
                });

                // Post taps report codes 4 to 10 and 15.
                mFindFragmentThreeViewHolder.mShareLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(4, position, getItem(position), 0, 0);
                        }
                    }
                });

                mFindFragmentThreeViewHolder.mCommentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            // Code 5 is the only one that passes real sizes: the grid and content
                            // heights, measured at tap time. Every other code sends 0 for both.
                            mOnItemClickListener.onItemClickListener(5, position, getItem(position), mFindFragmentThreeViewHolder.mMultiImageView.getHeight(), mFindFragmentThreeViewHolder.mContentText.getHeight());
                        }
                    }
                });

                mFindFragmentThreeViewHolder.mGoodLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(6, position, getItem(position), 0, 0);
                        }
                    }
                });

                mFindFragmentThreeViewHolder.mLookAllLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(7, position, getItem(position), 0, 0);
                        }
                    }
                });

                mFindFragmentThreeViewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(8, position, getItem(position), 0, 0);
                        }
                    }
                });

                mFindFragmentThreeViewHolder.mHeadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(9, position, getItem(position), 0, 0);
                        }
                    }
                });

                mFindFragmentThreeViewHolder.mUrlLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(10, position, getItem(position), 0, 0);
                        }
                    }
                });


                mFindFragmentThreeViewHolder.mOneKeyDownText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(15, position, getItem(position), 0, 0);
                        }
                    }
                });

                // A long press copies the trimmed post text and shows a toast. It returns false,
                // so the long press is reported as not consumed.
                mFindFragmentThreeViewHolder.mContentText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData myClip = ClipData.newPlainText("Label", mFindFragmentThreeViewHolder.mContentText.getText().toString().trim());
                        myClipboard.setPrimaryClip(myClip);
                        ToastUtils.showTextToast(activity, "复制成功");
                        return false;
                    }
                });

                break;
        }
    }

    /**
     * Maps levels "1" to "9" to their icons, and any other string falls back to the level-one
     * icon. The level must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    public void setLevelImg(String level, ImageView mImageView) {
        switch (level) {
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
            default:
                mImageView.setBackgroundResource(R.mipmap.level_light_one);
                break;
        }

    }

    /**
     * The type argument is the click code sent from the rows: 1 to 3 and 11 to 14 come from the
     * header row, and 4 to 10 and 15 from post rows. The two heights are non-zero only for code 5.
     */
    public interface onItemClickListener {
        /**
         * onItemClickListener子Item点击事件
         *
         * @param position --- 位置
         */
        void onItemClickListener(int type, int position, BaseBean baseBean, int imageHeight, int contentHeight);
    }

}
