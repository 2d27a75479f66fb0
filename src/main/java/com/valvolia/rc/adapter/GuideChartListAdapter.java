/*
 * Renders a ranking list of GuideChartListBean rows, picking the layout by each bean's getType. A
 * row shows the rank, store, name, current/same-period figure pairs, share state and avatar.
 * Whether the money line appears depends on the logged-in user's values read through
 * RCApplication.getUserData and on the is_view_money flag. setActivity must be called before rows
 * are bound, because the activity is passed to the avatar loader, and setIs_view_money too
 * whenever the user check falls through to it. Taps on up to eight regions reach one listener,
 * told apart by a type code from 1 to 8.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.GuideChartListBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.GuideChartListViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class GuideChartListAdapter extends BaseAdapter<GuideChartListBean, GuideChartListViewHolder> {

    private Activity activity;
    /**
     * Expected values are "0", "1" or "2". "0" hides the money line, "1" shows it, and "2" shows
     * it only when User_Type is "1". Any other value leaves the text unchanged.
     */
    private String is_view_money;
    private onItemClickListener mOnItemClickListener;

    public void setIs_view_money(String is_view_money) {
        this.is_view_money = is_view_money;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public GuideChartListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // The bean's type doubles as the view type, so createCustomViewHolder can choose the
        // layout from it.
        return getItem(position).getType();
    }

    @Override
    public GuideChartListViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the "mine" layout; every other value, including 0 or negatives, gets the
        // general one.
        if (viewType != 1) {
            return new GuideChartListViewHolder(parent, R.layout.item_guide_chart_list_layout);
        }
        return new GuideChartListViewHolder(parent, R.layout.item_guide_chart_list_mine_layout);
    }

    @Override
    public void bindCustomViewHolder(GuideChartListViewHolder holder, final int position) {
        // When isShowOneNumber is true, the five values V1 to V5 take the place of the mLookOneRL
        // button. The _r index values are written only for type-1 rows; other rows leave those
        // views as they were.
        if (getItem(position).isShowOneNumber()) {
            holder.mLookOneRL.setVisibility(View.GONE);
            holder.mOneNumberLL.setVisibility(View.VISIBLE);
            holder.mOneText.setText(getItem(position).getV1());
            holder.mTwoText.setText(getItem(position).getV2());
            holder.mThreeText.setText(getItem(position).getV3());
            holder.mFourText.setText(getItem(position).getV4());
            holder.mFiveText.setText(getItem(position).getV5());
            if (getItem(position).getType() == 1) {
                holder.mOneIndexText.setText(getItem(position).getV1_r());
                holder.mTwoIndexText.setText(getItem(position).getV2_r());
                holder.mThreeIndexText.setText(getItem(position).getV3_r());
                holder.mFourIndexText.setText(getItem(position).getV4_r());
                holder.mFiveIndexText.setText(getItem(position).getV5_r());
            }
        } else {
            // Without shown numbers, type-1 rows hide the look button and all other rows show it.
            // That button is the source of click type 2.
            holder.mOneNumberLL.setVisibility(View.GONE);
            if (getItem(position).getType() == 1) {
                holder.mLookOneRL.setVisibility(View.GONE);
            } else {
                holder.mLookOneRL.setVisibility(View.VISIBLE);
            }
        }
        holder.mRankedText.setText("" + getItem(position).getNow_rank());
        holder.mStoreNameText.setText(Utils.isNull(getItem(position).getShop_name()) ? "" : getItem(position).getShop_name());
        // Each pair is the current figure, then the same-period one; e.g. order_num 12 and
        // order_num_tq 9 read "12/9".
        holder.mOneNameText.setText(getItem(position).getOrder_num() + "/" + getItem(position).getOrder_num_tq());
        holder.mTwoNameText.setText(getItem(position).getSale_u_price() + "/" + getItem(position).getSale_u_price_tq());
        holder.mThreeNameText.setText(getItem(position).getSale_additional() + "/" + getItem(position).getSale_additional_tq());
        holder.mFourNameText.setText(getItem(position).getLiked_count() + "");
        holder.mAtTheSameTimeText.setText("同期: " + getItem(position).getLast_rank());
        // A user with User_Type "2" and rol_id "14" sees money only on type-1 rows, whatever
        // is_view_money says; every other user is governed by is_view_money.
        if (RCApplication.getUserData("User_Type").equals("2") && RCApplication.getUserData("rol_id").equals("14")) {
            if (getItem(position).getType() == 1) {
                // e.g. sale_amt 1200 and sale_amt_tq 980 give "￥1200  /￥980".
                holder.mMoneyText.setText("￥" + getItem(position).getSale_amt() + "  /￥" + getItem(position).getSale_amt_tq());
            } else {
                holder.mMoneyText.setText("");
            }
        } else {
            if (is_view_money.equals("0")) {
                holder.mMoneyText.setText("");
            } else if (is_view_money.equals("1")) {
                holder.mMoneyText.setText("￥" + getItem(position).getSale_amt() + "  /￥" + getItem(position).getSale_amt_tq());
            } else if (is_view_money.equals("2")) {
                if (RCApplication.getUserData("User_Type").equals("1")) {
                    holder.mMoneyText.setText("￥" + getItem(position).getSale_amt() + "  /￥" + getItem(position).getSale_amt_tq());
                } else {
                    holder.mMoneyText.setText("");
                }
            }
        }
        // user_manage_type "3" appends the "(店长)" suffix to the name.
        if (getItem(position).getUser_manage_type().equals("3")) {
            holder.mNameText.setText(getItem(position).getUser_name() + "(店长)");
        } else {
            holder.mNameText.setText("" + getItem(position).getUser_name());
        }
        // Blue marks those type-3 rows and rows whose rol_type is "2" with rol_id "14". Every
        // other row is set back to dark grey explicitly, so a reused holder does not keep the
        // blue.
        if (getItem(position).getUser_manage_type().equals("3")
                || (getItem(position).getRol_type().equals("2") && getItem(position).getRol_id().equals("14"))) {
            holder.mNameText.setTextColor(context.getResources().getColor(R.color.blue_0000ff));
        } else {
            holder.mNameText.setTextColor(context.getResources().getColor(R.color.black_333333));
        }
        // Only "Y" counts as shared; null, empty or any other value gets the red icon and the
        // not-shared text. For a shared row, the tip text depends on whether its user_id equals
        // the logged-in "user" value.
        if (!Utils.isNull(getItem(position).getIs_shared())) {
            if (getItem(position).getIs_shared().equals("Y")) {
                if (RCApplication.getUserData("user").equals(getItem(position).getUser_id())) {
                    holder.mShareTipText.setText("看看我的分享吧！");
                } else {
                    holder.mShareTipText.setText("看看TA的分享吧！");
                }
                holder.mShareStateImg.setImageResource(R.mipmap.green_share);
            } else {
                holder.mShareStateImg.setImageResource(R.mipmap.red_not_share);
                holder.mShareTipText.setText("未分享小票！");
            }
        } else {
            holder.mShareStateImg.setImageResource(R.mipmap.red_not_share);
            holder.mShareTipText.setText("未分享小票！");
        }
        // Same "http" rule as for other images; a null or empty picture still calls the loader,
        // passing "", so that call decides what the head view shows.
        if (!Utils.isNull(getItem(position).getUser_pic())) {
            ImageUtils.setHeadImageLoader(activity, holder.mHeadImg, getItem(position).getUser_pic().contains("http") ?
                    getItem(position).getUser_pic() : Common.Img_path + getItem(position).getUser_pic());
        } else {
            ImageUtils.setHeadImageLoader(activity, holder.mHeadImg, "");
        }
        // Type codes: 1 is the row, 2 the look button, and 3 to 7 the blocks mOneLL to mFiveLL in
        // that order.
        holder.mRootLL.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClickListener(context, 1, position, getItem(position));
            }
        });
        holder.mLookOneRL.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClickListener(context, 2, position, getItem(position));
            }
        });
        holder.mOneLL.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClickListener(context, 3, position, getItem(position));
            }
        });
        holder.mTwoLL.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClickListener(context, 4, position, getItem(position));
            }
        });
        holder.mThreeLL.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClickListener(context, 5, position, getItem(position));
            }
        });
        holder.mFourLL.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClickListener(context, 6, position, getItem(position));
            }
        });
        holder.mFiveLL.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClickListener(context, 7, position, getItem(position));
            }
        });
        // Only User_Type "1" gets the export action (type 8); for everyone else the view is
        // hidden, so it cannot be tapped.
        if (RCApplication.getUserData("User_Type").equals("1")) {
            holder.mExportText.setVisibility(View.VISIBLE);
            holder.mExportText.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(context, 8, position, getItem(position));
                }
            });
        } else {
            holder.mExportText.setVisibility(View.GONE);
        }
    }


    /**
     * The type argument runs from 1 to 8, as assigned in bindCustomViewHolder.
     */
    public interface onItemClickListener {
        void onItemClickListener(Context context, int type, int position, GuideChartListBean bean);
    }

}
