/*
 * Lists GuideChartPersonListBean people in item_guide_chart_person_list_layout with name, ERP
 * value and a status label derived from getUser_state. The mDoText control is shown selected only
 * for state "1". Taps on the name report type 1 and taps on mDoText report type 2, both to one
 * optional listener along with the position and the bean. The adapter never changes user_state;
 * any change has to be made by the listener and followed by a rebind.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.GuideChartPersonListBean;
import com.valvolia.rc.holder.GuideChartPersonListHolder;
import com.valvolia.rc.utils.Utils;

public class GuideChartPersonListAdapter extends BaseAdapter<GuideChartPersonListBean, GuideChartPersonListHolder> {

    /**
     * Public, so it can be assigned directly as well as through the setter.
     */
    public onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public GuideChartPersonListAdapter(Context context) {
        super(context);
    }

    @Override
    public GuideChartPersonListHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new GuideChartPersonListHolder(parent, R.layout.item_guide_chart_person_list_layout);
    }

    @Override
    public void bindCustomViewHolder(GuideChartPersonListHolder holder, final int position) {
        holder.mNameText.setText("" + getItem(position).getUser_name());
        holder.mErpText.setText("" + getItem(position).getUser_erp());
        // Codes "1", "2", "9" and "0" each get their own label, and only "1" leaves mDoText
        // selected. A null or empty state, or any other code, touches neither view, so a reused
        // holder keeps what it last showed.
        if (!Utils.isNull(getItem(position).getUser_state())) {
            switch (getItem(position).getUser_state()) {
                case "1":
                    holder.mStateText.setText("正常");
                    holder.mDoText.setSelected(true);
                    break;
                case "2":
                    holder.mStateText.setText("锁定");
                    holder.mDoText.setSelected(false);
                    break;
                case "9":
                    holder.mStateText.setText("未启用");
                    holder.mDoText.setSelected(false);
                    break;
                case "0":
                    holder.mStateText.setText("停止");
                    holder.mDoText.setSelected(false);
                    break;
            }
        }
        holder.mNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monItemClickListener != null) {
                    // Type 1 means the name was tapped.
                    monItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });
        holder.mDoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monItemClickListener != null) {
                    // Type 2 is sent whatever the selected state is, so the listener reads
                    // user_state from the bean to decide what the tap means.
                    monItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, int type, GuideChartPersonListBean bean);
    }

}
