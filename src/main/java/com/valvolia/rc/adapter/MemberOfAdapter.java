/*
 * Binds rows of per-item member rates: an item/color label, a total and three rate strings.
 * Tapping the label opens the item details screen with the item id, color description and color id
 * as extras, each null value sent as an empty string. All rows share one layout.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.home.ItemDetailsActivity;
import com.valvolia.rc.bean.MemberOfBean;
import com.valvolia.rc.holder.MemberOfHolder;
import com.valvolia.rc.utils.Utils;

public class MemberOfAdapter extends BaseAdapter<MemberOfBean, MemberOfHolder> {
    public MemberOfAdapter(Context context) {
        super(context);
    }

    @Override
    public MemberOfHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MemberOfHolder(parent, R.layout.item_member_of_layout);
    }

    @Override
    public void bindCustomViewHolder(MemberOfHolder holder, final int position) {
        // Null color parts are left blank while the slashes stay, so item "A1" with no color id
        // and description "Red" shows "A1//Red>".
        holder.mOneText.setText(getItem(position).getItem_id() + "/" + (Utils.isNull(getItem(position).getColor_id()) ? "" : getItem(position).getColor_id()) + "/" + (Utils.isNull(getItem(position).getColor_desc()) ? "" : getItem(position).getColor_desc()) + ">");
        // A missing total shows nothing, while each missing rate below shows "0%", so the rate
        // columns are never empty.
        holder.mTwoText.setText(Utils.isNull(getItem(position).getTotal_qtys()) ? "" : getItem(position).getTotal_qtys());
        holder.mThreeText.setText(Utils.isNull(getItem(position).getLao_rate()) ? "0%" : getItem(position).getLao_rate());
        holder.mFourText.setText(Utils.isNull(getItem(position).getXin_rate()) ? "0%" : getItem(position).getXin_rate());
        holder.mFiveText.setText(Utils.isNull(getItem(position).getFei_rate()) ? "0%" : getItem(position).getFei_rate());
        // Only the label is tappable. The extras are read when the tap happens, so they reflect
        // the bean at this position at that moment.
        holder.mOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ItemDetailsActivity.class);
                intent.putExtra("item_id", Utils.isNull(getItem(position).getItem_id()) ? "" : getItem(position).getItem_id());
                intent.putExtra("color_desc",Utils.isNull(getItem(position).getColor_desc())?"":getItem(position).getColor_desc());
                intent.putExtra("color_id",Utils.isNull(getItem(position).getColor_id())?"":getItem(position).getColor_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        return 0;
    }
}
