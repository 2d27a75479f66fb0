/*
 * Binds rows of AnalysisOfCommodityStructureBean into a commodity-structure list, and each row
 * compares current figures with those from getPrevious(). A row whose ic_name is "ALL" gets a
 * shortened layout with an optional action link. Other rows show rate columns and, in single-store
 * mode, colour the stock figure against the min/max quantities of the title bean. The flags
 * isClass, isSingleStore and type, and the title bean, are set through the setters and read on
 * every bind, so they should be set before the list is refreshed. Taps go to onItemClickListener
 * with an action code from 1 to 4, the position and the row bean.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.AnalysisOfCommodityStructureBean;
import com.valvolia.rc.bean.AnalysisOfCommodityStructureTitleBean;
import com.valvolia.rc.holder.AnalysisOfCommodityStructureViewHolder;
import com.valvolia.rc.utils.Utils;

/**
 * Description:商品结构分析
 */

public class AnalysisOfCommodityStructureAdapter extends BaseAdapter<AnalysisOfCommodityStructureBean, AnalysisOfCommodityStructureViewHolder> {

    /**
     * Receives row taps; every click handler checks it for null, so taps do nothing until it is
     * set.
     */
    public onItemClickListener monItemClickListener;
    /**
     * When true, detail rows get a code 1 drill-down and the "ALL" row may show an action link;
     * when false, the "ALL" row hides that link.
     */
    public boolean isClass = false;
    /**
     * On the "ALL" row this picks the shop_layout link (code 2) or the store_display_early_warning
     * link (code 4); on detail rows it turns on stock colouring, and when false it gives non-class
     * rows a code 1 drill-down.
     */
    public boolean isSingleStore = true;
    /**
     * Only the value "3" makes the class name clickable with code 3 and appends the "  >" marker.
     */
    public String type = "3";
    /**
     * Supplies min_qtys and max_qtys for the stock colour; it is dereferenced when a non-"ALL" row
     * with a stock value is bound in single-store mode, so it must be set before then.
     */
    public AnalysisOfCommodityStructureTitleBean bean;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBean(AnalysisOfCommodityStructureTitleBean bean) {
        this.bean = bean;
    }

    public void setIsClass(boolean isClass) {
        this.isClass = isClass;
    }

    public void setSingleStore(boolean singleStore) {
        isSingleStore = singleStore;
    }

    public AnalysisOfCommodityStructureAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public AnalysisOfCommodityStructureViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AnalysisOfCommodityStructureViewHolder(parent, R.layout.item_analysis_of_commodity_structure_layout);
    }

    @Override
    public void bindCustomViewHolder(AnalysisOfCommodityStructureViewHolder holder, final int position) {
        // The "ALL" row keeps the labelled quantity comparison and hides the second-column
        // quantity, rate and stock texts.
        if (getItem(position).getIc_name().equals("ALL")) {
            holder.WeekOfCirculationText.setText("流转周:" + getItem(position).getTurn_weeks());

            holder.mTheSizeDateText.setText(Html.fromHtml(Utils.getColorStrRedColorTwo("本期:" + getItem(position).getSale_qtys() + "件/同期:" + getItem(position).getPrevious().getSale_qtys() + "件")));
            holder.mSaveNumberTwoText.setVisibility(View.GONE);

            holder.mTheSizeDateMoneyTwoText.setVisibility(View.GONE);

            holder.mTheSizeDateTwoText.setVisibility(View.GONE);

            // In class mode, single-store shows the shop layout link; otherwise the display
            // warning link appears only when the user data flag is_shopshow equals "1".
            if (isClass) {
                if (isSingleStore) {
                    holder.mSaveMoneyTwoText.setVisibility(View.VISIBLE);
                    holder.mSaveMoneyTwoText.setTextColor(context.getResources().getColor(R.color.blue));
                    holder.mSaveMoneyTwoText.setText(context.getString(R.string.shop_layout));
                    holder.mSaveMoneyTwoText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (monItemClickListener != null) {
                                monItemClickListener.onItemClickListener(position, 2, getItem(position));
                            }
                        }
                    });
                } else if (RCApplication.getUserData("is_shopshow").equals("1")) {
                    holder.mSaveMoneyTwoText.setVisibility(View.VISIBLE);
                    holder.mSaveMoneyTwoText.setTextColor(context.getResources().getColor(R.color.blue));
                    holder.mSaveMoneyTwoText.setText(context.getString(R.string.store_display_early_warning));
                    holder.mSaveMoneyTwoText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (monItemClickListener != null) {
                                monItemClickListener.onItemClickListener(position, 4, getItem(position));
                            }
                        }
                    });
                } else {
                    holder.mSaveMoneyTwoText.setVisibility(View.GONE);
                }
            } else {
                holder.mSaveMoneyTwoText.setVisibility(View.GONE);
            }
        } else {
            // Every view the "ALL" branch may hide is shown again here, because a holder can be
            // reused for a different row.
            holder.mSaveMoneyTwoText.setVisibility(View.VISIBLE);
            holder.mSaveNumberTwoText.setVisibility(View.VISIBLE);
            holder.mTheSizeDateMoneyTwoText.setVisibility(View.VISIBLE);
            holder.mTheSizeDateTwoText.setVisibility(View.VISIBLE);

            // Each pair reads current/previous, e.g. sale_qtys 120 and previous 95 give "120件/95件"
            // before the HTML colouring.
            holder.mTheSizeDateText.setText(Html.fromHtml(Utils.getColorStrRedColorTwo(getItem(position).getSale_qtys() + "件/" + getItem(position).getPrevious().getSale_qtys() + "件")));
            holder.mTheSizeDateTwoText.setText(Html.fromHtml(Utils.getColorStrRedColorTwo(getItem(position).getRate1() + "%/" + getItem(position).getPrevious().getRate1() + "%")));
            holder.mTheSizeDateMoneyTwoText.setText(Html.fromHtml(Utils.getColorStrRedColorTwo(getItem(position).getRate2() + "%/" + getItem(position).getPrevious().getRate2() + "%")));
            holder.mSaveNumberTwoText.setText(getItem(position).getRate3() + "%");
            holder.mSaveMoneyTwoText.setText(getItem(position).getRate4() + "%");
            // The "  >" marker and a code 1 listener always come together; single-store non-class
            // rows get neither, and the listener is nulled so a reused holder drops it.
            if (isClass) {
                holder.WeekOfCirculationText.setText("流转周:" + getItem(position).getTurn_weeks() + "  >");
                holder.mLookClassLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (monItemClickListener != null) {
                            monItemClickListener.onItemClickListener(position, 1, getItem(position));
                        }
                    }
                });
            } else {
                if (isSingleStore) {
                    holder.WeekOfCirculationText.setText("流转周:" + getItem(position).getTurn_weeks());
                    holder.mLookClassLL.setOnClickListener(null);
                } else {
                    holder.WeekOfCirculationText.setText("流转周:" + getItem(position).getTurn_weeks() + "  >");
                    holder.mLookClassLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (monItemClickListener != null) {
                                monItemClickListener.onItemClickListener(position, 1, getItem(position));
                            }
                        }
                    });
                }
            }
            // In detail rows this view shows rate4, so any link listener that an "ALL" row
            // attached to this holder is removed.
            holder.mSaveMoneyTwoText.setOnClickListener(null);
            if (isSingleStore) {
                if (!Utils.isNullNumber(getItem(position).getStock_qtys())) {
                    // Commas are stripped before parsing, e.g. stock "1,250" becomes 1250, and
                    // with min "100" and max "1,000" it exceeds max and turns red. A bound that
                    // Utils.isNullNumber rejects stays 0, so with max 0 any positive stock shows
                    // red.
                    int count = Integer.valueOf(getItem(position).getStock_qtys().replaceAll(",", ""));
                    int min = 0;
                    if (!Utils.isNullNumber(bean.getMin_qtys().replaceAll(",", ""))) {
                        min = Integer.valueOf(bean.getMin_qtys().replaceAll(",", ""));
                    }
                    int max = 0;
                    if (!Utils.isNullNumber(bean.getMax_qtys().replaceAll(",", ""))) {
                        max = Integer.valueOf(bean.getMax_qtys().replaceAll(",", ""));
                    }
                    // Stock below the minimum shows green, above the maximum red
                    if (count < min) {
                        holder.mSaveNumberText.setTextColor(context.getResources().getColor(R.color.green_33CC00));
                    } else if (count > max) {
                        holder.mSaveNumberText.setTextColor(context.getResources().getColor(R.color.red_fb2818));
                    } else {
                        holder.mSaveNumberText.setTextColor(context.getResources().getColor(R.color.black_333333));
                    }

                } else {
                    holder.mSaveNumberText.setTextColor(context.getResources().getColor(R.color.black_333333));
                }
            }

        }
        if (type.equals("3")) {
            holder.mClassNameText.setText(getItem(position).getIc_name() + "  >");
            holder.mClassNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, 3, getItem(position));
                    }
                }
            });
        } else {
            holder.mClassNameText.setText("" + getItem(position).getIc_name());
            holder.mClassNameText.setOnClickListener(null);
        }
        // The discount rate goes on a slanted corner label restyled on every bind: white text on
        // red, right mode, size 14, slanted length 50.
        holder.mRateText.setText(getItem(position).getDisc_rate() + "%")
                .setMode(SlantedTextView.MODE_RIGHT)
                .setTextColor(Color.WHITE)
                .setSlantedBackgroundColor(Color.RED)
                .setTextSize(14)
                .setSlantedLength(50);
        holder.mSalesSKUText.setText(Html.fromHtml(Utils.getColorStrRedColorTwo("SKC:" + getItem(position).getSales_sku() + "/" + getItem(position).getPrevious().getSales_sku())));
        holder.mTheSizeDateMoneyText.setText(Html.fromHtml(Utils.getColorStrRedColorTwo("￥" + getItem(position).getSale_amt() + "/" + "￥" + getItem(position).getPrevious().getSale_amt())));
        holder.mSaveSKUText.setText("SKC:" + getItem(position).getStock_sku());
        holder.mSaveMoneyText.setText("￥" + getItem(position).getStock_amt());
        holder.mSaveNumberText.setText(getItem(position).getStock_qtys() + "件");

    }


    /**
     * Codes passed in i: 1 for the row block drill-down, 2 for shop layout, 3 for the class name,
     * 4 for the store display warning.
     */
    public interface onItemClickListener {
        void onItemClickListener(int position, int i, AnalysisOfCommodityStructureBean bean);
    }
}
