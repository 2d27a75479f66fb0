/*
 * Binds a ranked list of product rows, each showing its rank, item and colour, tag price, sales
 * amount, units sold, units in stock, a slanted rate badge and a product image. The host must
 * supply an Activity through setActivity before rows are bound, because the image loader receives
 * it. Taps on the image or on the units-sold text are reported through OnItemClickListener with a
 * type code that tells the two apart.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;
import com.valvolia.rc.bean.SalesFiveBeforeContributionDetailsBean;
import com.valvolia.rc.holder.SalesFiveBeforeContributionDetailsHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class SalesFiveBeforeContributionDetailsAdapter extends BaseAdapter<SalesFiveBeforeContributionDetailsBean, SalesFiveBeforeContributionDetailsHolder> {

    /**
     * Optional; when it is null, taps on the image and on the units-sold text do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SalesFiveBeforeContributionDetailsAdapter(Context context) {
        super(context);
    }

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SalesFiveBeforeContributionDetailsHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new SalesFiveBeforeContributionDetailsHolder(parent, R.layout.item_sales_five_before_contribution_details_layout);
    }

    @Override
    public void bindCustomViewHolder(SalesFiveBeforeContributionDetailsHolder holder, int position) {
        // The rank is one-based: position 0 shows "1", position 4 shows "5".
        holder.mRankedText.setText(position + 1 + "");
        // Item and colour code are joined by a slash, and the colour description follows with no
        // separator, e.g. item "A10", colour "02", description "Red" gives "A10/02Red".
        holder.mItemText.setText(getItem(position).getItemId() + "/" + getItem(position).getColorId() + getItem(position).getColorDesc());
        holder.mPriceText.setText("吊牌价:￥" + getItem(position).getSalePrice());
        holder.mSaleNumberText.setText("销售额:￥" + getItem(position).getV1());
        holder.mSalesNumberTwoText.setText("销售：" + getItem(position).getV2() + "件>");
        holder.mExistingTwoText.setText("现存：" + getItem(position).getV3() + "件");
        // V4 is turned into text before the check, so a null value arrives as the string "null";
        // when Utils.isNullNumber flags it, the badge shows "0%" instead, with the same styling.
        if (!Utils.isNullNumber("" + getItem(position).getV4())) {
            holder.mRateText.setText("" + getItem(position).getV4())
                    .setMode(SlantedTextView.MODE_RIGHT).setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.RED).setTextSize(14).setSlantedLength(50);
        } else {
            holder.mRateText.setText("0%")
                    .setMode(SlantedTextView.MODE_RIGHT).setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.RED).setTextSize(14).setSlantedLength(50);
        }

        // Uses the Activity set through setActivity, not the Context given to the constructor.
        ImageUtils.setImageLoader(activity, holder.mItemImg, getItem(position).getItemFile());
        // Type 1 means the product image was tapped; the lambda reports the position captured at
        // bind time.
        holder.mItemImg.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.OnItemClickListener(position, 1, getItem(position));
            }
        });
        // Type 2 means the units-sold text was tapped; its label ends with ">" to mark it as
        // tappable.
        holder.mSalesNumberTwoText.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.OnItemClickListener(position, 2, getItem(position));
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Every row reports the same view type, so all rows share one layout.
        return 0;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position, int type, SalesFiveBeforeContributionDetailsBean Bean);
    }
}
