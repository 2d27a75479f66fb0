/*
 * Builds the rows of a menu from MoreFragmentBean items, picking an icon from each item's function
 * code and opening a matching activity when the row is tapped. Codes "M001" to "M006" each start
 * one activity with no extras. "M007" and "M008" both open CommodityClassificationReportActivity
 * with the same extras, except that "type" is "1" or "2". Before launching either of those two,
 * the adapter also stores the item name in user data, so the report screen has its title in two
 * places.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.more.AWeekHasActivity;
import com.valvolia.rc.activity.more.CommodityClassificationReportActivity;
import com.valvolia.rc.activity.more.CompetingGoodsActivity;
import com.valvolia.rc.activity.more.JustInTimeInventoryActivity;
import com.valvolia.rc.activity.more.OnlineInventoryActivity;
import com.valvolia.rc.activity.more.OnlineTourShopActivity;
import com.valvolia.rc.activity.more.RealTimeSalesActivity;
import com.valvolia.rc.bean.MoreFragmentBean;
import com.valvolia.rc.holder.MoreFragmentViewHolder;
import com.valvolia.rc.utils.DateUtils;

/**
 * Rows come from BaseAdapter's item list through getItem, and the context passed to the
 * constructor is the one used to start every activity.
 */
public class MoreFragmentAdapter extends BaseAdapter<MoreFragmentBean, MoreFragmentViewHolder> {

    public MoreFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public MoreFragmentViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout, so viewType is not read here.
        return new MoreFragmentViewHolder(parent, R.layout.item_more_fragment_layout);
    }

    @Override
    public void bindCustomViewHolder(MoreFragmentViewHolder holder, final int position) {
        // The icon is chosen by calling equals on the returned code, so a null func_code throws
        // here. A code outside M001 to M008 sets no image, and the row keeps whatever image the
        // layout or an earlier binding left.
        if (getItem(position).getFunc_code().equals("M001")) {
            holder.mTipImg.setImageResource(R.mipmap.orange_real_time_sales);
        } else if (getItem(position).getFunc_code().equals("M002")) {
            holder.mTipImg.setImageResource(R.mipmap.orange_just_in_time_inventory);
        } else if (getItem(position).getFunc_code().equals("M003")) {
            holder.mTipImg.setImageResource(R.mipmap.orange_cruise_shop);
        } else if (getItem(position).getFunc_code().equals("M004")) {
            holder.mTipImg.setImageResource(R.mipmap.blue_main_push);
        } else if (getItem(position).getFunc_code().equals("M005")) {
            holder.mTipImg.setImageResource(R.mipmap.inventory_img);
        } else if (getItem(position).getFunc_code().equals("M006")) {
            holder.mTipImg.setImageResource(R.mipmap.red_brand);
        } else if (getItem(position).getFunc_code().equals("M007")) {
            holder.mTipImg.setImageResource(R.mipmap.orange_class_img);
        } else if (getItem(position).getFunc_code().equals("M008")) {
            holder.mTipImg.setImageResource(R.mipmap.orange_store);
        }

        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        holder.mNameText.setText(getItem(position).getFunc_name()+"");

        // The listener looks the item up again at tap time through the captured position, so it
        // acts on whatever item sits at that index when the tap happens.
        holder.mRootRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A switch on a String calls hashCode on it, so a null func_code throws on tap.
                // Codes with no matching case do nothing.
                switch (getItem(position).getFunc_code()){
                    case "M001":
                        Intent intent = new Intent(context, RealTimeSalesActivity.class);
                        context.startActivity(intent);
                        break;
                    case "M002":
                        Intent intent2 = new Intent(context, JustInTimeInventoryActivity.class);
                        context.startActivity(intent2);
                        break;
                    case "M003":
                        Intent intent3 = new Intent(context, OnlineTourShopActivity.class);
                        context.startActivity(intent3);
                        break;
                    case "M004":
                        Intent intent4 = new Intent(context, AWeekHasActivity.class);
                        context.startActivity(intent4);
                        break;
                    case "M005":
                        Intent intent5 = new Intent(context, OnlineInventoryActivity.class);
                        context.startActivity(intent5);
                        break;
                    case "M006":
                        Intent intent6 = new Intent(context, CompetingGoodsActivity.class);
                        context.startActivity(intent6);
                        break;
                    case "M007":
                        Intent intent7 = new Intent(context,CommodityClassificationReportActivity.class);
                        intent7.putExtra("title",getItem(position).getFunc_name());
                        // The title is written to user data under a key named after the target
                        // activity, as well as into the intent extra.
                        RCApplication.setUserData("CommodityClassificationReportActivity_local_title",getItem(position).getFunc_name());
                        // These extras are fixed starting values, and only "type" differs between
                        // the M007 and M008 branches.
                        intent7.putExtra("level", "");
                        intent7.putExtra("select_code", "ALL");
                        intent7.putExtra("type", "1");
                        intent7.putExtra("isLookStore",false);
                        // The report date is always set from DateUtils.getYesterdayDay().
                        intent7.putExtra("date", DateUtils.getYesterdayDay());
                        // A User_Type of "1" sends the user_reference_shop value, and any other
                        // value sends user_shop_code. equals is called on the stored value, so a
                        // null result from getUserData would throw.
                        if (RCApplication.getUserData("User_Type").equals("1")) {
                            intent7.putExtra("shops", RCApplication.getUserData("user_reference_shop"));
                        } else {
                            intent7.putExtra("shops", RCApplication.getUserData("user_shop_code"));
                        }
                        context.startActivity(intent7);
                        break;
                    case "M008":
                        Intent intent8 = new Intent(context,CommodityClassificationReportActivity.class);
                        intent8.putExtra("title",getItem(position).getFunc_name());
                        RCApplication.setUserData("CommodityClassificationReportActivity_local_title",getItem(position).getFunc_name());
                        intent8.putExtra("level", "");
                        intent8.putExtra("type", "2");
                        intent8.putExtra("select_code", "ALL");
                        intent8.putExtra("isLookStore",false);
                        intent8.putExtra("date", DateUtils.getYesterdayDay());
                        if (RCApplication.getUserData("User_Type").equals("1")) {
                            intent8.putExtra("shops", RCApplication.getUserData("user_reference_shop"));
                        } else {
                            intent8.putExtra("shops", RCApplication.getUserData("user_shop_code"));
                        }
                        context.startActivity(intent8);
                        break;
                }
            }
        });

    }

    @Override
    public int getCustomViewType(int position) {
        // Each position returns its own number as its type, for example row 3 returns 3, so no two
        // rows share a type value.
        return position;
    }
}
