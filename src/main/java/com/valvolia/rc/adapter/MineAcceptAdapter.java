/*
 * Binds exchange records to list rows, showing the gift, its price in L币, the publisher, the
 * exchanger's name and phone, the quantity and the date, then a state label and two buttons whose
 * text and selected flag follow gex_state "1" to "4". Clicks on the two buttons become a numeric
 * action code that goes, with the position and the bean, to the one listener set through
 * setMonItemClickListener. If no listener is set, nothing is sent. The gift image and the bottom
 * divider are also set per row, from the bean and from its place in dataList.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.MineAcceptBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.MineAcceptViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class MineAcceptAdapter extends BaseAdapter<MineAcceptBean, MineAcceptViewHolder> {
    /**
     * Passed to ImageUtils.setImageLoader for every row image, separately from the context handed
     * to the base class.
     */
    private Activity activity;

    public MineAcceptAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public MineAcceptViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MineAcceptViewHolder(parent, R.layout.item_mine_accept_layout);
    }

    /**
     * Every field calls getItem(position) again rather than caching the bean, and + "" turns
     * whatever getGift_name returns into a String.
     */
    @Override
    public void bindCustomViewHolder(MineAcceptViewHolder holder, int position) {
        holder.mItemNameText.setText(getItem(position).getGift_name() + "");
        holder.mMoneyText.setText(getItem(position).getGift_price() + "L币");
        holder.mPublishText.setText("发布者:" + getItem(position).getUser_name());
        holder.mExchangeNumText.setText("兑换数量:" + getItem(position).getGex_quantity());
        holder.mToExchangeThePersonText.setText("兑换人:" + getItem(position).getGex_user_name());
        holder.mToExchangeThePersonPhoneText.setText("兑换人电话:" + getItem(position).getGex_user_phone());
        holder.mExchangeDateText.setText("兑换日期:" + getItem(position).getGex_submit_date());

        // The state is matched as a string: "1" is 未受理 (not accepted), "2" 已发放 (issued), "3" 已签收
        // (signed for) and "4" 已否决 (vetoed). Cases 1 to 3 hide the veto text and case 4 shows it,
        // so a holder bound earlier to a vetoed row does not keep the reason visible.
        switch (getItem(position).getGex_state()) {
            case "1"://未受理
                holder.mStateText.setTextColor(context.getResources().getColor(R.color.gray_999999));
                holder.mStateText.setText("未受理");
                holder.mStateLL.setVisibility(View.VISIBLE);
                holder.mStateBtnOneText.setSelected(true);
                holder.mStateBtnOneText.setText("取消兑换");
                holder.mStateBtnTwoText.setText("发放");
                holder.mStateBtnTwoText.setSelected(true);
                holder.mVetoText.setVisibility(View.GONE);
                break;
            case "2"://已发放
                holder.mStateLL.setVisibility(View.VISIBLE);
                holder.mStateText.setTextColor(context.getResources().getColor(R.color.gray_999999));
                holder.mStateText.setText("已发放");
                holder.mStateBtnOneText.setSelected(true);
                holder.mStateBtnOneText.setText("发放凭证");
                holder.mStateBtnTwoText.setText("未签收");
                holder.mStateBtnTwoText.setSelected(false);
                holder.mVetoText.setVisibility(View.GONE);
                break;
            case "3"://已签收
                holder.mStateLL.setVisibility(View.VISIBLE);
                holder.mStateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                holder.mStateText.setText("已签收");
                holder.mStateBtnOneText.setSelected(true);
                holder.mStateBtnOneText.setText("发放凭证");
                holder.mStateBtnTwoText.setText("签收凭证");
                holder.mStateBtnTwoText.setSelected(true);
                holder.mVetoText.setVisibility(View.GONE);
                break;
            case "4"://已否决
                // A vetoed row hides the whole button row and shows the reason instead, so the
                // button texts and selected flags are left untouched here.
                holder.mStateLL.setVisibility(View.GONE);
                holder.mStateText.setTextColor(context.getResources().getColor(R.color.red_fb2818));
                holder.mStateText.setText("已否决");
                holder.mVetoText.setVisibility(View.VISIBLE);
                holder.mVetoText.setText("否决理由:" + getItem(position).getGex_cause());
                break;
        }
        // The state is read again when the click happens, not taken from this bind. State "1"
        // sends code 1 (the 取消兑换 cancel button), states "2" and "3" send code 2 (发放凭证, issue
        // voucher), and any other state sends nothing.
        holder.mStateBtnOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getItem(position).getGex_state().equals("1")) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, 1, getItem(position));
                    }
                } else if (getItem(position).getGex_state().equals("2") || getItem(position).getGex_state().equals("3")) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, 2, getItem(position));
                    }
                }
            }
        });
        // State "1" sends code 3 (发放, issue) and state "3" sends code 4 (签收凭证, sign-off voucher).
        // State "2", where this button reads 未签收 and is not selected, sends nothing.
        holder.mStateBtnTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getItem(position).getGex_state().equals("1")) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, 3, getItem(position));
                    }
                } else if (getItem(position).getGex_state().equals("3")) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, 4, getItem(position));
                    }
                }
            }
        });
        // A picture value containing "http" is used as is; any other value is prefixed with
        // Common.Img_path, so "a/b.jpg" loads from Common.Img_path + "a/b.jpg". When Utils.isNull
        // reports no picture, null is passed so the loader handles the empty image.
        if (!Utils.isNull(getItem(position).getGift_pic())) {
            ImageUtils.setImageLoader(activity,holder.mItemImg,getItem(position).getGift_pic().contains("http")?getItem(position).getGift_pic():Common.Img_path+getItem(position).getGift_pic());
        } else {
            ImageUtils.setImageLoader(activity,holder.mItemImg,null);
        }
        // Only the last item hides its divider: with 5 items, position 4 hides it and positions 0
        // to 3 show it. Both branches set visibility so a value from an earlier bind never carries
        // over.
        if (dataList!=null && dataList.size()-1 ==position){
            holder.mBottomLine.setVisibility(View.GONE);
        }else{
            holder.mBottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each position is reported as its own view type, though createCustomViewHolder ignores
     * viewType and always inflates the same layout.
     */
    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    /**
     * Null until setMonItemClickListener is called, and every click handler checks for null before
     * calling it.
     */
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    /**
     * positionType carries the action code chosen in the click handlers (1 to 4 in this adapter),
     * not a view type.
     */
    public interface onItemClickListener {
        void onItemClickListener(int position, int positionType, MineAcceptBean bean);
    }
}
