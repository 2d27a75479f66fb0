/*
 * Shows product items in one fixed row layout: item number, description, year, season and sale
 * price beside HTML-styled labels, plus a thumbnail loaded from the item's file value. Delete taps
 * go to the receiver given through setActivity. Image taps open ImagePagerActivity on the same
 * resolved address. Call setActivity before rows bind, because the loader and the pager receive
 * the stored Activity.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.MainProductListBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.MainProductListViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;

public class MainProductListAdapter extends BaseAdapter<MainProductListBean,MainProductListViewHolder> {

    /**
     * Null until setActivity is called. ImageUtils and the pager receive this Activity, not the
     * base class context.
     */
    private Activity activity;
    private onDeleteClickListener mOnDeleteClickListener;

    /**
     * Sets the Activity and the delete receiver together. A null receiver makes delete taps do
     * nothing.
     */
    public void setActivity(Activity activity, onDeleteClickListener mOnDeleteClickListener) {
        this.activity = activity;
        this.mOnDeleteClickListener = mOnDeleteClickListener;
    }

    public MainProductListAdapter(Context context) {
        super(context);
    }


    @Override
    public MainProductListViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MainProductListViewHolder(parent,R.layout.item_main_product_list_layout);
    }

    @Override
    public void bindCustomViewHolder(MainProductListViewHolder holder, final int position) {
        // Label strings come from resources and are parsed by Html.fromHtml, so any markup in
        // those strings styles the labels.
        holder.mTheArticleNumberTextTip.setText(Html.fromHtml(context.getString(R.string.the_article_number)));
        holder.mNameTextTip.setText(Html.fromHtml(context.getString(R.string.details_name_two)));
        holder.mYearTextTip.setText(Html.fromHtml(context.getString(R.string.the_annual_two)));
        holder.mQuarterTextTip.setText(Html.fromHtml(context.getString(R.string.quarter_two)));
        // The "" + prefix turns each value into text, so a null object value shows as "null".
        holder.mTheArticleNumberText.setText(""+getItem(position).getItem_id());
        holder.mNameText.setText(""+getItem(position).getItem_desc());
        holder.mYearText.setText(""+getItem(position).getItem_year());

        // The season is the one guarded field: when Utils.isNull returns true, the view gets an
        // empty string.
        holder.mQuarterText.setText(Utils.isNull(getItem(position).getSea_name())?"":""+getItem(position).getSea_name());
        holder.mTheSalePriceText.setText(""+getItem(position).getSale_price());
        // A file value containing "http" anywhere is used as is. Any other non-null value is treated
        // as relative, e.g. "p/1.jpg" becomes Common.Img_path + "p/1.jpg". A null value loads "".
        ImageUtils.setImageLoader(activity,holder.mHeadImg,
                getItem(position).getItem_file() == null ? "" :
                getItem(position).getItem_file().contains("http")?getItem(position).getItem_file():
                        Common.Img_path+getItem(position).getItem_file());
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Reports the position captured at bind, along with the item currently at that position.
        holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteClickListener != null){
                    mOnDeleteClickListener.onDeleteClickListener(position,getItem(position));
                }
            }
        });
        holder.mHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Holds at most one address, resolved the same way as the thumbnail. When
                // Utils.isNull returns true for the file, the pager still opens at index 0 with an
                // empty list.
                ArrayList<String> imgList = new ArrayList<>();
                if (!Utils.isNull(getItem(position).getItem_file())){
                    imgList.add(getItem(position).getItem_file().contains("http")?getItem(position).getItem_file():
                            Common.Img_path+getItem(position).getItem_file());
                }
                ImagePagerActivity.startImagePagerActivity(MainProductListAdapter.this.activity, imgList, 0);
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Every position is its own view type, and createCustomViewHolder always builds the same
        // holder whatever value it gets.
        return position;
    }
    /**
     * Callback for the delete view, given the row position and its bean.
     */
    public interface onDeleteClickListener{
        void onDeleteClickListener(int position, MainProductListBean bean);
    }
}
