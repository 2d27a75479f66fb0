/*
 * Binds a ranked list of items that shows each item's id, price, a count and an image, under a
 * fixed HTML tip. Tapping the detail link opens an inventory query for the item, and tapping the
 * image opens its details page. In both cases the item id goes in as the "item_id" extra, with a
 * null id sent as an empty string. The activity passed to `setActivity` is used only for image
 * loading.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.home.CommodityMatchingInventoryQueryActivity;
import com.valvolia.rc.activity.home.ItemDetailsActivity;
import com.valvolia.rc.bean.MatchTheFrequencyBean;
import com.valvolia.rc.holder.MatchTheFrequencyHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class MatchTheFrequencyAdapter extends BaseAdapter<MatchTheFrequencyBean, MatchTheFrequencyHolder> {

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public MatchTheFrequencyAdapter(Context context) {
        super(context);
    }

    @Override
    public MatchTheFrequencyHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MatchTheFrequencyHolder(parent, R.layout.item_match_the_frequency_layout);
    }

    @Override
    public void bindCustomViewHolder(MatchTheFrequencyHolder holder, final int position) {
        // These visibility settings are the same on every bind: the color row is hidden and the
        // detail link is shown.
        holder.mColorLL.setVisibility(View.GONE);
        holder.mLookDetailText.setVisibility(View.VISIBLE);
        holder.mLookDetailText.setOnClickListener(v -> {
            Intent intent = new Intent(context, CommodityMatchingInventoryQueryActivity.class);
            intent.putExtra("item_id", Utils.isNull(getItem(position).getItem_id()) ? "" : getItem(position).getItem_id());
            context.startActivity(intent);
        });
        // The tip comes from a string resource parsed with `Html.fromHtml`, so markup in that
        // resource is rendered rather than shown as text.
        holder.mItemTipText.setText(Html.fromHtml(context.getString(R.string.frequency_data_two)));
        holder.mItemText.setText(getItem(position).getItem_id() + "");
        // Ranks start at 2, so position 0 shows "2" and position 3 shows "5".
        holder.mRankedText.setText((position + 2) + "");
        holder.mCraneQuotationText.setText("￥" + getItem(position).getSale_price());
        holder.mDrugDayText.setText(getItem(position).getCount_invno() + "");
        // The file value is passed straight to the loader, with no base-path prefix added.
        ImageUtils.setImageLoader(activity, holder.mItemImg, getItem(position).getItem_file());
        holder.mItemImg.setOnClickListener(v -> {
            Intent intent = new Intent(context, ItemDetailsActivity.class);
            intent.putExtra("item_id", Utils.isNull(getItem(position).getItem_id()) ? "" : getItem(position).getItem_id());
            context.startActivity(intent);
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // All rows share one view type and one layout.
        return 0;
    }

}
