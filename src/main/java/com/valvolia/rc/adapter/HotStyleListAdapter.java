/*
 * Binds ranked hot-selling item rows. Each row shows its rank, overall and shop-level sales and
 * stock, item and color text, and a thumbnail, and it forwards taps to a listener.
 * bindCustomViewHolder reads two switches each time it binds: the host activity's "from" intent
 * extra and the "item_report_type" user setting. These choose the order of the sales text and
 * whether color is added. setActivity must be called before rows are bound, because binding reads
 * that activity's intent and passes it to the image loader.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.HotStyleListBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.HotStyleListViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class HotStyleListAdapter extends BaseAdapter<HotStyleListBean, HotStyleListViewHolder> {

    /**
     * Optional; while it is null, taps on a row do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public HotStyleListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public HotStyleListViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new HotStyleListViewHolder(parent, R.layout.item_hot_style_list_layout);
    }

    @Override
    public void bindCustomViewHolder(HotStyleListViewHolder holder, final int position) {
        // Rank is one-based, so position 0 shows "1".
        holder.mRankedText.setText((position + 1) + "");

        // When the screen was opened from the store performance screen, quantity comes first, e.g.
        // 12 and 300 give "12件/￥300". Elsewhere the same numbers read "￥300/12件".
        if (activity.getIntent().getStringExtra("from").equals("StoreProductPerformanceActivity")) {
            holder.mAllSalesNumberText.setText(getItem(position).getSale_qtys() + "件" + "/￥" + getItem(position).getSale_amt());
            holder.mSalesNumberText.setText(getItem(position).getSale_qtys_shop() + "件" + "/￥" + getItem(position).getSale_amt_shop());
        } else {
            holder.mAllSalesNumberText.setText("￥" + getItem(position).getSale_amt() + "/" + getItem(position).getSale_qtys() + "件");
            holder.mSalesNumberText.setText("￥" + getItem(position).getSale_amt_shop() + "/" + getItem(position).getSale_qtys_shop() + "件");
        }

        holder.mAllInventoryNumberText.setText(getItem(position).getStock_qtys() + "");
        holder.mInventoryNumberText.setText(getItem(position).getStock_qtys_shop() + "");

        // When the report type setting is "1", both the id line and the description line join item
        // and color with "/".
        if (RCApplication.getUserData("item_report_type").equals("1")) {
            holder.mBottomOneText.setText(getItem(position).getItem_id() + "/" + getItem(position).getColor_id());
            holder.mBottomTwoText.setText(getItem(position).getItem_desc() + "/" + getItem(position).getColor_desc());
        } else {
            holder.mBottomOneText.setText(getItem(position).getItem_id());
            holder.mBottomTwoText.setText(getItem(position).getItem_desc());
        }

        // Shop stock is compared as the string "0", so a value such as "0.0" is colored green.
        if (getItem(position).getStock_qtys_shop().equals("0")) {
            holder.mInventoryNumberText.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.mInventoryNumberText.setTextColor(context.getResources().getColor(R.color.green_008000));
        }

        // Values containing "http" are used unchanged, and other file names are prefixed with
        // Common.Img_path.
        if (!Utils.isNull(getItem(position).getItem_file())) {
            ImageUtils.setImageLoader(activity, holder.mItemImg, getItem(position).getItem_file().contains("http") ? getItem(position).getItem_file() : Common.Img_path + getItem(position).getItem_file());
        }

        // Each listener reports the position captured at bind time. Image and row taps report type
        // 1, and the inventory area reports type 2.
        holder.mItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClickListener(position, 1, getItem(position));
                }
            }
        });

        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClickListener(position, 1, getItem(position));
                }
            }
        });

        holder.mInventoryNumberLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClickListener(position, 2, getItem(position));
                }
            }
        });
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position, int type, HotStyleListBean bean);
    }
}
