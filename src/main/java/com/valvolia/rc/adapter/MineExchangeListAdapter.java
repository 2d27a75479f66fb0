/*
 * Binds exchange records to read-only list rows showing the gift, the exchanger and acceptor
 * contacts, the quantity, the date and a coloured state label. It has no buttons and no click
 * listener, so the rows only display data. The image URL and the divider on the last row follow
 * the same rules as the two other adapters.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.MineExchangeListBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.MineExchangeListViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class MineExchangeListAdapter extends BaseAdapter<MineExchangeListBean, MineExchangeListViewHolder> {
    /**
     * Passed to ImageUtils.setImageLoader for each row image.
     */
    private Activity activity;

    public MineExchangeListAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public MineExchangeListViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MineExchangeListViewHolder(parent, R.layout.item_mine_exchange_list_layout);
    }

    @Override
    public void bindCustomViewHolder(MineExchangeListViewHolder holder, int position) {
        holder.mItemNameText.setText(getItem(position).getGift_name() + "");
        holder.mExchangeNameText.setText("兑换人:" + getItem(position).getGex_user_name());
        holder.mExchangePhoneText.setText("兑换人电话:" + getItem(position).getGex_user_phone());
        holder.mToExchangeNumText.setText("兑换数量:" + getItem(position).getGex_quantity());
        holder.mToExchangeDateText.setText("兑换日期:" + getItem(position).getGex_submit_date());
        holder.mToAcceptNameText.setText("受理人:" + getItem(position).getGift_user_name());
        holder.mToAcceptPhoneText.setText("受理人电话:" + getItem(position).getGift_phone());
        // Only the label text and colour change with state: gray for "1" (未受理, not accepted) and
        // "2" (已发放, issued), orange for "3" (已签收, signed for) and red for "4" (已否决, vetoed). The
        // veto reason is not shown in this list.
        switch (getItem(position).getGex_state()){
            case "1":
                holder.mStateText.setTextColor(context.getResources().getColor(R.color.gray_999999));
                holder.mStateText.setText("未受理");
                break;
            case "2":
                holder.mStateText.setTextColor(context.getResources().getColor(R.color.gray_999999));
                holder.mStateText.setText("已发放");
                break;
            case "3":
                holder.mStateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                holder.mStateText.setText("已签收");
                break;
            case "4":
                holder.mStateText.setTextColor(context.getResources().getColor(R.color.red_fb2818));
                holder.mStateText.setText("已否决");
                break;
        }
        // An address containing "http" is kept, anything else is prefixed with Common.Img_path,
        // and null is passed when Utils.isNull finds no picture.
        if (!Utils.isNull(getItem(position).getGift_pic())) {
            ImageUtils.setImageLoader(activity, holder.mItemImg,getItem(position).getGift_pic().contains("http")?getItem(position).getGift_pic():Common.Img_path+getItem(position).getGift_pic());
        } else {
            ImageUtils.setImageLoader(activity, holder.mItemImg, null);
        }
        // Hides the divider only under the last row (position 2 of 3 items) and restores it
        // everywhere else.
        if (dataList!=null && dataList.size()-1 ==position){
            holder.mBottomLine.setVisibility(View.GONE);
        }else{
            holder.mBottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the position as the view type, while createCustomViewHolder still builds every row
     * from the one layout.
     */
    @Override
    public int getCustomViewType(int position) {
        return position;
    }
}
