/*
 * Lists option strings, each followed by a divider except the last. Tapping a row saves the choice
 * through RCApplication.setUserData and finishes the activity given through setActivity. A string
 * containing "秒" is saved under "time" with that character removed. Any other string is saved
 * under "code".
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.ScanConfigurationNextBean;
import com.valvolia.rc.holder.ScanConfigurationNextViewHolder;

public class ScanConfigurationNextAdapter extends BaseAdapter<ScanConfigurationNextBean, ScanConfigurationNextViewHolder> {

    /**
     * Must be set before any row is tapped, because the click handler calls finish on it.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ScanConfigurationNextAdapter(Context context) {
        super(context);
    }

    @Override
    public ScanConfigurationNextViewHolder createCustomViewHolder(final ViewGroup parentView, final int viewType) {
        return new ScanConfigurationNextViewHolder(parentView, R.layout.item_scan_configuration_next_layout);
    }

    @Override
    public void bindCustomViewHolder(final ScanConfigurationNextViewHolder holder, final int position) {
        holder.mItemText.setText("" + getItem(position).getContent());

        // Hides the divider on the last row only. With 3 items, position 2 hides it and positions
        // 0 and 1 show it.
        if (getDataListSize() > 0) {
            if (getDataListSize() - 1 == position) {
                holder.mLineView.setVisibility(View.GONE);
            } else {
                holder.mLineView.setVisibility(View.VISIBLE);
            }
        }

        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "30秒" is saved as "30" under "time". An entry without "秒" is saved unchanged
                // under "code".
                if (getItem(position).getContent().contains("秒")) {
                    RCApplication.setUserData("time", getItem(position).getContent().replace("秒", ""));
                } else {
                    RCApplication.setUserData("code", getItem(position).getContent());
                }
                activity.finish();
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position, so each row gets its own view type value.
        return position;
    }
}
