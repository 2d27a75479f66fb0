/*
 * Shows AssistantToMonitorStoreBean rows in two forms chosen by each bean's type. Type 1 inflates
 * the store-specific static layout with nothing bound, and other types reuse
 * AssistantToMonitorViewHolder and its layout to show a numbered name, four values and a tap
 * handler. Because view type, holder creation and binding all test the same type, the cast in
 * binding always meets the holder that was created.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AssistantToMonitorStoreBean;
import com.valvolia.rc.holder.AssistantToMonitorViewHolder;
import com.valvolia.rc.holder.BaseHolder;

public class AssistantToMonitorStoreAdapter extends BaseAdapter<AssistantToMonitorStoreBean, BaseHolder> {
    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    private onItemClickListener monItemClickListener;

    public AssistantToMonitorStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // Passing the bean's type as the view type lets type-1 rows and value rows keep separate
        // holders.
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the bare BaseHolder with the store one layout; any other value gets the
        // value-row holder.
        if (viewType == 1) {
            return new BaseHolder(parent, R.layout.item_assistant_to_monitor_store_one_layout);
        }
        return new AssistantToMonitorViewHolder(parent, R.layout.item_assistant_to_monitor_two_layout);
    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, int position) {
        // Type-1 rows need no binding; other rows are cast to the holder chosen for their type.
        if (getItem(position).getType() != 1) {
            AssistantToMonitorViewHolder assistantToMonitorViewHolder = (AssistantToMonitorViewHolder) holder;
            // The number is the 0-based position with the name appended, e.g. position 2 and name
            // "C" give "No.2C", counting any type-1 rows above it.
            assistantToMonitorViewHolder.mOneTipText.setText("No." + position + getItem(position).getName());
            assistantToMonitorViewHolder.mOneText.setText(getItem(position).getV1());
            assistantToMonitorViewHolder.mTwoText.setText(getItem(position).getV2());
            assistantToMonitorViewHolder.mThreeText.setText(getItem(position).getV3());
            assistantToMonitorViewHolder.mFourText.setText(getItem(position).getV4());
            // A tap passes the position and the bean to the listener only when one has been set.
            assistantToMonitorViewHolder.mRootLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, getItem(position));
                    }
                }
            });
        }

    }

    public interface onItemClickListener {
        void onItemClickListener(int position, AssistantToMonitorStoreBean assistantToMonitorBean);
    }
}
