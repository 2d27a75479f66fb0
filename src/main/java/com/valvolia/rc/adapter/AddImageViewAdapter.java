/*
 * Binds a grid of image slots: slots with no URL show a gray "add" placeholder, and others load
 * their image with PSGlideUtil. A click and a long press on the image go to two separate optional
 * listeners with the context, position and bean. Each holder is excluded from recycling.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.holder.AddImageViewViewHolder;
import com.valvolia.rc.utils.PSGlideUtil;
import com.valvolia.rc.utils.Utils;

public class AddImageViewAdapter extends BaseAdapter<AddImageViewBean, AddImageViewViewHolder> {

    //点击
    public interface onItemClickListener {
        void onItemClickListener(Context context, int position, AddImageViewBean bean);
    }

    /**
     * Set through setmOnItemClickListener; null means clicks are ignored.
     */
    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //长按
    public interface onLongClickListener {
        /**
         * The long-press callback also uses the method name onItemClickListener, but it is called
         * only from the long-press handler.
         */
        void onItemClickListener(Context context, int position, AddImageViewBean bean);
    }

    private onLongClickListener mOnLongClickListener;

    public void setmOnLongClickListener(onLongClickListener mOnLongClickListener) {
        this.mOnLongClickListener = mOnLongClickListener;
    }

    public AddImageViewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // Each position is a distinct type value; all slots share one layout.
        return position;
    }

    @Override
    public AddImageViewViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AddImageViewViewHolder(parent, R.layout.item_imageview_layout);
    }

    @Override
    public void bindCustomViewHolder(AddImageViewViewHolder holder, final int position) {
        // RecyclerView won't reuse this holder for another position, so an image loaded into one
        // slot can't show up in a different slot.
        holder.setIsRecyclable(false);
        // A URL that Utils.isNull treats as empty gets the placeholder as the view's background;
        // otherwise the image is loaded into the same view.
        if (Utils.isNull(getItem(position).getUrl())) {
            holder.mImg.setBackgroundResource(R.mipmap.imageview_gray_add);
        } else {
            PSGlideUtil.loadImage(context, getItem(position).getUrl(), holder.mImg);
        }
        // The position captured at bind time is reported, and the bean is looked up again at tap
        // time.
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(context, position, getItem(position));
                }
            }
        });
        holder.mImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnLongClickListener != null) {
                    mOnLongClickListener.onItemClickListener(context, position, getItem(position));
                }
                // The long press is consumed only when a long-press listener handled it, so the
                // click listener does not also fire when the press ends.
                return mOnLongClickListener != null;
            }
        });
    }
}
