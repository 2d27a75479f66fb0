/*
 * Binds member rows to MemberPerformanceViewHolder. Each bind reads the bean at the position
 * through getItem and fills the name, sex styling, favourite state, age, points, spending figures
 * and a category tag, then loads the head image through ImageUtils using the stored Activity. Taps
 * on the row's sub-views go to one onItemClickListener as a numeric type code with the position
 * and bean, so the hosting screen decides what each tap does. The Activity is read at bind time,
 * so set it before rows are bound. While the listener is null, every tap does nothing.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.MemberPerformanceBean;
import com.valvolia.rc.holder.MemberPerformanceViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class MemberPerformanceAdapter extends BaseAdapter<MemberPerformanceBean, MemberPerformanceViewHolder> {

    /**
     * Receives taps from every bound row. It stays null until setmOnItemClickListener is called,
     * and each click handler checks for null before calling it.
     */
    private onItemClickListener mOnItemClickListener;
    /**
     * Passed to ImageUtils.setHeadImageLoader on each bind; it is null until setActivity is
     * called.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public MemberPerformanceAdapter(Context context) {
        super(context);
    }

    @Override
    public MemberPerformanceViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MemberPerformanceViewHolder(parent, R.layout.item_member_performance_layout);
    }

    @Override
    public void bindCustomViewHolder(MemberPerformanceViewHolder holder, int position) {
        // The "" + concatenation makes the value a String, so a null name shows as the text null.
        holder.mNameText.setText("" + getItem(position).getCust_name());
        // Sex codes "1" and "2" pick the blue and red name backgrounds with matching icons; any
        // other code falls through to the grey unknown style.
        if (getItem(position).getCust_sex().equals("1")) {
            holder.mNameLL.setBackgroundResource(R.drawable.shape_rectangular_radius_9_bg_blue_75c4ef);
            holder.mSexImg.setImageResource(R.mipmap.white_box);
        } else if (getItem(position).getCust_sex().equals("2")) {
            holder.mNameLL.setBackgroundResource(R.drawable.shape_rectangular_radius_9_bg_red_ff7990);
            holder.mSexImg.setImageResource(R.mipmap.white_girls);
        } else {
            holder.mNameLL.setBackgroundResource(R.drawable.shape_rectangular_radius_9_bg_unkown_888888);
            holder.mSexImg.setImageResource(R.mipmap.ic_unknown_vip);
        }
        // Only the exact value "N" clears the favourite mark; any other value, such as "Y", shows
        // it selected.
        if (getItem(position).getIs_favorite().equals("N")) {
            holder.mLoveText.setSelected(false);
        } else {
            holder.mLoveText.setSelected(true);
        }
        // Example: age_months 30 gives the remaining-age label, a colon, 30 and the month
        // character.
        holder.mAgeText.setText(context.getString(R.string.the_remaining_age) + ":" + getItem(position).getAge_months() + "月");
        // With a VIP level, say "Gold" and 120 points, the text reads /Gold/ followed by the
        // points label and :120. Without a level, the middle segment is dropped.
        if (!Utils.isNull(getItem(position).getVip_level())) {
            holder.mRemainingPointsText.setText("/" + getItem(position).getVip_level() + "/" + context.getString(R.string.the_remaining_points) + ":" + getItem(position).getVip_points() + "");
        } else {
            holder.mRemainingPointsText.setText("/" + context.getString(R.string.the_remaining_points) + ":" + getItem(position).getVip_points() + "");
        }
        // The selection state comes from the bean's choose flag, so it follows the data when a
        // holder is reused. Tapping mChooseRL only reports type 4 and does not toggle the flag
        // here.
        holder.mChooseRL.setSelected(getItem(position).isChoose());
        holder.mBirthdayText.setText("" + getItem(position).getBorn_date());
        holder.mPhoneText.setText("" + getItem(position).getMobile());
        holder.mGuideNameText.setText("" + getItem(position).getUser_name());
        // Utils wraps the days value in HTML colour markup, which Html.fromHtml then renders.
        holder.mNotSalesDayNumberText.setText(Html.fromHtml(Utils.getColorStrRedColorTextTwo(getItem(position).getDays())));
        holder.mRecentlySalesDateText.setText(context.getString(R.string.last_consumption_date) + ":" + getItem(position).getSale_date());
        holder.mSalesMoneyText.setText(context.getString(R.string.cost_money) + ":" + getItem(position).getSum_inv_money());
        holder.mSalesNumberText.setText(context.getString(R.string.cost_number) + ":" + getItem(position).getOrder_num());
        holder.mDiscountText.setText(context.getString(R.string.discount) + ":" + getItem(position).getDiscount_rate() + "%");
        // The tag is chosen in this order: blacklist flag "1" wins with a black background;
        // otherwise manual flag "1" uses sign_shougong on green; otherwise sign_jisuan is used on
        // blue.
        if (getItem(position).getIs_heimingdan().equals("1")) {
            holder.mTypeText.setText("黑名单");
            holder.mTypeText.setBackgroundColor(context.getResources().getColor(R.color.black));
        } else if (getItem(position).getIs_shougong().equals("1")) {
            holder.mTypeText.setBackgroundColor(context.getResources().getColor(R.color.green));
            String typeStr = "未标";
            // Codes "1" to "6" map to period labels from monthly to yearly. Any other code keeps
            // the unmarked label and sets the background to grey, overriding the green set just
            // above.
            switch (getItem(position).getSign_shougong()) {
                case "1":
                    typeStr = "月度";
                    break;
                case "2":
                    typeStr = "双月";
                    break;
                case "3":
                    typeStr = "季度";
                    break;
                case "4":
                    typeStr = "半年";
                    break;
                case "5":
                    typeStr = "九月";
                    break;
                case "6":
                    typeStr = "年度";
                    break;
                default:
                    holder.mTypeText.setBackgroundColor(context.getResources().getColor(R.color.gray_999999));
                    typeStr = "未标";
                    break;
            }
            // The star flag appends "*" to whichever label was chosen; for example, code "3" with
            // is_xingbiao "1" gives the quarterly label followed by *. The blacklist branch never
            // gets a star.
            if (getItem(position).getIs_xingbiao().equals("1")) {
                typeStr = typeStr + "*";
            }
            holder.mTypeText.setText(typeStr);
        } else {
            holder.mTypeText.setBackgroundColor(context.getResources().getColor(R.color.blue));
            String typeStr = "未标";
            switch (getItem(position).getSign_jisuan()) {
                case "1":
                    typeStr = "月度";
                    break;
                case "2":
                    typeStr = "双月";
                    break;
                case "3":
                    typeStr = "季度";
                    break;
                case "4":
                    typeStr = "半年";
                    break;
                case "5":
                    typeStr = "九月";
                    break;
                case "6":
                    typeStr = "年度";
                    break;
                default:
                    holder.mTypeText.setBackgroundColor(context.getResources().getColor(R.color.gray_999999));
                    typeStr = "未标";
                    break;
            }
            if (getItem(position).getIs_xingbiao().equals("1")) {
                typeStr = typeStr + "*";
            }
            holder.mTypeText.setText(typeStr);
        }
        ImageUtils.setHeadImageLoader(activity, holder.mHeadImg, getItem(position).getP0());
        // Click handlers capture the position at bind time and call getItem only when tapped, so
        // they report whatever item is at that index when clicked. Type codes: 1 favourite, 2
        // phone, 3 return visit and whole row, 4 choose, 5 head image, 7 tag.
        holder.mLoveRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });
        holder.mToReturnRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 3, getItem(position));
                }
            }
        });
        // Reports type 3, the same code as mToReturnRL, so the listener cannot tell a row tap from
        // a return-visit tap.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 3, getItem(position));
                }
            }
        });
        holder.mPhoneLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });
        holder.mChooseRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 4, getItem(position));
                }
            }
        });
        holder.mHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 5, getItem(position));
                }
            }
        });

        holder.mTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 7, getItem(position));
                }
            }
        });
    }

    /**
     * Callback arguments are the row position, the type code of the tapped view and the bean at
     * that position.
     */
    public interface onItemClickListener {
        void onItemClickListener(int position, int type, MemberPerformanceBean bean);
    }

    /**
     * Returns the position itself, so every row reports its own view type.
     */
    @Override
    public int getCustomViewType(int position) {
        return position;
    }
}
