/*
 * Shows a monitor list that mixes static rows with data rows, chosen by each bean's `getType()`.
 * Types 1 and 3 inflate fixed layouts and bind nothing. Every other type gets a data holder filled
 * with a title and six values. Tapping a data row sends the position and bean to the listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.MemberOfTheMonitorBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.MemberOfTheMonitorViewHolder;

public class MemberOfTheMonitorAdapter extends BaseAdapter<MemberOfTheMonitorBean, BaseHolder> {

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, MemberOfTheMonitorBean bean);
    }

    public MemberOfTheMonitorAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // The bean's type drives both which layout is built and whether `bindCustomViewHolder`
        // fills it.
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 or 3, such as 0 or 2, falls to the default data layout.
        switch (viewType) {
            case 1:
                return new BaseHolder(parent, R.layout.item_member_of_the_monitor_one_layout);
            case 3:
                return new BaseHolder(parent, R.layout.item_member_of_the_monitor_three_layout);
            default:
                return new MemberOfTheMonitorViewHolder(parent, R.layout.item_member_of_the_monitor_two_layout);
        }
    }

    @Override
    public void bindCustomViewHolder(BaseHolder mholder, final int position) {
        // Static rows return early. The cast below only runs for the other types, which
        // `createCustomViewHolder` always built as `MemberOfTheMonitorViewHolder`.
        if (getItem(position).getType() == 1 || getItem(position).getType() == 3) {
            return;
        }
        MemberOfTheMonitorViewHolder holder = (MemberOfTheMonitorViewHolder) mholder;
        // The position is zero-based and placed with no separator, so position 2 with name "X"
        // reads "No.2X".
        holder.mOneTipText.setText("No." + position+getItem(position).getName() );
        holder.mOneText.setText(getItem(position).getV1());
        holder.mTwoText.setText(getItem(position).getV2());
        holder.mThreeText.setText(getItem(position).getV3());
        // Only the fourth value gets a "%" suffix; the other five are shown as given.
        holder.mFourText.setText(getItem(position).getV4() + "%");
        holder.mFiveText.setText(getItem(position).getV5());
        holder.mSixText.setText(getItem(position).getV6());
        // Only data rows get a click listener; static rows never get one.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }
}
