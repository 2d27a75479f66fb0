/*
 * Binds reference cases, each row showing a shop name, its strategy text and a grid of images.
 * Tapping any image opens ImagePagerActivity with all of that row's image URLs, starting at the
 * tapped index. The activity passed to the constructor is used to start the pager.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.ReferToTheCaseBean;
import com.valvolia.rc.holder.ReferToTheCaseViewHolder;
import com.valvolia.rc.mineView.MultiImageView;

import java.util.ArrayList;

public class ReferToTheCaseAdapter extends BaseAdapter<ReferToTheCaseBean, ReferToTheCaseViewHolder> {
    private Activity activity;

    public ReferToTheCaseAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public ReferToTheCaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ReferToTheCaseViewHolder(parent, R.layout.item_refer_to_the_case_layout);
    }

    @Override
    public void bindCustomViewHolder(ReferToTheCaseViewHolder holder, final int position) {
        holder.mNameText.setText(getItem(position).getShop_name()+"");
        holder.mContentText.setText(getItem(position).getSr_strategy()+"");
        // Rows without infos clear and hide the grid, so no images of a previous bind stay shown.
        holder.mMultiImageView.setList(getItem(position).getInfos());
        holder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The URL list is rebuilt at tap time from the row's infos, in grid order, so pos
                // from the grid indexes the same image in the pager.
                ArrayList<String> urls = new ArrayList<>();
                for (int i = 0; i < getItem(position).getInfos().size(); i++) {
                    urls.add(getItem(position).getInfos().get(i).url);
                }

                // Needs a non-null activity, which only the constructor supplies.
                ImagePagerActivity.startImagePagerActivity(activity, urls, pos);

            }


        });
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

}
