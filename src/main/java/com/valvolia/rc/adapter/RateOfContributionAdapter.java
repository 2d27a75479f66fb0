/*
 * Binds a product ranking card for each ManyStoresSellTheTopNumberBean. The card shows price,
 * rank, contribution rate, a slanted discount badge, sales, stock and an optional image, plus
 * either a sold-out block or a tappable area shown in its place. Four tap targets report to one
 * listener with an action code: 1 for the image, 2 for mASinglePhoneBGFText, 3 for the area shown
 * when the sold-out block is hidden, and 4 for the contribution rate block. The image loader is
 * given the Activity from setActivity, so that needs setting before rows with images are bound.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;
import com.valvolia.rc.bean.ManyStoresSellTheTopNumberBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.RateOfContributionViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class RateOfContributionAdapter extends BaseAdapter<ManyStoresSellTheTopNumberBean, RateOfContributionViewHolder> {
    /**
     * Handed to ImageUtils when item pictures are loaded, and null until setActivity is called.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public RateOfContributionAdapter(Context context) {
        super(context);
    }

    @Override
    public RateOfContributionViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        return new RateOfContributionViewHolder(viewGroup, R.layout.item_rate_of_contribution_layout);
    }

    @Override
    public void bindCustomViewHolder(RateOfContributionViewHolder holder, int position) {
        holder.mPriceText.setText("吊牌价:" + getItem(position).getSalePrice() + "");
        holder.mRankedText.setText((position + 1) + "");
        // The ">" suffix marks the contribution rate as tappable, matching action code 4.
        holder.mRateOfContributionText.setText(getItem(position).getRateGongxian() + "%>");
        // If Utils.isNullNumber rejects the discount, the badge shows "0%". Otherwise the value is
        // parsed with Double.valueOf and formatted with Utils.getOneFormat before "%" is added.
        // Both branches apply the same badge style.
        if (!Utils.isNullNumber(getItem(position).getSaleDisc())) {
            holder.mRateText.setText(Utils.getOneFormat(Double.valueOf(getItem(position).getSaleDisc())) + "%").setMode(SlantedTextView.MODE_RIGHT).setTextColor(Color.WHITE).setSlantedBackgroundColor(Color.RED).setTextSize(14)
                    .setSlantedLength(50);
        } else {
            holder.mRateText.setText("0%").setMode(SlantedTextView.MODE_RIGHT).setTextColor(Color.WHITE).setSlantedBackgroundColor(Color.RED).setTextSize(14)
                    .setSlantedLength(50);
        }
        holder.mShopGoodsNumText.setText("铺货店数:" + getItem(position).getCountShop() + "");
        holder.mSaleMoneyText.setText("销售额:" + getItem(position).getSaleAmtNew() + "");
        holder.mBottomOneText.setText(getItem(position).getItemId() + "/" + getItem(position).getColorId());
        holder.mBottomTwoText.setText(getItem(position).getIcName() + "/" + getItem(position).getColorDesc());
        holder.mSaleNumberText.setText("销售:" + getItem(position).getSaleQtys() + "件");
        holder.mInventoryText.setText("库存:" + getItem(position).getStockQtys() + "件");
        holder.mStoreAllText.setText("" + getItem(position).getAvgAmt());
        // Exactly one of the two blocks is visible. When the flag is set, getSaleInfo() is read
        // five times, so it must be non-null for those beans.
        if (getItem(position).isShowSoldOutRate()) {
            holder.mSoldOutRateLL.setVisibility(View.VISIBLE);
            holder.mSoldOutRateRL.setVisibility(View.GONE);
            holder.mSoldOutRateText.setText(getItem(position).getSaleInfo().getSaleRate() + "%");
            holder.mSaleBeforeDateText.setText("首销:" + getItem(position).getSaleInfo().getSDate());
            holder.mSaleAfterDateText.setText("末销:" + getItem(position).getSaleInfo().getEDate());
            holder.mSaleNumberBottomText.setText("累销:" + getItem(position).getSaleInfo().getSaleQtys() + "件");
            holder.mWeekNumberText.setText(getItem(position).getSaleInfo().getSaleDays() + "天/" + getItem(position).getSaleInfo().getSaleWeeks() + "周");
        } else {
            holder.mSoldOutRateLL.setVisibility(View.GONE);
            holder.mSoldOutRateRL.setVisibility(View.VISIBLE);
        }
        // No load is made when Utils.isNull(itemFile) is true. A value containing "http" is loaded
        // as it is, and anything else is appended to Common.Img_path, so "x.jpg" becomes
        // Common.Img_path + "x.jpg".
        if (!Utils.isNull(getItem(position).getItemFile())) {
            ImageUtils.setImageLoader(activity, holder.mItemImg, getItem(position).getItemFile().contains("http") ? getItem(position).getItemFile() : Common.Img_path + getItem(position).getItemFile());
        }

        holder.mItemImg.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position, 1, getItem(position));
            }
        });
        holder.mASinglePhoneBGFText.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position, 2, getItem(position));
            }
        });
        // This area can only be tapped when isShowSoldOutRate is false, because it is GONE
        // otherwise.
        holder.mSoldOutRateRL.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position, 3, getItem(position));
            }
        });
        holder.mRateOfContributionLL.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position, 4, getItem(position));
            }
        });

    }

    /**
     * 根据数据源的 pos 获取当前布局类型
     */
    @Override
    public int getCustomViewType(int position) {
        // The position is used as the view type, but the inflated layout never depends on it.
        return position;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int pos, int type, ManyStoresSellTheTopNumberBean bean);
    }
}
