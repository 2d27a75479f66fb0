/*
 * Binds ranked stock recommendation rows and passes taps to one listener registered by the host
 * screen. Each row shows its rank, the customer name with mobile, the item, color and size, the
 * stock count, and the memo. Any field that Utils.isNull flags is shown as an empty string after
 * its label. The item image loads through ImageUtils with the Activity from setmActivity, so set
 * it before binding. Taps on the image, the stock-count area and the size label report type codes
 * 1, 2 and 3, together with the row position and bean.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.StockListingBean;
import com.valvolia.rc.holder.StockListingHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class StockListingAdapter extends BaseAdapter<StockListingBean, StockListingHolder> {

    /**
     * Passed to ImageUtils for image loading. It stays null until setmActivity is called.
     */
    private Activity mActivity;

    /**
     * Optional. While it is null, every tap in a row is ignored.
     */
    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, int type, StockListingBean bean);
    }

    public StockListingAdapter(Context context) {
        super(context);
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public StockListingHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new StockListingHolder(parent, R.layout.item_stock_listing_layout);
    }

    @Override
    public void bindCustomViewHolder(StockListingHolder holder, final int position) {
        // The rank is position + 1, so the first row reads "1".
        holder.mRankedText.setText((position + 1) + "");
        // When cust_name is empty, the whole label is blank and the mobile is hidden too. When
        // only the mobile is missing, the name still ends with "()".
        holder.mNameText.setText(Utils.isNull(getItem(position).getCust_name()) ? "" : getItem(position).getCust_name() + "(" + (Utils.isNull(getItem(position).getMobile()) ? "" : getItem(position).getMobile()) + ")");
        // Each segment is blanked on its own. With every part missing, the text still reads
        // "货号:/颜色:/", keeping the labels and separators.
        holder.mItemNumberText.setText("货号:" + (Utils.isNull(getItem(position).getItem_id()) ? "" : getItem(position).getItem_id()) + "/颜色:" + (Utils.isNull(getItem(position).getColor_id()) ? "" : getItem(position).getColor_id()) + "/" + (Utils.isNull(getItem(position).getColor_desc()) ? "" : getItem(position).getColor_desc()));
        holder.mSizeText.setText("尺码:" + (Utils.isNull(getItem(position).getSize_id()) ? "" : getItem(position).getSize_id()));
        holder.mHaveNumberText.setText("现存数:" + (Utils.isNull(getItem(position).getStock_qtys()) ? "" : getItem(position).getStock_qtys()));
        holder.mNoteText.setText("推荐理由:" + (Utils.isNull(getItem(position).getMemo()) ? "" : getItem(position).getMemo()));
        ImageUtils.setImageLoader(mActivity, holder.mItemImg, getItem(position).getItem_file());

        holder.mItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The listener gets the position captured at bind time and the bean looked up
                    // again with getItem when the tap happens.
                    mOnItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });

        holder.mHaveNumberLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });

        holder.mSizeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 3, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Every row shares view type 0, so RecyclerView may reuse any holder for any position.
        // Each bind therefore rewrites every text and listener.
        return 0;
    }
}
