/*
 * Binds a mixed list of BaseBean rows into three layouts picked by each bean's getType(): 1 is a
 * task header, 2 is a submitted result with counts, photos and action areas, and 3 is a comment
 * entry with an avatar. createCustomViewHolder and bindCustomViewHolder both switch on the same
 * type value, and each casts the holder and the item to the classes for that value, so a bean's
 * class must agree with the type it reports. Most taps are passed to the listener set through
 * setmOnItemClickListener as the row position, an action code and the row's bean. Photo taps
 * instead open the image pager here.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.TheWaitingThinkingStoreDetailsOneBean;
import com.valvolia.rc.bean.TheWaitingThinkingStoreDetailsThreeBean;
import com.valvolia.rc.bean.TheWaitingThinkingStoreDetailsTwoBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.TheWaitingThinkingStoreDetailsOneViewHolder;
import com.valvolia.rc.holder.TheWaitingThinkingStoreDetailsThreeViewHolder;
import com.valvolia.rc.holder.TheWaitingThinkingStoreDetailsTwoViewHolder;
import com.valvolia.rc.mineView.MultiImageView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;

public class TheWaitingThinkingStoreDetailsAdapter extends BaseAdapter<BaseBean, BaseHolder> {

    /**
     * Passed to the avatar loader for type-3 rows; it stays null until setActivity is called.
     */
    private Activity activity;

    /**
     * Optional receiver of row taps; every handler checks it for null, so with no listener those
     * taps do nothing.
     */
    private onItemClickListener mOnItemClickListener;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public TheWaitingThinkingStoreDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // The type comes from the item itself, so each bean must return 1, 2 or 3 to match its own
        // class, or the casts in bindCustomViewHolder throw ClassCastException.
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 get their own layouts, and 3 or any other value gets the type-3 holder.
        // For example, type 0 gets a type-3 holder, but bindCustomViewHolder has no case 0, so
        // that row is left unbound.
        switch (viewType) {
            case 1:
                return new TheWaitingThinkingStoreDetailsOneViewHolder(parent, R.layout.item_the_waiting_thinking_store_details_one_layout);
            case 2:
                return new TheWaitingThinkingStoreDetailsTwoViewHolder(parent, R.layout.item_the_waiting_thinking_store_details_two_layout);
            case 3:
                return new TheWaitingThinkingStoreDetailsThreeViewHolder(parent, R.layout.item_the_waiting_thinking_store_details_three_layout);
            default:
                return new TheWaitingThinkingStoreDetailsThreeViewHolder(parent, R.layout.item_the_waiting_thinking_store_details_three_layout);
        }
    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, int position) {
        // Reads the type again from the same item so that the cast below matches the holder that
        // createCustomViewHolder built for this value.
        int viewType = getCustomViewType(position);
        switch (viewType) {
            case 1:
                TheWaitingThinkingStoreDetailsOneViewHolder theWaitingThinkingStoreDetailsOneViewHolder = (TheWaitingThinkingStoreDetailsOneViewHolder) holder;
                TheWaitingThinkingStoreDetailsOneBean oneBean = (TheWaitingThinkingStoreDetailsOneBean) getItem(position);
                // Prefixing with "" turns a null value into the text "null" instead of passing
                // null to setText; the same pattern is used for the other text fields.
                theWaitingThinkingStoreDetailsOneViewHolder.mTaskTitleNameText.setText("" + oneBean.getTask_name());
                theWaitingThinkingStoreDetailsOneViewHolder.mNameText.setText("发起人:" + oneBean.getFquser_name());
                // The shop is shown as name, a dash and then the code; name "A" with code "12"
                // shows "A-12", and no "" prefix is needed because the concatenation already makes
                // a string.
                theWaitingThinkingStoreDetailsOneViewHolder.mPerformRequiredContentTip.setText(oneBean.getShop_name() + "-" + oneBean.getShop_code());
                theWaitingThinkingStoreDetailsOneViewHolder.mPerformRequiredContentText.setText("" + oneBean.getZxuser_name());
                theWaitingThinkingStoreDetailsOneViewHolder.mStateText.setText("" + oneBean.getDetail_state_text());
                // Action code 1 belongs to mPerformRequiredView and code 2 to
                // mDistributedObjectView. Each handler captures the position of this bind and
                // looks the item up again when tapped.
                theWaitingThinkingStoreDetailsOneViewHolder.mPerformRequiredView.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
                    @Override
                    public void onMineViewClickListener(String titleStr) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(position, 1, getItem(position));
                        }
                    }
                });
                theWaitingThinkingStoreDetailsOneViewHolder.mDistributedObjectView.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
                    @Override
                    public void onMineViewClickListener(String titleStr) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(position, 2, getItem(position));
                        }
                    }
                });
                break;
            case 2:
                TheWaitingThinkingStoreDetailsTwoViewHolder theWaitingThinkingStoreDetailsTwoViewHolder = (TheWaitingThinkingStoreDetailsTwoViewHolder) holder;
                TheWaitingThinkingStoreDetailsTwoBean twoBean = (TheWaitingThinkingStoreDetailsTwoBean) getItem(position);

                // Comment and like counts fall back to "0" whenever Utils.isNull reports the value
                // as empty; otherwise the value is shown as text.
                theWaitingThinkingStoreDetailsTwoViewHolder.mContentText.setText("" + twoBean.getTask_result1());
                theWaitingThinkingStoreDetailsTwoViewHolder.mCommentNumText.setText(Utils.isNull(twoBean.getComment_count()) ? "0" :
                        ("" + twoBean.getComment_count()));
                theWaitingThinkingStoreDetailsTwoViewHolder.mGoodNumText.setText(Utils.isNull(twoBean.getLiked_count()) ? "0" :
                        ("" + twoBean.getLiked_count()));

                // Only the exact string "Y" shows mDoStateLL; any other value hides it. equals is
                // called on getCan_check(), so that value must not be null.
                if (twoBean.getCan_check().equals("Y")) {
                    theWaitingThinkingStoreDetailsTwoViewHolder.mDoStateLL.setVisibility(View.VISIBLE);
                } else {
                    theWaitingThinkingStoreDetailsTwoViewHolder.mDoStateLL.setVisibility(View.GONE);
                }

                // The link row is shown only when Utils.isNull reports the URL as non-empty, so
                // its tap code 8 can only come from a row that has a URL.
                if (Utils.isNull(twoBean.getUrl())) {
                    theWaitingThinkingStoreDetailsTwoViewHolder.mUrlLL.setVisibility(View.GONE);
                } else {
                    theWaitingThinkingStoreDetailsTwoViewHolder.mUrlLL.setVisibility(View.VISIBLE);
                }
                // A null photo list clears and hides the image view.
                theWaitingThinkingStoreDetailsTwoViewHolder.mMultiImageView.setList(twoBean.getPhotoInfo());
                // Type-2 action codes are 3 for mCommentLL, 4 for mGoodLL, 5 for mRootLL, 6 for
                // mTaskSayNoText, 7 for mTaskPassText and 8 for mUrlLL. Each handler reports the
                // position of this bind.
                theWaitingThinkingStoreDetailsTwoViewHolder.mCommentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(position, 3, getItem(position));
                        }
                    }
                });
                theWaitingThinkingStoreDetailsTwoViewHolder.mGoodLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(position, 4, getItem(position));
                        }
                    }
                });
                theWaitingThinkingStoreDetailsTwoViewHolder.mRootLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(position, 5, getItem(position));
                        }
                    }
                });
                theWaitingThinkingStoreDetailsTwoViewHolder.mTaskSayNoText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(position, 6, getItem(position));
                        }
                    }
                });
                theWaitingThinkingStoreDetailsTwoViewHolder.mTaskPassText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(position, 7, getItem(position));
                        }
                    }
                });
                theWaitingThinkingStoreDetailsTwoViewHolder.mUrlLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(position, 8, getItem(position));
                        }
                    }
                });
                // A photo tap skips mOnItemClickListener and opens ImagePagerActivity directly
                // with every photo URL of this bean. With three photos, tapping the second sends a
                // list of three URLs and index 1.
                theWaitingThinkingStoreDetailsTwoViewHolder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int clickedPosition) {
                        ArrayList<String> list = new ArrayList<>();
                        // getPhotoInfo() is read when the tap happens, not at bind time, so the
                        // pager gets the bean's photos as they are at that moment.
                        for (int i = 0; i < twoBean.getPhotoInfo().size(); i++) {
                            list.add(twoBean.getPhotoInfo().get(i).url);
                        }
                        // context is the one passed to the constructor through BaseAdapter.
                        ImagePagerActivity.startImagePagerActivity(context, list, clickedPosition);
                    }
                });
                break;
            case 3:
                TheWaitingThinkingStoreDetailsThreeViewHolder theWaitingThinkingStoreDetailsThreeViewHolder = (TheWaitingThinkingStoreDetailsThreeViewHolder) holder;
                TheWaitingThinkingStoreDetailsThreeBean threeBean = (TheWaitingThinkingStoreDetailsThreeBean) getItem(position);
                theWaitingThinkingStoreDetailsThreeViewHolder.mNameText.setText("" + threeBean.getUser_name());
                theWaitingThinkingStoreDetailsThreeViewHolder.mTimeText.setText("" + threeBean.getAdd_time());
                theWaitingThinkingStoreDetailsThreeViewHolder.mContentText.setText("" + threeBean.getContent());
                // The avatar loads only for a non-empty user_pic. A value containing "http" is
                // used as it is, and any other value is appended to Common.Img_path, so "a/b.png"
                // becomes Common.Img_path + "a/b.png". When user_pic is empty, mHeadImg is not
                // touched and keeps whatever it showed before.
                if (!Utils.isNull(threeBean.getUser_pic())) {
                    ImageUtils.setHeadImageLoader(activity, theWaitingThinkingStoreDetailsThreeViewHolder.mHeadImg, threeBean.getUser_pic().contains("http") ? threeBean.getUser_pic() : Common.Img_path + threeBean.getUser_pic());
                }
                break;
        }
    }

    /**
     * The second argument, although named itemPosition, carries the action code, not a position.
     * Its meaning depends on the row type: 1–2 for type 1 and 3–8 for type 2.
     */
    public interface onItemClickListener {
        void onItemClickListener(int position, int itemPosition, BaseBean baseBean);
    }
}
