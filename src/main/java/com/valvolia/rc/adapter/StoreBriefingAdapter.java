/*
 * Binds a per-store briefing card. It shows store identity, today's, this week's and this month's
 * sales against plan with three progress bars, comparison pairs, rankings, the comment count, and
 * the like and report-submission states. Each comparison pair is built as an "a/b" string, passed
 * through Utils.getColorStrRedColorText3 and rendered with Html.fromHtml, so the helper's output
 * is read as HTML markup. Clicks on six areas go to one listener with a type code: 1 for area and
 * detail, 2 for the sales report state, 3 for guide comments, 4 for the like button and 5 for
 * store ranking.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.StoreBriefingBean;
import com.valvolia.rc.holder.StoreBriefingViewHolder;
import com.valvolia.rc.utils.Utils;

public class StoreBriefingAdapter extends BaseAdapter<StoreBriefingBean, StoreBriefingViewHolder> {

    /**
     * Public, so a host can assign it directly as well as through the setter. While it is null,
     * clicks do nothing.
     */
    public onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, int type, StoreBriefingBean bean);
    }

    public StoreBriefingAdapter(Context context) {
        super(context);
    }

    @Override
    public StoreBriefingViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new StoreBriefingViewHolder(parent, R.layout.item_store_briefing_layout);
    }

    @Override
    public void bindCustomViewHolder(StoreBriefingViewHolder holder, final int position) {
        // The holder is marked non-recyclable, so RecyclerView does not hand it back to its pool
        // for other rows while this binding is in use.
        holder.setIsRecyclable(false);
        //门店名称
        holder.mStoreNameText.setText(getItem(position).getShop_code() + "-" + getItem(position).getShop_name());
        //开业时间
        holder.mOpenDateText.setText(getItem(position).getOpen_date() + "");
        //面积
        holder.mAreaText.setText(getItem(position).getShop_area() + "");
        //等级
        holder.mGradeText.setText(getItem(position).getShop_level() + "");
        //排名
        holder.mRankedText.setText(getItem(position).getRanking() + "");

        //当天营业额
        holder.mTodayNumberText.setText(getItem(position).getD1() + "");
        //当天业务指标
        holder.mTodayNumberPlanText.setText(getItem(position).getD2() + "");
        //当天营业进度
        holder.mCBProgressBarToday.setMax(10000);
        // Progress uses the 0-10000 scale set just above. For example, a D3 of 2500 fills a
        // quarter of the bar.
        holder.mCBProgressBarToday.setProgress(getItem(position).getD3());
        // The four today name fields are filled from D4, D14, D6 and D7, in the order one, three,
        // two, four. Each value is colored through the same HTML helper.
        holder.mTodayNameOneText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getD4() + "")));
        holder.mTodayNameThreeText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getD14() + "")));
        holder.mTodayNameTwoText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getD6() + "")));
        holder.mTodayNameFourText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getD7() + "")));
        //当天去年同日销售额/同比
        holder.mTheDayLastYearSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getD10() + "/" + getItem(position).getD11())));
        //当天上月销售额/到上月进度
        holder.mTheDayLastMonthSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getD12() + "/" + getItem(position).getD13())));

        //周营业进度
        holder.mCBProgressBarWeek.setMax(10000);
        // W3 uses the same 0-10000 scale, so 10000 means a full week bar.
        holder.mCBProgressBarWeek.setProgress(getItem(position).getW3());
        //周营业计划
        holder.mWeekNumberPlanText.setText(getItem(position).getW2() + "");
        //周营业额
        holder.mWeekNumberText.setText(getItem(position).getW1() + "");
        //周销售额/同比
        holder.mWeekSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getW4() + "/" + getItem(position).getW5())));

        //月营业进度
        holder.mCBProgressBarMonthOne.setMax(10000);
        // M3 also uses the 0-10000 scale. The weekly and monthly plan and actual figures beside
        // the bars are shown as raw values with no number formatting.
        holder.mCBProgressBarMonthOne.setProgress(getItem(position).getM3());
        //月营业计划
        holder.mMonthNumberPlanText.setText(getItem(position).getM2() + "");
        //月营业额
        holder.mMonthNumberText.setText(getItem(position).getM1() + "");
        //月营业排名
        holder.mMonthRankedText.setText(getItem(position).getM7_ranking() + "/" + getItem(position).getM1_ranking());
        //去年同月销售额/同比
        holder.mLastYearSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getM5() + "/" + getItem(position).getM6())));
        //上月销售额/到上月进度
        holder.mLastMonthSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getM7() + "/" + getItem(position).getM8())));
        //导购评论次数
        holder.mSalesGuideNumberText.setText("(" + getItem(position).getComment_count() + ")");

        // Only an is_favorite of exactly 1 shows the liked text and icon. Any other value,
        // including 0, shows the not-liked state.
        if (getItem(position).getIs_favorite() == 1) {//已点赞
            holder.mLoveText.setText(context.getString(R.string.do_good));
            holder.mLoveImg.setBackgroundResource(R.mipmap.orange_all_store_love);
        } else {
            holder.mLoveText.setText(context.getString(R.string.not_good));
            holder.mLoveImg.setBackgroundResource(R.mipmap.orange_all_store_not_love);

        }

        // The area row and the detail row both report type 1, so the listener cannot tell which of
        // the two was tapped.
        holder.mLookAreaRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });

        holder.mLookDetailLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });

        holder.mSaleReportsStateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });

        holder.mSalesGuideNumberLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 3, getItem(position));
                }
            }
        });

        // Type 4 only reports the tap. The like text and icon change only when the bean is updated
        // and the row is bound again.
        holder.mLoveRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 4, getItem(position));
                }
            }
        });

        holder.mLookStoreRankedLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 5, getItem(position));
                }
            }
        });

        // Only an is_confirm of 1 shows the submitted label. Every other value shows not
        // submitted.
        if (getItem(position).getIs_confirm() == 1) {//已提交
            holder.mSaleReportsStateText.setText("(" + context.getString(R.string.do_submit) + ")");
        } else {
            holder.mSaleReportsStateText.setText("(" + context.getString(R.string.not_submit) + ")");
        }

    }


    @Override
    public int getCustomViewType(int position) {
        // Returning the position gives each row a distinct view type.
        return position;
    }
}
