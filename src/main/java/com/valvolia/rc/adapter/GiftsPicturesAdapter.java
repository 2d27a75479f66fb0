/*
 * Binds GiftsPicturesBean rows into item_gifts_pictures_layout holders, each showing a selection
 * mark from isChoose, a name from getN and an image from getP. A tap on the image and a tap on the
 * row's root both reach one optional listener with the same position and bean, so the listener
 * cannot tell which of the two was touched. The activity passed to the constructor is used only
 * for image loading.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.GiftsPicturesBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.GiftsPicturesViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class GiftsPicturesAdapter extends BaseAdapter<GiftsPicturesBean, GiftsPicturesViewHolder> {

    public onItemClickListener mOnItemClickListener;
    /**
     * Handed to ImageUtils for every image load; it is kept apart from the context given to the
     * base class.
     */
    public Activity activity;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public GiftsPicturesAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public GiftsPicturesViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new GiftsPicturesViewHolder(parent, R.layout.item_gifts_pictures_layout);
    }

    @Override
    public void bindCustomViewHolder(GiftsPicturesViewHolder holder, final int position) {
        // Both branches set the state explicitly, so a holder bound earlier to a chosen row loses
        // its mark when bound to an unchosen one.
        if (getItem(position).isChoose()) {
            holder.mChooseText.setSelected(true);
        } else {
            holder.mChooseText.setSelected(false);
        }
        // The empty-string prefix makes a null name show as the text "null" instead of throwing.
        holder.mNameText.setText("" + getItem(position).getN());
        // A path containing "http" anywhere is loaded as given; any other, e.g. "g/1.png", becomes
        // Common.Img_path + "g/1.png". For a null or empty path no load call is made for this row.
        if (!Utils.isNull(getItem(position).getP())) {
            ImageUtils.setImageLoader(activity, holder.mItemImg, getItem(position).getP().contains("http") ?
                    getItem(position).getP() : Common.Img_path + getItem(position).getP());
        }
        holder.mItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // position is captured at bind time, and getItem is looked up again when the
                    // click happens.
                    mOnItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
        holder.mRootRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, GiftsPicturesBean bean);
    }
}
