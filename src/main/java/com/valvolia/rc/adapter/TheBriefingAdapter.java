/*
 * Shows a ranked briefing list in which each row has a "No.n name" title and seven figures. The
 * second, fourth and sixth figures get a percent sign. A tap on the row goes to an optional
 * listener with the position and record.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.TheBriefingBean;
import com.valvolia.rc.holder.TheBriefingViewHolder;

public class TheBriefingAdapter extends BaseAdapter<TheBriefingBean, TheBriefingViewHolder> {
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public TheBriefingAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // All rows share view type 0.
        return 0;
    }

    @Override
    public TheBriefingViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new TheBriefingViewHolder(parent, R.layout.item_the_briefing_layout);
    }

    @Override
    public void bindCustomViewHolder(TheBriefingViewHolder holder, final int position) {
        // Example: the first item, named "North", shows "No.1 North".
        holder.mTipText.setText("No." + (position + 1) + " " + getItem(position).getName());
        holder.mOneText.setText(getItem(position).getD1());
        // Only D2, D4 and D6 have "%" appended; D1, D3 and D5 are shown as they are.
        holder.mTwoText.setText(getItem(position).getD2() + "%");
        holder.mThreeText.setText(getItem(position).getD3());
        holder.mFourText.setText(getItem(position).getD4() + "%");
        holder.mFiveText.setText(getItem(position).getD5());
        holder.mSixText.setText(getItem(position).getD6() + "%");
        // D7 alone is converted to text by concatenation before display.
        holder.mSevenText.setText("" + getItem(position).getD7());
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null)
                    monItemClickListener.onItemClickListener(position, getItem(position));
            }
        });

    }

    /**
     * psn is the row index captured at bind time.
     */
    public interface onItemClickListener {
        void onItemClickListener(int psn, TheBriefingBean bean);
    }
}
