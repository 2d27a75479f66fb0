/*
 * Binds ranked sales rows whose columns depend on a type string set through setType. With type "1"
 * five columns show D1, D2, D3%, D4% and D5 and the sixth and seventh columns are hidden. Any
 * other type shifts the mapping and shows seven columns. Tapping a row reports its position and
 * bean to an optional listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.SalesLeadBean;
import com.valvolia.rc.holder.SalesLeadViewHolder;

public class SalesLeadAdapter extends BaseAdapter<SalesLeadBean, SalesLeadViewHolder> {
    /**
     * Must be set through setType before rows are bound, because bindCustomViewHolder calls equals
     * on it.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public SalesLeadAdapter(Context context) {
        super(context);
    }

    @Override
    public SalesLeadViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new SalesLeadViewHolder(parent, R.layout.item_sales_lead_layout);
    }

    @Override
    public void bindCustomViewHolder(SalesLeadViewHolder holder, int position) {
        // Rank is one-based: position 2 with name "East" shows "No.3 East".
        String name = "No." + (position + 1) + " " + getItem(position).getName();
        holder.mTipText.setText(name);
        if (type.equals("1")) {
            holder.mSixText.setVisibility(View.GONE);
            holder.mSevenText.setVisibility(View.GONE);
            holder.mOneText.setText(getItem(position).getD1());
            holder.mTwoText.setText(getItem(position).getD2());
            holder.mThreeText.setText(getItem(position).getD3() + "%");
            holder.mFourText.setText(getItem(position).getD4() + "%");
            holder.mFiveText.setText(getItem(position).getD5());
        } else {
            // Any other type shows seven columns: D2, D3%, D4%, D7%, D8, D6, D9, in that order
            // from the first column to the seventh; D1 and D5 are not shown.
            holder.mSixText.setVisibility(View.VISIBLE);
            holder.mSevenText.setVisibility(View.VISIBLE);
            holder.mOneText.setText(getItem(position).getD2());
            holder.mTwoText.setText(getItem(position).getD3() + "%");
            holder.mThreeText.setText(getItem(position).getD4() + "%");
            holder.mFourText.setText(getItem(position).getD7() + "%");
            holder.mFiveText.setText(getItem(position).getD8() + "");
            holder.mSixText.setText(getItem(position).getD6());
            holder.mSevenText.setText(getItem(position).getD9() + "");
        }

        // The listener is optional; a row tap with none set is ignored, and the position reported
        // is the one captured at bind time.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }


    @Override
    public int getCustomViewType(int position) {
        // Returns the position, so every row reports a different view type.
        return position;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, SalesLeadBean salesLeadBean);
    }
}
