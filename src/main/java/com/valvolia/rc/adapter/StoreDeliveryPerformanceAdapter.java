/*
 * Binds store shipment performance cards, ranked by list order. Each card shows store details,
 * then daily, weekly and monthly shipped against planned quantities, with four progress bars on a
 * 0-10000 scale. Comparison pairs are rendered as HTML from Utils.getColorStrRedColorText3, and
 * the monthly ranking is shown as "sm7_ranking/sm1_ranking". Weekly and monthly quantities pass
 * through Utils.fmtMicrometer, while the daily ones are shown raw. Three tap targets report to one
 * optional listener with type code 1 for area, 2 for daily shipment and 3 for store ranking.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.StoreDeliveryPerformanceBean;
import com.valvolia.rc.holder.StoreDeliveryPerformanceViewHolder;
import com.valvolia.rc.utils.Utils;

public class StoreDeliveryPerformanceAdapter extends BaseAdapter<StoreDeliveryPerformanceBean, StoreDeliveryPerformanceViewHolder> {


    public StoreDeliveryPerformanceAdapter(Context context) {
        super(context);
    }

    /**
     * Null until setMonItemClickListener is called. Taps are ignored while it is null.
     */
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    /**
     * Unlike the other adapters' callbacks, the type code comes first here and the position
     * second.
     */
    public interface onItemClickListener {
        void onItemClickListener(int type, int position, StoreDeliveryPerformanceBean bean);
    }

    @Override
    public StoreDeliveryPerformanceViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new StoreDeliveryPerformanceViewHolder(parent, R.layout.item_store_delivery_performance_layout);
    }

    @Override
    public void bindCustomViewHolder(StoreDeliveryPerformanceViewHolder holder, final int position) {
        //排名
        holder.mRankedText.setText((position + 1) + "");
        //门店名称
        holder.mStoreNameText.setText(getItem(position).getShop_name());
        //开业时间
        holder.mOpenDateText.setText(getItem(position).getOpen_date());
        //面积
        holder.mAreaText.setText(getItem(position).getShop_area());
        //等级
        holder.mGradeText.setText(getItem(position).getShop_level());

        //当天完成率
        holder.mDPCBProgressBarToday.setMax(10000);
        // sd3 is read against a maximum of 10000, so 10000 fills the bar and 7500 fills three
        // quarters.
        holder.mDPCBProgressBarToday.setProgress(getItem(position).getSd3());
        //当天出货量
        holder.mDPTodayNumberText.setText(getItem(position).getSd1() + "");
        //当天计划量
        holder.mDPTodayNumberPlanText.setText(getItem(position).getSd2() + "");

        //周完成率
        holder.mDPCBProgressBarWeek.setMax(10000);
        // sw3 uses the same scale. The weekly figures next to it are formatted with fmtMicrometer,
        // but the daily sd1 and sd2 above are shown unformatted.
        holder.mDPCBProgressBarWeek.setProgress(getItem(position).getSw3());
        //本周计划量
        holder.mDPWeekNumberPlanText.setText(Utils.fmtMicrometer(getItem(position).getSw2() + ""));
        //本周出货量
        holder.mDPWeekNumberText.setText(Utils.fmtMicrometer(getItem(position).getSw1()+ ""));
        //本周同比
        holder.mDPWeekSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getSw4() + "/" + getItem(position).getSw5())));

        //月完成率
        holder.mDPCBProgressBarMonthOne.setMax(10000);
        // The first month bar takes sm4 and the second takes sm3, the reverse of their suffix
        // order. Per the comments above, these are the monthly rate and the cumulative monthly
        // rate.
        holder.mDPCBProgressBarMonthOne.setProgress(getItem(position).getSm4());
        //月累计完成率
        holder.mDPCBProgressBarMonthTwo.setMax(10000);
        holder.mDPCBProgressBarMonthTwo.setProgress(getItem(position).getSm3());
        //本月累计
        holder.mDPMonthNumberText.setText(Utils.fmtMicrometer(getItem(position).getSm1() + ""));
        //本月计划
        holder.mDPMonthNumberPlanText.setText(Utils.fmtMicrometer(getItem(position).getSm2() + ""));
        //去年同期
        holder.mDPLastYearSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getSm5() + "/" + getItem(position).getSm6())));
        //上月同期
        holder.mDPLastMonthSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getSm7() + "/" + getItem(position).getSm8())));
        //月出货排名
        holder.mMonthRankedText.setText(getItem(position).getSm7_ranking() + "/" + getItem(position).getSm1_ranking());

        // The type-1, type-2 and type-3 handlers all capture the final position from this bind and
        // fetch the bean again when tapped.
        holder.mLookAreaRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(1, position, getItem(position));
                }
            }
        });

        holder.mEveryDayShipmentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(2, position, getItem(position));
                }
            }
        });

        holder.mLookStoreRankedLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(3, position, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same row
        // position.
        return position;
    }


}
