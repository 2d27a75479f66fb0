/*
 * Binds each staff entry to a list row: the name (with a suffix added when user_manage_type is
 * "3"), a name color chosen from the role fields, the avatar, a shop label and the order count.
 * Row taps go to an optional listener set through setMonItemClickListener. The avatar is loaded
 * with the activity given to setActivity, so that should be set before rows are bound.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AListOfItemsBean;
import com.valvolia.rc.holder.AListOfItemsHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class AListOfItemsAdapter extends BaseAdapter<AListOfItemsBean, AListOfItemsHolder> {

    /**
     * Passed only to ImageUtils when the avatar is loaded.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, AListOfItemsBean bean);
    }

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public AListOfItemsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public AListOfItemsHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AListOfItemsHolder(parent, R.layout.item_a_list_of_items_layout);
    }

    @Override
    public void bindCustomViewHolder(AListOfItemsHolder holder, final int position) {
        // equals is called on the getter's result, so user_manage_type must be non-null for every
        // item.
        if (getItem(position).getUser_manage_type().equals("3")) {
            holder.mNameText.setText(getItem(position).getUser_name() + "(店长)");
        } else {
            holder.mNameText.setText("" + getItem(position).getUser_name());
        }
        // Blue when the manage type is "3", or when rol_type is "2" and rol_id is "14"; otherwise
        // dark gray. Because of short-circuiting, rol_type is read only when the manage type isn't
        // "3", and rol_id only when rol_type is "2".
        if (getItem(position).getUser_manage_type().equals("3") || (getItem(position).getRol_type().equals("2") && getItem(position).getRol_id().equals("14"))) {
            holder.mNameText.setTextColor(context.getResources().getColor(R.color.blue_0000ff));
        } else {
            holder.mNameText.setTextColor(context.getResources().getColor(R.color.black_333333));
        }
        ImageUtils.setHeadImageLoader(activity, holder.mHeadImg, getItem(position).getUser_pic());

        // With a shop code the label is name and code joined by a hyphen, e.g. name "East" and
        // code "07" give "East-07"; without one it is the name alone.
        if (!Utils.isNull(getItem(position).getShop_code())) {
            holder.mStoreNameText.setText(getItem(position).getShop_name() + "-" + getItem(position).getShop_code());
        } else {
            holder.mStoreNameText.setText(getItem(position).getShop_name());
        }
        holder.mNumberText.setText(getItem(position).getOrder_num());

        // The position captured at bind time is reported, together with the bean found at that
        // position when the tap happens.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }
}
