/*
 * Lists the scanned lines of an online inventory check. Each row shows a sequence number, bar
 * code, item, colour, price, size, quantity and an image, and is highlighted through its selected
 * state when the item isError. Taps on three areas go to one listener with a type code: 1 for look
 * item, 2 for modify quantity and 3 for the whole row. A tap on the image opens
 * ItemDetailsActivity directly. The image is loaded through ImageUtils with the activity last
 * given to setActivity, which is null until set.
 */
package com.valvolia.rc.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.home.ItemDetailsActivity;
import com.valvolia.rc.bean.OnlineInventoryDetailsBean;
import com.valvolia.rc.holder.OnlineInventoryDetailsViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

@SuppressLint("SetTextI18n")
public class OnlineInventoryDetailsAdapter extends BaseAdapter<OnlineInventoryDetailsBean, OnlineInventoryDetailsViewHolder> {
    private onItemClickListener monItemClickListener;
    /**
     * Used only as the host handed to ImageUtils for the item image. Rows bound before setActivity
     * is called pass null.
     */
    private Activity activity;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    public OnlineInventoryDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public OnlineInventoryDetailsViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new OnlineInventoryDetailsViewHolder(parent, R.layout.item_online_inventory_details_layout);
    }

    @Override
    public void bindCustomViewHolder(OnlineInventoryDetailsViewHolder holder, final int position) {
        // Setting the selected state in both branches clears the highlight on a reused holder
        // whose previous item was an error.
        if (getItem(position).isError()) {
            holder.mRootLL.setSelected(true);
        } else {
            holder.mRootLL.setSelected(false);
        }
        // When Utils.isNullNumber reports no number, the label counts down from the list size.
        // With 10 items, position 0 shows No.10 and position 9 shows No.1. Otherwise the item's
        // own number is used.
        holder.mRankedText.setText("No."+(Utils.isNullNumber(getItem(position).getNo())?dataList.size()-position+"":getItem(position).getNo()));
        holder.mCodeText.setText(""+getItem(position).getBar_no());
        holder.mItemText.setText(""+getItem(position).getItem_id());
        holder.mColorText.setText(""+getItem(position).getColor_id()+"/"+getItem(position).getColor_name());
        holder.mCraneQuotationText.setText("￥"+getItem(position).getSale_price());
        holder.mSizeText.setText(""+getItem(position).getSize_id());
        holder.mNumberText.setText(""+getItem(position).getStock_qtys());
        ImageUtils.setImageLoader(activity, holder.mItemImg, getItem(position).getItem_file());

        // Html.fromHtml lets these string resources carry markup for the tip labels.
        holder.mCodeTipText.setText(Html.fromHtml(context.getString(R.string.code_data)));
        holder.mItemTipText.setText(Html.fromHtml(context.getString(R.string.item_data)));
        holder.mColorTipText.setText(Html.fromHtml(context.getString(R.string.color_data)));
        holder.mCraneQuotationTipText.setText(Html.fromHtml(context.getString(R.string.crane_quotation_data)));
        holder.mItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ItemDetailsActivity.class);
                // Each extra falls back to an empty string when Utils.isNull reports the value as
                // null. The color_desc key carries the colour name.
                intent.putExtra("item_id", Utils.isNull(getItem(position).getItem_id()) ? "" : getItem(position).getItem_id());
                intent.putExtra("color_desc", Utils.isNull(getItem(position).getColor_name()) ? "" : getItem(position).getColor_name());
                intent.putExtra("color_id", Utils.isNull(getItem(position).getColor_id()) ? "" : getItem(position).getColor_id());
                context.startActivity(intent);
            }
        });
        holder.mLookItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    // Type 1 comes from the look-item area, 2 from the modify-quantity area and 3
                    // from the row itself. All three send the same position and item.
                    monItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });
        holder.mModifyNumLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, 3, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position itself, so every row reports its own type value.
        return position;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, int type, OnlineInventoryDetailsBean onlineInventoryDetailsBean);
    }
}
