/*
 * Shows one performance row per PerformanceAnalysisBean: user name, sale rate, task count,
 * completed count and completion rate as a percentage. Tapping a row starts TaskListActivity for
 * that row's user, together with the date range last given to setDate. Until setDate is called,
 * both dates are sent as empty strings.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.TaskListActivity;
import com.valvolia.rc.bean.PerformanceAnalysisBean;
import com.valvolia.rc.holder.PerformanceAnalysisViewHolder;

public class PerformanceAnalysisAdapter extends BaseAdapter<PerformanceAnalysisBean, PerformanceAnalysisViewHolder> {
    /**
     * Start and end day sent as Intent extras on row click; both are empty strings until setDate
     * is called.
     */
    private String sday = "";
    private String eday = "";

    public void setDate(String sday, String eday) {
        this.sday = sday;
        this.eday = eday;
    }

    public PerformanceAnalysisAdapter(Context context) {
        super(context);
    }


    @Override
    public PerformanceAnalysisViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        PerformanceAnalysisViewHolder viewHolder = new PerformanceAnalysisViewHolder(parent, R.layout.item_performance_analysis_layout);

        return viewHolder;
    }

    @Override
    public void bindCustomViewHolder(PerformanceAnalysisViewHolder holder, final int position) {
        // Hides the divider under the last row only: with 5 items, position 4 hides it and
        // positions 0 to 3 show it. The explicit VISIBLE branch restores the divider on a holder
        // that was last bound as the final row.
        if ((position + 1) == getDataListSize()) {
            holder.mLineView.setVisibility(View.GONE);
        } else {
            holder.mLineView.setVisibility(View.VISIBLE);
        }
        holder.mOneText.setText(getItem(position).getUser_name() + "");
        holder.mTwoText.setText(getItem(position).getSale_rate() + "");
        holder.mThreeText.setText(getItem(position).getTask_count() + "");
        holder.mFourText.setText(getItem(position).getComplete_count() + "");
        holder.mFiveText.setText(getItem(position).getComplete_rate() + "%");

        // sday and eday are read when the row is tapped, not when it is bound, so a later setDate
        // applies without rebinding.
        holder.mRootRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(context, TaskListActivity.class);
                // TaskListActivity receives the user under the key "fquser_id" and the range under
                // "sday" and "eday".
                mIntent.putExtra("fquser_id", getItem(position).getUser_id());
                mIntent.putExtra("sday", sday);
                mIntent.putExtra("eday", eday);
                context.startActivity(mIntent);
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }
}
