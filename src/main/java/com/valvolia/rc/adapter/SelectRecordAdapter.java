/*
 * Shows one follow-up record per row: user, date, method, result, content, an optional link row
 * and a photo grid. Photo paths without "http" get Common.Img_path put in front. Tapping a photo
 * opens the pager, using the activity passed to the constructor. The reference-text and link taps
 * go to one listener with types 1 and 2.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.bean.SelectRecordBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.SelectRecordViewHolder;
import com.valvolia.rc.mineView.MultiImageView;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;

public class SelectRecordAdapter extends BaseAdapter<SelectRecordBean, SelectRecordViewHolder> {

    private onItemClickListener mOnItemClickListener;

    /**
     * Context used to start the full-screen image pager when a photo is tapped.
     */
    public Activity activity;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public SelectRecordAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public SelectRecordViewHolder createCustomViewHolder(final ViewGroup parentView, final int viewType) {
        return new SelectRecordViewHolder(parentView, R.layout.item_select_record_layout);
    }

    @Override
    public void bindCustomViewHolder(final SelectRecordViewHolder holder, final int position) {
        // Keeps this holder from being reused for another row, so the grid and listeners stay tied
        // to this position.
        holder.setIsRecyclable(false);
        holder.mNameText.setText("" + getItem(position).getUser_name());
        holder.mTimeText.setText("" + getItem(position).getVis_date());
        holder.mReturnWayText.setText("回访方式:" + getItem(position).getMode_name());
        holder.mReturnResultText.setText("回访结果:" + getItem(position).getRes_name());
        holder.mReturnContentText.setText("" + getItem(position).getVis_content());
        // The link row is shown only when the record has a share url. Its tap is forwarded as type
        // 2.
        if (!Utils.isNull(getItem(position).getShare_url())) {
            holder.mUrlLL.setVisibility(View.VISIBLE);
        } else {
            holder.mUrlLL.setVisibility(View.GONE);
        }

        // Without pictures, no list or tap handler is set on the grid.
        if (getItem(position).getPic() != null && getItem(position).getPic().getData() != null) {
            ArrayList<PhotoInfo> data = new ArrayList<>();

            // Builds one PhotoInfo per raw entry, even a blank one whose url stays unset. This
            // keeps each tile index equal to its index in the raw data.
            for (String str : getItem(position).getPic().getData()) {
                PhotoInfo photoInfo = new PhotoInfo();
                if (!Utils.isNull(str)) {
                    if (!str.contains("http")) {
                        str = Common.Img_path + str;
                    }
                    photoInfo.url = str;
                }
                data.add(photoInfo);
            }

            holder.mMultiImageView.setList(data);
            holder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position1) {
                    // Rebuilds the urls without blank entries and maps the tapped raw index into
                    // that shorter list. For data ["a", "", "c"], tapping index 2 opens at index
                    // 1. Tapping the blank entry at index 1 leaves startIndex at -1 and opens
                    // nothing.
                    ArrayList<String> imageUrls = new ArrayList<>();
                    int startIndex = -1;
                    int i = 0;
                    for (String imageUrl : getItem(position).getPic().getData()) {
                        if (!Utils.isNull(imageUrl)) {
                            if (!imageUrl.contains("http")) {
                                imageUrl = Common.Img_path + imageUrl;
                            }
                            if (i == position1) {
                                startIndex = imageUrls.size();
                            }
                            imageUrls.add(imageUrl);
                        }
                        i++;
                    }
                    if (startIndex < 0) {
                        return;
                    }

                    ImagePagerActivity.startImagePagerActivity(activity, imageUrls, startIndex);
                }
            });
        }

        // The reference-text tap is forwarded as type 1 with the row's bean.
        holder.mReferenceWordsArtText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });
        holder.mUrlLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position, so each row gets its own view type value.
        return position;
    }

    /**
     * Receives taps as a position, a type code (1 reference text, 2 link) and the bean.
     */
    public interface onItemClickListener {

        void onItemClickListener(int position, int type, SelectRecordBean selectRecordBean);
    }
}
