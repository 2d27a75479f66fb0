/*
 * Lists shop groups as numbered rows of code and name. A tap anywhere on a row is reported to an
 * optional listener, together with the adapter's context.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.DoubleShopBean;
import com.valvolia.rc.holder.RadioShopViewHolder;

public class RadioShopAdapter extends BaseAdapter<DoubleShopBean, RadioShopViewHolder> {

    /**
     * Null until setmOnItemClickListener is called, and taps do nothing while it is null.
     */
    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public RadioShopAdapter(Context context) {
        super(context);
    }

    @Override
    public RadioShopViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        return new RadioShopViewHolder(viewGroup, R.layout.item_radio_shop_layout);
    }

    @Override
    public void bindCustomViewHolder(RadioShopViewHolder holder, int position) {
        // The row number is one-based, so position 0 shows 1.
        holder.mOneText.setText((position + 1) + "");
        holder.mTwoText.setText(getItem(position).getGroup_code() + "");
        holder.mThreeText.setText(getItem(position).getGroup_name() + "");
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the adapter's context field along with the position and the bean at
                    // that position.
                    mOnItemClickListener.onItemClickListener(context, position, getItem(position));
                }
            }
        });
    }

    /**
     * 根据数据源的 pos 获取当前布局类型
     */
    @Override
    public int getCustomViewType(int position) {
        // The position doubles as the view type. createCustomViewHolder ignores it, so all rows
        // share one layout.
        return position;
    }

    public interface onItemClickListener {
        void onItemClickListener(Context context, int pos, DoubleShopBean bean);
    }
}
