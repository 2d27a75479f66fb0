/*
 * Shows behaviour-monitoring rows of two kinds, picked by each bean's type. Type 1 gets a
 * header-style holder with a day count; any other type gets a detail row of seven values. Taps on
 * four cells of a detail row, and on the header's day text, go to one listener. Each tap passes a
 * numeric code (3, 4, 5, 7 or 8) that tells which cell was tapped, plus the bound position and
 * item.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.BehaviorSurveillanceBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.BehaviorSurveillanceHeaderViewHolder;
import com.valvolia.rc.holder.BehaviorSurveillanceViewHolder;

public class BehaviorSurveillanceAdapter extends BaseAdapter<BehaviorSurveillanceBean, BaseHolder> {
    private onItemClickListener monItemClickListener;
    /**
     * Day count shown in the type-1 row; setDay only takes effect when that row is next bound.
     */
    private String day = "7";

    public void setDay(String day) {
        this.day = day;
    }

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public BehaviorSurveillanceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // The bean's own type becomes the view type, so createCustomViewHolder and the casts in
        // bindCustomViewHolder rely on one rule: 1 means header row, anything else a detail row.
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1, including 0, gets the detail layout.
        if (viewType != 1) {
            return new BehaviorSurveillanceViewHolder(parent, R.layout.item_behavior_surveillance_two_layout);
        } else {
            return new BehaviorSurveillanceHeaderViewHolder(parent, R.layout.item_behavior_surveillance_one_layout);
        }
    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, final int position) {
        // Type-1 rows take the else branch; for example, day "30" makes the header cell read 30天>
        // with 未用数 on a second line.
        if (getItem(position).getType() != 1) {
            BehaviorSurveillanceViewHolder holder2 = (BehaviorSurveillanceViewHolder) holder;
            // The label uses the adapter position as is, so a detail row at position 0 shows No.0.
            holder2.mOneTipText.setText("No." + position + getItem(position).getName());
            // Only the first value gets a percent sign; the other six are shown as returned.
            holder2.mOneText.setText(getItem(position).getV1() + "%");
            holder2.mTwoText.setText(getItem(position).getV2());
            holder2.mThreeText.setText(getItem(position).getV3());
            holder2.mFourText.setText(getItem(position).getV4());
            holder2.mFiveText.setText(getItem(position).getV5());
            holder2.mSixText.setText(getItem(position).getV6());
            holder2.mSevenText.setText(getItem(position).getV7());
            // The listeners capture the position from bind time, so after inserts or removals
            // without a rebind they report the old position.
            holder2.mThreeRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, 3, getItem(position));
                    }
                }
            });
            holder2.mFourRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, 4, getItem(position));
                    }
                }
            });
            holder2.mFiveRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, 5, getItem(position));
                    }
                }
            });
            holder2.mSevenRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, 7, getItem(position));
                    }
                }
            });
        } else {
            ((BehaviorSurveillanceHeaderViewHolder) holder).mDayNumText.setText(day + "天>\n未用数");
            ((BehaviorSurveillanceHeaderViewHolder) holder).mDayNumText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, 8, getItem(position));
                    }
                }
            });
        }
    }

    /**
     * Receives the bound position, the code of the tapped cell, and the item at that position.
     */
    public interface onItemClickListener {
        void onItemClickListener(int position, int type, BehaviorSurveillanceBean item);
    }
}
