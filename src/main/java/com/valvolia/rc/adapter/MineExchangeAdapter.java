/*
 * Binds the user's own exchange records to list rows, showing the gift, its price in L币, the
 * publisher, the acceptor's name and phone, the quantity and the date, plus a state label and two
 * buttons styled by gex_state "1" to "4". Button clicks are mapped to action codes 1 to 3 and
 * passed, with the position and the bean, to the listener set by setMonItemClickListener. Clicks
 * are dropped when no listener is set. The image URL and the last-row divider are handled the same
 * way as in the other adapters here.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.MineExchangeBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.MineExchangeViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class MineExchangeAdapter extends BaseAdapter<MineExchangeBean, MineExchangeViewHolder> {
    /**
     * Used only as the first argument to ImageUtils.setImageLoader when each row's image is
     * loaded.
     */
    private Activity activity;
    public MineExchangeAdapter(Context context, Activity activity) {
        super(context);
        this.activity=activity;
    }

    @Override
    public MineExchangeViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MineExchangeViewHolder(parent, R.layout.item_mine_exchange_layout);
    }

    @Override
    public void bindCustomViewHolder(MineExchangeViewHolder holder, int position) {
        holder.mItemNameText.setText(getItem(position).getGift_name()+"");
        holder.mMoneyText.setText(getItem(position).getGift_price()+"L币");
        holder.mPublishText.setText("发布者:"+getItem(position).getUser_name());
        holder.mExchangeNumText.setText("兑换数量:"+getItem(position).getGex_quantity());
        holder.mToAcceptThePersonText.setText("受理人:"+getItem(position).getGift_user_name());
        holder.mToAcceptThePersonPhoneText.setText("受理人电话:"+getItem(position).getGift_phone());
        holder.mExchangeDateText.setText("兑换日期:"+getItem(position).getGex_submit_date());
        // "1" is 已提交 (submitted), "2" 已发放 (issued), "3" 已签收 (signed for) and "4" 已否决 (vetoed). In
        // state "1" both buttons are unselected placeholders (未发放, 未签收), and their click handlers
        // send nothing for that state.
        switch (getItem(position).getGex_state()){
            case "1"://已提交
                holder.mStateText.setTextColor(context.getResources().getColor(R.color.gray_999999));
                holder.mStateText.setText("已提交");
                holder.mStateLL.setVisibility(View.VISIBLE);
                holder.mStateBtnOneText.setSelected(false);
                holder.mStateBtnOneText.setText("未发放");
                holder.mStateBtnTwoText.setText("未签收");
                holder.mStateBtnTwoText.setSelected(false);
                holder.mVetoText.setVisibility(View.GONE);
                break;
            case "2"://已发放
                holder.mStateLL.setVisibility(View.VISIBLE);
                holder.mStateText.setTextColor(context.getResources().getColor(R.color.gray_999999));
                holder.mStateText.setText("已发放");
                holder.mStateBtnOneText.setSelected(true);
                holder.mStateBtnOneText.setText("发放凭证");
                holder.mStateBtnTwoText.setText("签收");
                holder.mStateBtnTwoText.setSelected(true);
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
                // For a vetoed row the button row is hidden and only the reason is shown, so the
                // button texts and flags keep their earlier values.
                holder.mStateLL.setVisibility(View.GONE);
                holder.mStateText.setTextColor(context.getResources().getColor(R.color.red_fb2818));
                holder.mStateText.setText("已否决");
                holder.mVetoText.setVisibility(View.VISIBLE);
                holder.mVetoText.setText("否决理由:"+getItem(position).getGex_cause());
                break;
        }

        // The state is read at click time. States "2" and "3" send code 1 (发放凭证, view the issue
        // voucher); states "1" and "4" send nothing.
        holder.mStateBtnOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getItem(position).getGex_state().equals("2")||getItem(position).getGex_state().equals("3")){
                    if (monItemClickListener!=null) {
                        monItemClickListener.onItemClickListener(position,1,getItem(position));
                    }
                }
            }
        });
        // State "2" sends code 2 (签收, sign for it) and state "3" sends code 3 (签收凭证, sign-off
        // voucher). The same button therefore means a different action depending on the state when
        // it is tapped.
        holder.mStateBtnTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getItem(position).getGex_state().equals("2")){
                   if (monItemClickListener!=null) {
                       monItemClickListener.onItemClickListener(position,2,getItem(position));
                   }
                }else if (getItem(position).getGex_state().equals("3")){
                    if (monItemClickListener!=null) {
                        monItemClickListener.onItemClickListener(position,3,getItem(position));
                    }
               }
            }
        });
        // Values containing "http" are used directly, others get Common.Img_path in front, and a
        // picture that Utils.isNull rejects passes null to the loader.
        if (!Utils.isNull(getItem(position).getGift_pic())){
            ImageUtils.setImageLoader(activity,holder.mItemImg,getItem(position).getGift_pic().contains("http")?getItem(position).getGift_pic():Common.Img_path+getItem(position).getGift_pic());
        }else {
            ImageUtils.setImageLoader(activity,holder.mItemImg,null);
        }
        // The divider is hidden for the final item only, where position equals dataList.size() -
        // 1. It is set visible otherwise so that a rebound holder does not keep an earlier hidden
        // state.
        if (dataList!=null && dataList.size()-1 ==position){
            holder.mBottomLine.setVisibility(View.GONE);
        }else{
            holder.mBottomLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getCustomViewType(int position) {
        // Every row reports view type 0, which matches createCustomViewHolder always using one
        // layout.
        return 0;
    }
    private onItemClickListener monItemClickListener;
    /**
     * Replaces any earlier listener; only one receiver gets the action codes.
     */
    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }
    public interface onItemClickListener{
        /**
         * positionType is the action code 1, 2 or 3 from the click handlers above.
         */
        void onItemClickListener(int position,int positionType,MineExchangeBean bean);
    }
}
