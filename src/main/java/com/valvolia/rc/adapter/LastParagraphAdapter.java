/*
 * Binds each LastParagraphBean to a row built from item_last_paragraph_layout: a 1-based rank, two
 * "/"-joined code and name pairs, the values V1 to V11 as plain text, a price prefixed with "￥",
 * and an item image. The image is loaded through ImageUtils with the Activity stored by
 * setActivity, so that setter should be called before rows are bound. The V3 and V7 cells are
 * coloured by sign: red when their text contains "-", blue otherwise. Taps on the image and on the
 * single-item area go to the one registered listener with type 1 or 2 and the row's bean.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.LastParagraphBean;
import com.valvolia.rc.holder.LastParagraphHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class LastParagraphAdapter extends BaseAdapter<LastParagraphBean, LastParagraphHolder> {


    @Override
    public LastParagraphHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new LastParagraphHolder(parent, R.layout.item_last_paragraph_layout);
    }

    @Override
    public void bindCustomViewHolder(LastParagraphHolder holder, final int position) {
        // Rank is 1-based, so position 0 shows "1" and position 9 shows "10".
        holder.mRankedText.setText("" + (position + 1));
        holder.mBottomOneText.setText(getItem(position).getItemId() + "/" + getItem(position).getColorId());
        holder.mBottomTwoText.setText(getItem(position).getIcName() + "/" + getItem(position).getColorDesc());
        holder.mTodayOneText.setText("" + getItem(position).getV1());
        holder.mTodayTwoText.setText("" + getItem(position).getV2());
        holder.mTodayThreeText.setText("" + getItem(position).getV3());
        // Colour is applied only when Utils.isNull rejects the value; a "-" anywhere in the text
        // counts, so "-3.2" turns red and "3.2" turns blue.
        if (!Utils.isNull("" + getItem(position).getV3())) {
            if (getItem(position).getV3().contains("-")) {
                holder.mTodayThreeText.setTextColor(context.getResources().getColor(R.color.red_FB2818));
            } else {
                holder.mTodayThreeText.setTextColor(context.getResources().getColor(R.color.blue));
            }
        }
        // V7 gets the same red/blue sign rule as V3.
        holder.mLastThreeText.setText("" + getItem(position).getV7());
        if (!Utils.isNull("" + getItem(position).getV7())) {
            if (getItem(position).getV7().contains("-")) {
                holder.mLastThreeText.setTextColor(context.getResources().getColor(R.color.red_FB2818));
            } else {
                holder.mLastThreeText.setTextColor(context.getResources().getColor(R.color.blue));
            }
        }
        holder.mTodayFourText.setText("" + getItem(position).getV4());
        holder.mLastOneText.setText("" + getItem(position).getV5());
        holder.mLastTwoText.setText("" + getItem(position).getV6());
        holder.mLastFourText.setText("" + getItem(position).getV8());
        holder.mBeforeOneText.setText("" + getItem(position).getV9());
        holder.mBeforeTwoText.setText("" + getItem(position).getV10());
        holder.mBeforeFourText.setText("" + getItem(position).getV11());
        // Sale price is shown with a leading yuan sign, e.g. 199 becomes "￥199".
        holder.mPriceText.setText("￥" + getItem(position).getSalePrice());

        // Uses the activity field from setActivity, not the context passed to the constructor.
        ImageUtils.setImageLoader(activity, holder.mItemImg, getItem(position).getItemFile());

        // Type 1 marks a tap on the item image; the bean is read with getItem at click time using
        // the position captured in this bind.
        holder.mItemImg.setOnClickListener(v -> {
            if (OnItemCLickListener != null) {
                OnItemCLickListener.OnItemCLickListener(position, 1,getItem(position));
            }
        });

        // Type 2 marks a tap on the single-item area.
        holder.mLookSingleItemRL.setOnClickListener(v -> {
            if (OnItemCLickListener != null) {
                OnItemCLickListener.OnItemCLickListener(position, 2,getItem(position));
            }
        });

    }

    @Override
    public int getCustomViewType(int position) {
        // Every row uses the same view type, so all rows share one holder layout.
        return 0;
    }

    /**
     * Left null until setOnItemCLickListener is called; while null, both taps are ignored.
     */
    private OnItemCLickListener OnItemCLickListener;

    public void setOnItemCLickListener(LastParagraphAdapter.OnItemCLickListener onItemCLickListener) {
        OnItemCLickListener = onItemCLickListener;
    }

    /**
     * Callback receives the row position, a type code (1 image, 2 single-item area) and the bean
     * at that position.
     */
    public interface OnItemCLickListener {
        void OnItemCLickListener(int position, int type, LastParagraphBean createAdviceBean);
    }

    public LastParagraphAdapter(Context context) {
        super(context);
    }

    /**
     * Read only by the image loading call in bindCustomViewHolder.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
