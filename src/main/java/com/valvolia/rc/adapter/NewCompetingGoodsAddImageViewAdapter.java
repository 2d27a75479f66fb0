/*
 * Binds a set of image slots from AddImageViewBean items. A slot shows a grey add placeholder when
 * its item has no URL, and otherwise loads the URL through PSGlideUtil. Taps and long presses on
 * the image go to two separate optional listeners, each receiving the context, the position and
 * the bean.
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

public class NewCompetingGoodsAddImageViewAdapter extends BaseAdapter<AddImageViewBean, AddImageViewViewHolder> {
    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setmOnLongClickListener(onLongClickListener mOnLongClickListener) {
        this.mOnLongClickListener = mOnLongClickListener;
    }

    /**
     * This interface uses the same method name, onItemClickListener, as the tap listener, but it
     * is a separate type set through setmOnLongClickListener.
     */
    private onLongClickListener mOnLongClickListener;

    private onItemClickListener mOnItemClickListener;

    public NewCompetingGoodsAddImageViewAdapter(Context context) {
        super(context);
    }

    @Override
    public AddImageViewViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AddImageViewViewHolder(parent, R.layout.item_imageview_two_layout);
    }

    @Override
    public void bindCustomViewHolder(AddImageViewViewHolder holder, final int position) {
        // Marking the holder not recyclable keeps RecyclerView from reusing it for another
        // position, so a background set here never carries over to a different slot.
        holder.setIsRecyclable(false);
        if (Utils.isNull(getItem(position).getUrl())) {
            // The placeholder is set as the view's background, not its image source, so it sits
            // behind any drawable the view already holds.
            holder.mImg.setBackgroundResource(R.mipmap.imageview_gray_add);
        } else {
            PSGlideUtil.loadImage(context, getItem(position).getUrl(), holder.mImg);
        }
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    // The bean is looked up at tap time by position and passed along with the
                    // constructor's context.
                    mOnItemClickListener.onItemClickListener(context, position, getItem(position));
                }
            }
        });

        holder.mImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (null != mOnLongClickListener) {
                    mOnLongClickListener.onItemClickListener(context, position, getItem(position));
                }
                // The long press is consumed only when a long-press listener handled it, so the
                // tap listener does not also fire when the finger lifts.
                return null != mOnLongClickListener;
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Each position returns its own number, so no two positions share a view type.
        return position;
    }

    public interface onItemClickListener {
        void onItemClickListener(Context context, int position, AddImageViewBean bean);
    }

    public interface onLongClickListener {
        void onItemClickListener(Context context, int position, AddImageViewBean bean);
    }
}
