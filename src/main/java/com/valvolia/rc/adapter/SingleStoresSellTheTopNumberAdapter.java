/*
 * Lists ranked items as cards showing price, two rank badges, the item id with an optional colour,
 * a slanted discount tag, sale and stock counts, and an image. Rows whose item has no id are kept
 * but made invisible. Two areas per card report taps to the listener with type 1 or 2, and
 * setActivity supplies the activity the image loader receives.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.SingleStoresSellTheTopNumberBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.SingleStoresSellTheTopNumberViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class SingleStoresSellTheTopNumberAdapter extends BaseAdapter<SingleStoresSellTheTopNumberBean, SingleStoresSellTheTopNumberViewHolder> {

    private SingleStoresSellTheTopNumberAdapter.onItemClickListener mOnItemClickListener;

    private  Activity activity;

    public void setActivity(Activity activity){
        this.activity = activity;
    }

    public void setmOnItemClickListener(SingleStoresSellTheTopNumberAdapter.onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public SingleStoresSellTheTopNumberAdapter(Context context) {
        super(context);
    }

    @Override
    public SingleStoresSellTheTopNumberViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new SingleStoresSellTheTopNumberViewHolder(parent, R.layout.item_single_stores_sell_the_top_number_layout);
    }

    /**
     * Reports a tap with the row position, a type of 1 for the detail area or 2 for the bottom
     * area, and the row's bean.
     */
    public  interface onItemClickListener{
        void onItemClickListener(int position, int type, SingleStoresSellTheTopNumberBean bean);
    }

    @Override
    public void bindCustomViewHolder(SingleStoresSellTheTopNumberViewHolder holder, final int position) {

        // A missing id hides the row with INVISIBLE, which keeps its space in the layout, and
        // skips all other binding.
        if (Utils.isNull(getItem(position).getItem_id())){
            holder.mRootLL.setVisibility(View.INVISIBLE);
        }else {
            holder.mPriceText.setText("￥" + getItem(position).getSale_price());
            holder.mRootLL.setVisibility(View.VISIBLE);

            // Even positions get a red bottom badge and an orange top badge, and odd positions the
            // reverse: position 0 is red below, position 1 orange below.
            if ((position & 1) != 1){
                holder.mBottomRankedText.setBackgroundResource(R.mipmap.red_ranked_img);
                holder.mRankedText.setBackgroundResource(R.mipmap.orange_ranked_img);
            }else {
                holder.mBottomRankedText.setBackgroundResource(R.mipmap.orange_ranked_img);
                holder.mRankedText.setBackgroundResource(R.mipmap.red_ranked_img);
            }

            // Missing rank texts are set to empty rather than left alone, so no earlier value
            // stays in the view.
            if (!Utils.isNull(getItem(position).getRanking())){
                holder.mRankedText.setText(getItem(position).getRanking());
            }else {
                holder.mRankedText.setText("");
            }

            if (!Utils.isNull(getItem(position).getRanking_o())){
                holder.mBottomRankedText.setText(getItem(position).getRanking_o());
            }else {
                holder.mBottomRankedText.setText("");
            }

            // The id gets a slash and colour only when both stored settings equal "1": id X1 with
            // colour blue gives "X1/blue", and a missing colour gives "X1/".
            if (RCApplication.getUserData("SingleStoresSellTheTopNumberActivity_is_paragraph").equals("1")){
                if (RCApplication.getUserData("item_report_type").equals("1")) {
                    holder.mTwoText.setText(getItem(position).getItem_id() + "/" + (Utils.isNull(getItem(position).getColor_desc()) ? "" : getItem(position).getColor_desc()));
                }else {
                    holder.mTwoText.setText(getItem(position).getItem_id());
                }

            }else {
                holder.mTwoText.setText(getItem(position).getItem_id());
            }


            // The discount is parsed as a Double, formatted by getOneFormat and given a percent
            // sign; a value isNullNumber rejects shows "0%", with the same tag styling on both
            // paths.
            if (!Utils.isNullNumber(getItem(position).getSale_disc())) {
                holder.mRateText.setText(Utils.getOneFormat(Double.valueOf(getItem(position).getSale_disc())) + "%").setMode(SlantedTextView.MODE_RIGHT).setTextColor(Color.WHITE).setSlantedBackgroundColor(Color.RED).setTextSize(14).setSlantedLength(50);
            }else {
                holder.mRateText.setText( "0%").setMode(SlantedTextView.MODE_RIGHT).setTextColor(Color.WHITE).setSlantedBackgroundColor(Color.RED).setTextSize(14).setSlantedLength(50);
            }

            // Missing counts become empty, so sale 5 and stock 12 read "销:5件/存:12件 >", and a
            // missing stock reads "存:件".
            holder.mOneText.setText("销:"+(Utils.isNull(getItem(position).getSale_qtys()) ? "" : getItem(position).getSale_qtys())+"件/存:"+(Utils.isNull(getItem(position).getStock_qtys()) ? "" : getItem(position).getStock_qtys())+"件"+" >");

            if (!Utils.isNull(getItem(position).getItem_file())){

                // A file value containing "http" is used as is, and any other is prefixed with
                // Common.Img_path; with no file, no load is started.
                ImageUtils.setImageLoader(activity, holder.mImg, getItem(position).getItem_file().contains("http") ? getItem(position).getItem_file() : Common.Img_path + getItem(position).getItem_file());
            }


            holder.mLookDetailRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position,1,getItem(position));
                    }
                }
            });

            holder.mBottomLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position,2,getItem(position));
                    }
                }
            });

        }
    }


    @Override
    public int getCustomViewType(int position) {
        return position;
    }
}
