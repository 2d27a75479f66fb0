/*
 * Shows a ranked list of StockListingBean stock lines, each with labelled barcode, item number,
 * colour, size, stock and demand values and a product image. Taps on the image and on the
 * stock-count area are not handled here. Instead they go to one optional onItemClickListener with
 * a type code: 1 for the image and 2 for the stock area. setmActivity supplies the Activity handed
 * to ImageUtils.setImageLoader, and that argument stays null until it is called.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.StockListingBean;
import com.valvolia.rc.holder.MorePersonStockListingHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class MorePersonStockListingAdapter extends BaseAdapter<StockListingBean, MorePersonStockListingHolder> {

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * This listener is optional, and while it is unset, taps on the image and the stock area do
     * nothing.
     */
    private onItemClickListener mOnItemClickListener;

    public MorePersonStockListingAdapter(Context context) {
        super(context);
    }

    private Activity mActivity;

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public MorePersonStockListingHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MorePersonStockListingHolder(parent, R.layout.item_more_person_stock_listing_layout);
    }

    @Override
    public void bindCustomViewHolder(MorePersonStockListingHolder holder, final int position) {
        // Rank is one-based, so position 0 shows "1".
        holder.mRankedText.setText(position+1+"");
        // Each field keeps its fixed label and shows an empty string wherever Utils.isNull reports
        // the value as null, so the label still appears on its own.
        holder.mNameText.setText("条码:"+(Utils.isNull(getItem(position).getBar_no())?"":getItem(position).getBar_no()));
        holder.mItemNumberText.setText("货号:"+(Utils.isNull(getItem(position).getItem_id())?"":getItem(position).getItem_id()));
        // Colour joins id and description with "/", and each part is blanked separately. For
        // example, id "01" with a null description shows "01/" after the label.
        holder.mColorText.setText("颜色:"+(Utils.isNull(getItem(position).getColor_id())?"":getItem(position).getColor_id())+"/"+(Utils.isNull(getItem(position).getColor_desc())?"":getItem(position).getColor_desc()));
        holder.mSizeText.setText("尺码:"+(Utils.isNull(getItem(position).getSize_id())?"":getItem(position).getSize_id()));
        holder.mHaveNumberText.setText("现存数:"+(Utils.isNull(getItem(position).getStock_qtys())?"":getItem(position).getStock_qtys()));
        holder.mNoteText.setText("需求数:"+(Utils.isNull(getItem(position).getOrder_qtys())?"":getItem(position).getOrder_qtys()));
        ImageUtils.setImageLoader(mActivity, holder.mItemImg, getItem(position).getItem_file());

        holder.mItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    // Type 1 marks an image tap, and the bean is fetched at tap time by the bound
                    // position.
                    mOnItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });
        holder.mHaveNumberLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    // Type 2 marks a tap on the stock-count area.
                    mOnItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // All rows share one view type, so holders are reused across positions, and every field
        // and listener is set again on each bind.
        return 0;
    }

    public interface onItemClickListener {
        /**
         * type is 1 or 2, as sent by the two click handlers in bindCustomViewHolder.
         */
        void onItemClickListener(int position, int type, StockListingBean bean);
    }
}
