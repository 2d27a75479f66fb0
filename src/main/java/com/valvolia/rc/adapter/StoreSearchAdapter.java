/*
 * Shows store search results as rows with the store name and a "code(group)" line. A tap on a row
 * goes to an optional listener together with the adapter's context, the position and the store
 * record. Holders all come from one layout, and each bind rereads its record through
 * getItem(position).
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.StoreSearchBean;
import com.valvolia.rc.holder.StoreSearchViewHolder;

public class StoreSearchAdapter extends BaseAdapter<StoreSearchBean, StoreSearchViewHolder> {
    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public StoreSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // The position is returned as the view type; the holder factory ignores it and uses one
        // layout.
        return position;
    }

    @Override
    public StoreSearchViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new StoreSearchViewHolder(parent, R.layout.item_store_search_layout);
    }

    @Override
    public void bindCustomViewHolder(StoreSearchViewHolder holder, final int position) {
        holder.mNameText.setText(""+getItem(position).getShop_name());
        // Example: code "A01" in group "North" is shown as "A01(North)".
        holder.mStoreAndAreaNameText.setText(getItem(position).getShop_code()+"("+getItem(position).getGroup_name()+")");
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when no listener is set; otherwise the adapter's context is
                // passed along with the position and record.
                if (mOnItemClickListener!=null)mOnItemClickListener.onItemClickListener(context,position,getItem(position));
            }
        });
    }

    /**
     * psn is the row index captured when the row was bound.
     */
    public interface onItemClickListener{
        void onItemClickListener(Context context,int psn,StoreSearchBean store);
    }
}
