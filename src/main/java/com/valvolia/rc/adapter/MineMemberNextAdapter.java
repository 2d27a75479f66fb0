/*
 * Fills one list row per member record, showing name, sex styling, favorite state, age, points,
 * contact and sales figures and a classification tag, and sends taps on parts of the row to one
 * listener with a numeric code. Three settings change what a bind shows, so they should be set
 * before the list binds: isMineStore shows the choose area, isMatchMemberNum shows the
 * return-visit block, and a non-null activity lets the head image load. Every click handler reads
 * the listener when the tap happens, so a listener set after binding still receives taps. Each
 * position reports its own view type.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.MineMemberNextBean;
import com.valvolia.rc.holder.MineMemberNextViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class MineMemberNextAdapter extends BaseTwoAdapter<MineMemberNextBean, MineMemberNextViewHolder> {

    /**
     * When true, every bound row shows the choose area. When false (the default), every bound row
     * hides it.
     */
    private boolean isMineStore = false;
    private onItemClickListener monItemClickListener;
    private Activity activity;
    /**
     * When true, rows show the return-visit block. When false, the block's visibility is not
     * touched here and stays as it was.
     */
    private boolean isMatchMemberNum = false;

    /**
     * internalType codes sent by bindCustomViewHolder: 1 choose area, 2 detail area, 3 phone area,
     * 4 favorite area, 5 quick visit-record text, 6 head image, 7 type tag.
     */
    public interface onItemClickListener{
        void onItemClickListener(int position, int internalType, MineMemberNextBean bean);
    }

    /**
     * Used only to load the head image. While this is null, binding skips the load and the head
     * view keeps its earlier content.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setMatchMemberNum(boolean matchMemberNum) {
        isMatchMemberNum = matchMemberNum;
    }

    public void setMineStore(boolean mineStore) {
        this.isMineStore = mineStore;
    }

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public MineMemberNextAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position itself, so no two positions report the same view type.
        return position;
    }

    @Override
    public MineMemberNextViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MineMemberNextViewHolder(parent,R.layout.item_mine_member_next_layout);
    }

    @Override
    public void bindCustomViewHolder(MineMemberNextViewHolder holder, final int position) {
        // Visibility is set in both branches, so a row never keeps the choose-area state from an
        // earlier bind.
        if (isMineStore){
            holder.mChooseRL.setVisibility(View.VISIBLE);
        }else {
            holder.mChooseRL.setVisibility(View.GONE);
        }

        // Selection follows the item's choose flag on every bind, so toggling the flag and
        // rebinding updates the row.
        if (getItem(position).isChoose()){
            holder.mChooseText.setSelected(true);
        }else {
            holder.mChooseText.setSelected(false);
        }

        if (isMatchMemberNum){
            holder.mBottomReturnLL.setVisibility(View.VISIBLE);
            // A null or empty visit state leaves both sub-blocks untouched. State "0" shows the
            // not-returned block with the visit number and a quick-record button (code 5). Any
            // other state shows the returned block with its text, and that text is selected only
            // for state "1".
            if (!Utils.isNull(getItem(position).getIs_visit_state()) ){
                if (getItem(position).getIs_visit_state().equals("0")){
                    holder.mOrderText.setText(Utils.isNull(getItem(position).getIs_visit_no()) ? "" : getItem(position).getIs_visit_no());
                    holder.mNotReturnRL.setVisibility(View.VISIBLE);
                    holder.mReturnStateRL.setVisibility(View.GONE);
                    holder.mQuickReturnVisitRecordsText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (monItemClickListener != null){
                                monItemClickListener.onItemClickListener(position,5,getItem(position));
                            }
                        }
                    });
                }else {
                    holder.mNotReturnRL.setVisibility(View.GONE);
                    holder.mReturnStateRL.setVisibility(View.VISIBLE);
                    holder.mOrderTwoText.setText(Utils.isNull(getItem(position).getIs_visit_no()) ? "" : getItem(position).getIs_visit_no());
                    // Concatenating with "" turns a null visit text into the literal text null.
                    holder.mReturnStateText.setText("" + getItem(position).getIs_visit_text());
                    if (getItem(position).getIs_visit_state().equals("1")){
                        holder.mReturnStateText.setSelected(true);
                    }else {
                        holder.mReturnStateText.setSelected(false);
                    }
                }
            }
        }
        // The same "" + value pattern is used below, so a null field prints as null instead of
        // blank.
        holder.mNameText.setText("" + getItem(position).getCust_name());
        // Expects a non-null cust_sex. "1" and "2" each pick their own background and icon, and
        // any other value uses the unknown-sex style.
        if (getItem(position).getCust_sex().equals("1")){
            holder.mNameLL.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_box_bg));
            holder.mSexImg.setImageResource(R.mipmap.white_box);
        }else if (getItem(position).getCust_sex().equals("2")){
            holder.mNameLL.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_girls_bg));
            holder.mSexImg.setImageResource(R.mipmap.white_girls);
        }else {
            holder.mNameLL.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_not_box_girls_bg));
            holder.mSexImg.setImageResource(R.mipmap.ic_unknown_vip);
        }
        // Expects a non-null favorite flag. Only "N" leaves the heart unselected; any other value,
        // including an empty one, selects it.
        if (getItem(position).getIs_favorite().equals("N")){
            holder.mLoveText.setSelected(false);
        }else {
            holder.mLoveText.setSelected(true);
        }
        // The distribute text is shown only when non-empty; otherwise the view is hidden so an old
        // value cannot show through.
        if (!Utils.isNull(getItem(position).getDistribute_text())){
            holder.mTheRemainingDateText.setText("" + getItem(position).getDistribute_text());
            holder.mTheRemainingDateText.setVisibility(View.VISIBLE);
        }else{
            holder.mTheRemainingDateText.setVisibility(View.GONE);
        }

        // Age is shown in months. For example, age_months 18 gives the label, a colon, then 18月.
        holder.mRemainingAgeText.setText(context.getString(R.string.the_remaining_age) + ":" + getItem(position).getAge_months() + "月");
        // The VIP level is inserted only when present. For example, level V2 with 300 points gives
        // /V2/label:300; with no level it gives /label:300.
        if (!Utils.isNull(getItem(position).getVip_level())){
            holder.mRemainingPointsText.setText("/" + getItem(position).getVip_level() +  "/" + context.getString(R.string.the_remaining_points) + ":" + getItem(position).getVip_points());
        }else {
            holder.mRemainingPointsText.setText("/" + context.getString(R.string.the_remaining_points) + ":" + getItem(position).getVip_points());
        }
        holder.mBirthdayText.setText("" + getItem(position).getBorn_date());
        holder.mPhoneText.setText("" + getItem(position).getMobile());
        holder.mGuideNameText.setText("" + getItem(position).getUser_name());
        // The helper's result is parsed as HTML, so any markup it returns styles the
        // days-without-purchase text.
        holder.mNotSalesDayNumberText.setText(Html.fromHtml(Utils.getColorStrRedColorTextTwo(getItem(position).getDays())));
        holder.mRecentlySalesDateText.setText(context.getString(R.string.last_consumption_date) + ":" + getItem(position).getSale_date());
        holder.mExpendedLL.setVisibility(View.VISIBLE);
        holder.mSalesMoneyText.setText(context.getString(R.string.cost_money) + ":" + getItem(position).getSum_inv_money());
        holder.mSalesNumberText.setText(context.getString(R.string.cost_number) + ":" + getItem(position).getOrder_num());
        holder.mDiscountText.setText(context.getString(R.string.discount) + ":" + getItem(position).getDiscount_rate() + "%");
        // Holds the tag label chosen by the switch below and is shown with or without a star
        // suffix.
        String textType = "";

        // Tag priority: a blacklist flag of "1" wins with a black background. Otherwise a manual
        // flag of "1" picks the label from sign_shougong on green, and anything else picks it from
        // sign_jisuan on blue. For example, manual "1", sign_shougong "3" and star flag "1" show
        // 季度* on green.
        if (!Utils.isNull(getItem(position).getIs_heimingdan()) && getItem(position).getIs_heimingdan().equals("1")){
            holder.mTypeText.setText("黑名单");
            holder.mTypeText.setBackgroundColor(context.getResources().getColor(R.color.black));
        }else {
            if (!Utils.isNull(getItem(position).getIs_shougong()) && getItem(position).getIs_shougong().equals("1")){
                holder.mTypeText.setBackgroundColor(context.getResources().getColor(R.color.green));
                // Switching on a String needs a non-null sign value. Codes "1" to "6" map to
                // period labels, and any other code takes the default.
                switch (getItem(position).getSign_shougong()){
                    case "1":
                        textType = "月度";
                        break;
                    case "2":
                        textType = "双月";
                        break;
                    case "3":
                        textType = "季度";
                        break;
                    case "4":
                        textType = "半年";
                        break;
                    case "5":
                        textType = "九月";
                        break;
                    case "6":
                        textType = "年度";
                        break;
                    default:
                        // Overrides the green set just above, so an unmarked tag is always gray.
                        holder.mTypeText.setBackgroundColor(context.getResources().getColor(R.color.gray_999999));
                        textType = "未标";
                        break;
                }
                if (!Utils.isNull(getItem(position).getIs_xingbiao()) && getItem(position).getIs_xingbiao().equals("1")){
                    holder.mTypeText.setText(textType + "*");
                }else {
                    holder.mTypeText.setText(textType);
                }
            }else {
                holder.mTypeText.setBackgroundColor(context.getResources().getColor(R.color.blue));
                // Uses the same code-to-label table as the manual branch, but reads the computed
                // sign field on a blue background.
                switch (getItem(position).getSign_jisuan()){
                    case "1":
                        textType = "月度";
                        break;
                    case "2":
                        textType = "双月";
                        break;
                    case "3":
                        textType = "季度";
                        break;
                    case "4":
                        textType = "半年";
                        break;
                    case "5":
                        textType = "九月";
                        break;
                    case "6":
                        textType = "年度";
                        break;
                    default:
                        // Overrides the blue set just above, so an unmarked tag is always gray.
                        holder.mTypeText.setBackgroundColor(context.getResources().getColor(R.color.gray_999999));
                        textType = "未标";
                        break;
                }
                if (!Utils.isNull(getItem(position).getIs_xingbiao()) && getItem(position).getIs_xingbiao().equals("1")){
                    holder.mTypeText.setText(textType + "*");
                }else {
                    holder.mTypeText.setText(textType);
                }
            }
        }


        // The image loader takes the activity, so the load is skipped until setActivity has
        // supplied one.
        if (activity != null){
            ImageUtils.setHeadImageLoader(activity,holder.mHeadImg,getItem(position).getP0());
        }

        // Each handler captures the bind-time position but calls getItem when tapped, so it
        // reports whatever item sits at that index at tap time.
        holder.mChooseRL.setOnClickListener(v -> {
            if (monItemClickListener != null){
                monItemClickListener.onItemClickListener(position,1,getItem(position));
            }
        });

        holder.mLookDetailLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null){
                    monItemClickListener.onItemClickListener(position,2,getItem(position));
                }
            }
        });

        holder.mPhoneLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null){
                    monItemClickListener.onItemClickListener(position,3,getItem(position));
                }
            }
        });

        holder.mLoveRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null){
                    monItemClickListener.onItemClickListener(position,4,getItem(position));
                }
            }
        });

        holder.mHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null){
                    monItemClickListener.onItemClickListener(position,6,getItem(position));
                }
            }
        });

        holder.mTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null){
                    monItemClickListener.onItemClickListener(position,7,getItem(position));
                }
            }
        });

    }
}
