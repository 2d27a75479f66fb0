/*
 * Shows a single-type list of floor sales ranking entries: floor, added date, year-month, user
 * name and a picture. Tapping the picture opens the photo pager on that one image. Tapping delete
 * sends the position and bean to the registered delete listener. The Activity passed through
 * setActivity is used for image loading and for the pager.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.FloorSalesRankingBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.FloorSalesRankingHolder;
import com.valvolia.rc.utils.ImageUtils;

import java.util.ArrayList;

public class FloorSalesRankingAdapter extends BaseAdapter<FloorSalesRankingBean, FloorSalesRankingHolder> {

    private Activity activity;

    public FloorSalesRankingAdapter(Context c) {
        super(c);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    @Override
    public int getCustomViewType(int position) {
        // Every row uses the same layout, so one constant view type is returned.
        return 0;
    }

    @Override
    public FloorSalesRankingHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new FloorSalesRankingHolder(parent, R.layout.item_floor_sales_ranking_layout);
    }

    @Override
    public void bindCustomViewHolder(final FloorSalesRankingHolder holder, final int position) {
        holder.mOneText.setText(getItem(position).getCr_floor());
        holder.mTwoText.setText(getItem(position).getCr_add_date());
        // Year and month are joined with a dash, so year Y and month M display as "Y-M".
        holder.mFourText.setText(getItem(position).getCr_year() + "-" + getItem(position).getCr_month());
        holder.mThreeText.setText(getItem(position).getUser_name());

        ImageUtils.setImageLoader(activity, holder.mImg, getItem(position).getCr_pic());

        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> photos = new ArrayList<>();

                // A picture path containing "http" is used as is, while any other path is prefixed
                // with Common.Img_path. So "a.jpg" becomes Common.Img_path + "a.jpg".
                photos.add(getItem(position).getCr_pic().contains("http") ? getItem(position).getCr_pic() : Common.Img_path + getItem(position).getCr_pic());

                ImagePagerActivity.startImagePagerActivity(activity, photos, 0);
            }
        });

        holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the delete tap does nothing; the adapter itself never
                // removes the row.
                if (onDeleteItemListener != null) {
                    onDeleteItemListener.onDeleteItemListener(position, getItem(position));
                }
            }
        });
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }


    private onDeleteItemListener onDeleteItemListener;

    public void setOnDeleteItemListener(FloorSalesRankingAdapter.onDeleteItemListener onDeleteItemListener) {
        this.onDeleteItemListener = onDeleteItemListener;
    }

    public interface onDeleteItemListener {
        /**
         * onDeleteItemListener删除子Item点击事件
         *
         * @param postion --- 位置
         */
        void onDeleteItemListener(int postion, FloorSalesRankingBean bean);
    }

}
