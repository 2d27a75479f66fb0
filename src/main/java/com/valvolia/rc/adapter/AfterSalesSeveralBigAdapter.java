/*
 * Binds a ranked list of after-sales items into rows. Each row shows a rank, a slanted discount
 * badge, the name, the item id, sales and stock counts, an optional color line and a picture.
 * Callers set the activity and the click listener before rows bind. bindCustomViewHolder reads
 * each row's bean through getItem and sends row taps and picture taps to the listener, each with
 * its own status code.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.AfterSalesSeveralBigBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.AfterSalesSeveralBigViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class AfterSalesSeveralBigAdapter extends BaseAdapter<AfterSalesSeveralBigBean, AfterSalesSeveralBigViewHolder> {

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Stays null until setmOnItemClickListener is called, and until then the click handlers below
     * do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Stays null until setActivity runs, and every image load receives this value, so it should be
     * set before any row binds.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public AfterSalesSeveralBigAdapter(Context context) {
        super(context);
    }

    @Override
    public AfterSalesSeveralBigViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AfterSalesSeveralBigViewHolder(parent, R.layout.item_after_sales_several_big_layout);
    }

    @Override
    public void bindCustomViewHolder(AfterSalesSeveralBigViewHolder holder, int position) {
        // Integer addition runs before the string concatenation, so position 4 shows "5", not
        // "41".
        holder.mRankedText.setText(position + 1 + "");
        if (!Utils.isNullNumber(getItem(position).getSale_disc())) {
            // Double.valueOf parses the discount string, so it must hold a number. Both branches
            // apply the same badge style and differ only in text; the fallback shows "0%".
            holder.mRateText.setText(Utils.getOneFormat(Double.valueOf(getItem(position).getSale_disc())) + "%")
                    .setMode(SlantedTextView.MODE_RIGHT)
                    .setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.RED)
                    .setTextSize(14)
                    .setSlantedLength(50);
        } else {
            holder.mRateText.setText("0%")
                    .setMode(SlantedTextView.MODE_RIGHT)
                    .setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.RED)
                    .setTextSize(14)
                    .setSlantedLength(50);
        }
        holder.mNameText.setText(getItem(position).getIc_name() + "");
        holder.mItemNumberText.setText(getItem(position).getItem_id() + "");
        holder.mSaleNumberBottomText.setText("销售:" + getItem(position).getSale_qtys() + "件");
        holder.mInventoryText.setText("库存:" + getItem(position).getStock_qtys() + "件");


        // The stored user setting is read on every bind. Only the value "1" shows the color as
        // "id/desc". Any other value blanks the line, so a reused row never shows a previous
        // item's color.
        if (RCApplication.getUserData("item_report_type").equals("1")) {
            holder.mColorText.setText(getItem(position).getColor_id() + "/" + (!Utils.isNull(getItem(position).getColor_desc()) ? getItem(position).getColor_desc() : ""));
        } else {
            holder.mColorText.setText("");
        }
        // A file name that already contains "http" is used as a full address. Any other value is
        // prefixed with Common.Img_path.
        if (!Utils.isNull(getItem(position).getItem_file())) {
            ImageUtils.setImageLoader(activity, holder.mItemImg, getItem(position).getItem_file().contains("http") ? getItem(position).getItem_file() : Common.Img_path + getItem(position).getItem_file());
        } else {
            ImageUtils.setImageLoader(activity, holder.mItemImg, Common.Img_path + getItem(position).getItem_file());
        }
        // Both listeners are rebuilt on each bind and capture this bind's position. A row tap
        // reports status 1 and a picture tap reports status 2, each with the row's bean.
        holder.mRootRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClickListener(position, 1, getItem(position));
                }
            }
        });

        holder.mItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClickListener(position, 2, getItem(position));
                }
            }
        });
    }

    public interface OnItemClickListener {

        void OnItemClickListener(int position, int statue, AfterSalesSeveralBigBean afterSalesDetailsBean);
    }

    /**
     * Returns the position itself, so each row reports its own distinct view type.
     */
    @Override
    public int getCustomViewType(int position) {
        return position;
    }
}
