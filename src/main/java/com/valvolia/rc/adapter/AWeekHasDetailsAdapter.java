/*
 * Renders ranked product rows: two rank badges whose colors swap on alternate rows, a sales line
 * of quantity and amount, an item number and the product image. Image paths are used as they are
 * when they contain "http"; otherwise Common.Img_path is put in front of them. Taps on the detail
 * area and the bottom area reach one listener with type 1 or 2. setActivity must be called first
 * because the image loader receives that activity.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AWeekHasDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.AWeekHasDetailsViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class AWeekHasDetailsAdapter extends BaseAdapter<AWeekHasDetailsBean, AWeekHasDetailsViewHolder> {

    /**
     * Used only as the context for ImageUtils image loading.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, int type, AWeekHasDetailsBean bean);
    }

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public AWeekHasDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public AWeekHasDetailsViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AWeekHasDetailsViewHolder(parent, R.layout.item_a_week_has_details_layout);
    }

    @Override
    public void bindCustomViewHolder(AWeekHasDetailsViewHolder holder, final int position) {
        // Odd positions get an orange bottom badge and a red top badge, and even positions the
        // reverse. For example, position 3 (3 & 1 = 1) gives a red top badge, and position 2 gives
        // an orange one.
        if ((position & 1) == 1) {
            holder.mBottomRankedText.setBackgroundResource(R.mipmap.orange_ranked_img);
            holder.mRankedText.setBackgroundResource(R.mipmap.red_ranked_img);
        } else {
            holder.mBottomRankedText.setBackgroundResource(R.mipmap.red_ranked_img);
            holder.mRankedText.setBackgroundResource(R.mipmap.orange_ranked_img);
        }
        holder.mRankedText.setText("" + getItem(position).getRanking());
        holder.mBottomRankedText.setText("" + getItem(position).getRanking_o());
        // Empty fields, as judged by Utils.isNull, become blank, e.g. quantity "12" and amount
        // "300" give "销:12件/300元 >", and with no quantity it reads "销:件/300元 >".
        holder.mOneText.setText("销:" + (Utils.isNull(getItem(position).getSale_qtys()) ? "" : getItem(position).getSale_qtys()) + "件/" + (Utils.isNull(getItem(position).getSale_amt()) ? "" : getItem(position).getSale_amt()) + "元 >");

        if (!Utils.isNull(getItem(position).getItem_id())) {
            holder.mTwoText.setText("货号:" + getItem(position).getItem_id());
        } else {
            holder.mTwoText.setText("货号:");
        }

        if (!Utils.isNull(getItem(position).getItem_file())) {
            if (getItem(position).getItem_file().contains("http")) {
                ImageUtils.setImageLoader(activity, holder.mImg, getItem(position).getItem_file());
            } else {
                ImageUtils.setImageLoader(activity, holder.mImg, Common.Img_path + getItem(position).getItem_file());
            }
        } else {
            // When the file field is empty, the base path is still prefixed, and the result goes
            // to the loader.
            ImageUtils.setImageLoader(activity, holder.mImg, Common.Img_path + getItem(position).getItem_file());
        }

        // Type 1 comes from the "look detail" area and type 2 from the bottom area; both report
        // the bound position and the current bean.
        holder.mLookDetailRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });

        holder.mBottomLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });

    }
}
