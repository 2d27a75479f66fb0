/*
 * Shows a sales ranking in item_guide_ranked_layout. Each row gets a rank colour chosen by list
 * position, plus the rank value, the formatted sales amount, the quantity, a display name, the
 * store name and an avatar. setActivity must be called before binding, because the activity goes
 * to ImageUtils for the avatar. The adapter sets no click listeners.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.GuideRankedBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.GuideRankedViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class GuideRankedAdapter extends BaseAdapter<GuideRankedBean, GuideRankedViewHolder> {

    public Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public GuideRankedAdapter(Context context) {
        super(context);
    }

    @Override
    public GuideRankedViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new GuideRankedViewHolder(parent, R.layout.item_guide_ranked_layout);
    }

    @Override
    public void bindCustomViewHolder(GuideRankedViewHolder holder, int position) {
        // The colour follows where the row sits in the list, not the getR value it prints.
        // Positions 0, 1 and 2 each get their own colour, and position 3 onward shares one grey.
        if (position == 0) {
            holder.mMineRankedText.setTextColor(context.getResources().getColor(R.color.red_e14b2e));
        } else if (position == 1) {
            holder.mMineRankedText.setTextColor(context.getResources().getColor(R.color.orange_f5ae3a));
        } else if (position == 2) {
            holder.mMineRankedText.setTextColor(context.getResources().getColor(R.color.orange_f8d804));
        } else {
            holder.mMineRankedText.setTextColor(context.getResources().getColor(R.color.black_555555));
        }
        holder.mMineRankedText.setText("" + getItem(position).getR());
        // The amount is turned into a string first, then passed to Utils.fmtMicrometer for
        // display.
        holder.mSalesMoneyText.setText(Utils.fmtMicrometer("" + getItem(position).getSale_amt()));
        holder.mSaleNumberText.setText("" + getItem(position).getSale_qtys());
        // Falls back to user_id when user_name is null or empty.
        holder.mNameText.setText(Utils.isNull(getItem(position).getUser_name()) ? getItem(position).getUser_id() : getItem(position).getUser_name());
        holder.mStoreNameText.setText("" + getItem(position).getShop_name());
        // A null or empty getUser_pic, or a value containing "http", is used as given; any other
        // gets Common.Img_path in front.
        ImageUtils.setHeadImageLoader(activity, holder.mHeadImg, Utils.isNull(getItem(position).getUser_pic()) || getItem(position).getUser_pic().contains("http") ?
                getItem(position).getUser_pic() : Common.Img_path + getItem(position).getUser_pic());
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }
}
