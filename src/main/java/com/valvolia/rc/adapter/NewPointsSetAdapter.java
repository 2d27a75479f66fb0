/*
 * Shows NewPointsSetBean products with an order number, selection state, item number, colour,
 * price and image. Tapping the selection badge sends type 1, and tapping the image sends type 2,
 * to one optional listener. The adapter never changes the bean itself; it only draws what the bean
 * currently holds. setActivity supplies the Activity given to ImageUtils.setImageLoader, and that
 * value is null until it is called.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.NewPointsSetBean;
import com.valvolia.rc.holder.NewPointsSetHolder;
import com.valvolia.rc.utils.ImageUtils;

public class NewPointsSetAdapter extends BaseAdapter<NewPointsSetBean, NewPointsSetHolder> {
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public NewPointsSetAdapter(Context context) {
        super(context);
    }

    @Override
    public NewPointsSetHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new NewPointsSetHolder(parent, R.layout.item_new_points_set_layout);
    }

    @Override
    public void bindCustomViewHolder(NewPointsSetHolder holder, final int position) {
        // Appending "" turns the order value into text, so 3 becomes "3".
        holder.mChooseText.setText(getItem(position).getOrder()+"");
        // The selected flag is set from isChoose on every bind, so a reused holder does not keep
        // an earlier row's state.
        holder.mChooseText.setSelected(getItem(position).isChoose());
        holder.mItemNumberText.setText(getItem(position).getItem_id());
        holder.mColorText.setText(getItem(position).getColor_id() + "/" + getItem(position).getColor_desc());
        // The price follows a full-width yen sign with no formatting, so it shows exactly as the
        // getter's value converts to text.
        holder.mPriceText.setText("￥" + getItem(position).getSale_price());
        ImageUtils.setImageLoader(activity, holder.mItemImg, getItem(position).getItem_file());

        holder.mChooseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != monItemClickListener) {
                    monItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });
        holder.mItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != monItemClickListener) {
                    monItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // All rows share one view type, so every field and listener is set again on each bind.
        return 0;
    }

    public interface onItemClickListener {
        /**
         * type is 1 for the selection badge and 2 for the image.
         */
        void onItemClickListener(int position, int type, NewPointsSetBean bean);
    }
}
