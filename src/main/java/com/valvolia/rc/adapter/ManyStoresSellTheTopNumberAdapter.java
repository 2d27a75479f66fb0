/*
 * Binds a ranked list of product sales rows, each with a slanted discount badge, two identifying
 * text lines, a product image and one of two stat panels picked per item. The host sets
 * `showSalesView`, `is_paragraph`, the activity and the click listener before rows bind. Each bind
 * reads the bean at that position and writes every field it controls. Taps on the image, the two
 * share panels, the sold-out block and the trend link all go to one listener, tagged with a type
 * code.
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
import com.valvolia.rc.bean.ManyStoresSellTheTopNumberBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.ManyStoresSellTheTopNumberViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class ManyStoresSellTheTopNumberAdapter extends BaseAdapter<ManyStoresSellTheTopNumberBean, ManyStoresSellTheTopNumberViewHolder> {
    /**
     * Only read inside the sold-out-rate panel, where it shows or hides the sales-trend link.
     */
    private boolean showSalesView;
    /**
     * Compared with "1" via `equals` on every bind, so it has to be set before the first row
     * binds.
     */
    private String is_paragraph;
    /**
     * Passed to the image loader as its context; it is not used for anything else here.
     */
    private Activity activity;

    public boolean isShowSalesView() {
        return showSalesView;
    }

    public void setShowSalesView(boolean showSalesView) {
        this.showSalesView = showSalesView;
    }

    public void setIs_paragraph(String is_paragraph) {
        this.is_paragraph = is_paragraph;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * The type argument is 1 for the image, 2 for either sales-share panel, 3 for the
     * sold-out-rate block and 4 for the sales-trend link.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position, int type, ManyStoresSellTheTopNumberBean bean);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ManyStoresSellTheTopNumberAdapter(Context context) {
        super(context);
    }

    @Override
    public ManyStoresSellTheTopNumberViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ManyStoresSellTheTopNumberViewHolder(parent, R.layout.item_many_stores_sell_the_top_number_layout);
    }

    @Override
    public void bindCustomViewHolder(ManyStoresSellTheTopNumberViewHolder holder, final int position) {
        // The rank is one-based, so position 0 shows "1" and position 4 shows "5".
        holder.mRankedText.setText((position + 1) + "");
        // The discount is turned into a string before the null-number check; if it passes, it is
        // parsed with `Double.valueOf`, formatted by `getOneFormat` and given a "%" suffix.
        // Otherwise the badge reads "0%". Both branches apply the same badge styling.
        if (!Utils.isNullNumber(getItem(position).getSaleDisc() + "")) {
            holder.mRateText.setText(Utils.getOneFormat(Double.valueOf(getItem(position).getSaleDisc())) + "%").setMode(SlantedTextView.MODE_RIGHT)
                    .setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.RED)
                    .setTextSize(12 + 2)
                    .setSlantedLength(50);
        } else {
            holder.mRateText.setText("0%").setMode(SlantedTextView.MODE_RIGHT)
                    .setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.RED)
                    .setTextSize(12 + 2)
                    .setSlantedLength(50);
        }

        // Combined "item/color" and "name/color" labels appear only when `is_paragraph` and the
        // stored `item_report_type` are both "1". A null color part is left blank, so item "A1"
        // with a null color id shows "A1/".
        if (is_paragraph.equals("1")) {
            if (RCApplication.getUserData("item_report_type").equals("1")) {
                holder.mBottomOneText.setText(getItem(position).getItemId() + "/" + (Utils.isNull(getItem(position).getColorId()) ? "" : getItem(position).getColorId()));
                holder.mBottomTwoText.setText(getItem(position).getIcName() + "/" + (Utils.isNull(getItem(position).getColorDesc()) ? "" : getItem(position).getColorDesc()));
            } else {
                holder.mBottomOneText.setText(getItem(position).getItemId());
                holder.mBottomTwoText.setText(getItem(position).getIcName());
            }
        } else {
            holder.mBottomOneText.setText(getItem(position).getItemId());
            holder.mBottomTwoText.setText(getItem(position).getIcName());
        }

        // Each branch sets the visibility of both panels, so a recycled row never keeps the panel
        // of the item it showed before.
        if (getItem(position).isShowSoldOutRate()) {
            holder.mTwoLL.setVisibility(View.VISIBLE);
            holder.mOneLL.setVisibility(View.GONE);
            holder.mTwoSalesAccountedText.setText(getItem(position).getSaleStockDisc() + "%");
            holder.mSalesNumberTwoText.setText("销售:" + getItem(position).getSaleQtys() + "件>");
            holder.mExistingTwoText.setText("现存:" + getItem(position).getStockQtys() + "件>");
            holder.mSoldOutRateText.setText(getItem(position).getSaleInfo().getSaleRate() + "%");
            holder.mSaleBeforeDateText.setText("首销日期:" + getItem(position).getSaleInfo().getSDate());
            holder.mSaleAfterDateText.setText("末销日期:" + getItem(position).getSaleInfo().getEDate());
            holder.mSaleNumberBottomText.setText("累销:" + getItem(position).getSaleInfo().getSaleQtys() + "件");
            holder.mWeekNumberText.setText(getItem(position).getSaleInfo().getSaleDays() + "天/" + getItem(position).getSaleInfo().getSaleWeeks() + "周");
            if (showSalesView){
                holder.mSalesTrendsText.setVisibility(View.VISIBLE);
            }else {
                holder.mSalesTrendsText.setVisibility(View.GONE);
            }
        } else {
            holder.mTwoLL.setVisibility(View.GONE);
            holder.mOneLL.setVisibility(View.VISIBLE);
            holder.mOneSalesAccountedText.setText(getItem(position).getSaleStockDisc() + "%");
            holder.mSalesNumberText.setText("销售:" + getItem(position).getSaleQtys() + "件");
            holder.mExistingText.setText("现存:" + getItem(position).getStockQtys() + "件");
        }
        // A file value that contains "http" is loaded as is; any other non-null value gets
        // `Common.Img_path` put in front. No image is loaded when the value is null.
        if (!Utils.isNull(getItem(position).getItemFile())) {
            ImageUtils.setImageLoader(activity, holder.mItemImg, getItem(position).getItemFile().contains("http") ? getItem(position).getItemFile() : Common.Img_path + getItem(position).getItemFile());
        }
        // Listeners are set again on every bind and capture this position. The null check makes
        // taps do nothing until a listener is set.
        holder.mItemImg.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position, 1, getItem(position));
            }
        });
        holder.mSalesAccountedForOneLL.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position, 2, getItem(position));
            }
        });
        holder.mSalesAccountedForTwoLL.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position, 2, getItem(position));
            }
        });
        holder.mSoldOutRateRL.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position, 3, getItem(position));
            }
        });
        holder.mSalesTrendsText.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position, 4, getItem(position));
            }
        });
    }

    /**
     * Each position becomes its own view type, but `createCustomViewHolder` ignores the type, so
     * every row uses the same layout.
     */
    @Override
    public int getCustomViewType(int position) {
        return position;
    }

}
