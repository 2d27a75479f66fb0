/*
 * Fills shop contribution ranking rows with rank, shop code and name, sales amount, contribution
 * percent, sales and stock counts and a red slanted discount badge. Rows whose bean has
 * isShowDisplay set also show a display section with text and a three-column image grid, where
 * tapping an image opens ImagePagerActivity over all images of that row and tapping the section
 * opens ShopLayoutActivity read-only. Three text views report taps to one listener, told apart by
 * a type code of 1, 2 or 3. The activity set through setActivity is used to build the image grid
 * and to launch screens, so it must be set before binding.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.haozhang.lib.SlantedTextView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.activity.home.ShopLayoutActivity;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.ItemRateOfContributionBean;
import com.valvolia.rc.holder.ItemRateOfContributionHolder;

import java.util.ArrayList;

public class ItemRateOfContributionAdapter extends BaseAdapter<ItemRateOfContributionBean, ItemRateOfContributionHolder>{
    private Activity activity;
    private onItemClickListener monItemClickListener;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnItemClickListener(onItemClickListener listener){
        this.monItemClickListener = listener;
    }

    public ItemRateOfContributionAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemRateOfContributionHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ItemRateOfContributionHolder(parent, R.layout.item_item_rate_of_contribution_layout);
    }

    @Override
    public void bindCustomViewHolder(ItemRateOfContributionHolder holder, int position) {
        holder.mRankedText.setText((position+1)+"");//排名
        // The trailing ">" marks the shop name as tappable, e.g. "A01-Central>".
        holder.mStoreNameText.setText(getItem(position).getShop_code()+"-"+getItem(position).getShop_name()+">");
        holder.mOneText.setText(getItem(position).getSale_amt()+"");
        holder.mTwoText.setText(getItem(position).getRate_gongxian()+"%");
        holder.mThreeText.setText(getItem(position).getSale_qtys()+"");
        holder.mFourText.setText(getItem(position).getStock_qtys()+"");
        // The badge chain sets the text to the discount with "%" and styles it as a white-on-red
        // right-hand slanted label with text size 14 and slant length 50.
        holder.mRateText.setText(getItem(position).getSale_disc()+"%")
                .setMode(SlantedTextView.MODE_RIGHT)
                .setTextColor(Color.WHITE)
                .setSlantedBackgroundColor(Color.RED)
                .setTextSize(14)
                .setSlantedLength(50);
        if (getItem(position).isShowDisplay()){
            holder.mShowDisplayLL.setVisibility(View.VISIBLE);
            holder.mShowDisplayContentText.setText(getItem(position).getBean().getContent());
            // Without image data the grid's adapter is cleared, so a recycled row does not show
            // the images of an earlier row.
            if (getItem(position).getBean().getImgData() !=null){
                // A new image adapter is built on every bind of a row that has images.
                AddImageViewAdapter addImageViewAdapter = new AddImageViewAdapter(activity);
                addImageViewAdapter.fillList(getItem(position).getBean().getImgData());
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                holder.mShopDisplayRecyclerView.setLayoutManager(gridLayoutManager);
                holder.mShopDisplayRecyclerView.setAdapter(addImageViewAdapter);
                addImageViewAdapter.setmOnItemClickListener(new AddImageViewAdapter.onItemClickListener() {
                    @Override
                    public void onItemClickListener(Context mcontext, int position2, AddImageViewBean addImageViewBean) {
                        // Collects the URL of every image in this row's grid, in order, so the
                        // pager opens on the tapped index; tapping the second of three images
                        // opens at index 1.
                        ArrayList<String> imgData = new ArrayList<>();
                        for (int i = 0 ; i<addImageViewAdapter.getDataList().size();i++){
                            imgData.add(addImageViewAdapter.getDataList().get(i).getUrl());
                        }
                        ImagePagerActivity.startImagePagerActivity(mcontext, imgData, position2);
                    }
                });
            } else {
                holder.mShopDisplayRecyclerView.setAdapter(null);
            }
            holder.mShowDisplayLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ShopLayoutActivity.class);
                    // The layout screen opens read-only for the shop in this row.
                    intent.putExtra("is_can_edit", false);
                    intent.putExtra("shop_code",getItem(position).getShop_code());
                    intent.putExtra("shop_name",getItem(position).getShop_name());
                    // The shop list falls back to an empty string, while eday is forwarded as it
                    // is and is null when the host intent lacks it.
                    intent.putExtra("shops", activity.getIntent().hasExtra("shops") ? activity.getIntent().getStringExtra("shops") : "");
                    intent.putExtra("eday",activity.getIntent().getStringExtra("eday"));
                    activity.startActivity(intent);
                }
            });
        }else {
            // Rows without a display section hide the whole block.
            holder.mShowDisplayLL.setVisibility(View.GONE);
        }

        // Type 1 is a tap on the show-display text.
        holder.mShowDisplayText.setOnClickListener(view -> {
            if (monItemClickListener !=null){
                monItemClickListener.onItemClickListener(1, position, getItem(position));
            }
        });
        // Type 2 is a tap on the decoration plan text.
        holder.mDecorationPlanText.setOnClickListener(view -> {
            if (monItemClickListener !=null){
                monItemClickListener.onItemClickListener(2, position, getItem(position));
            }
        });
        // Type 3 is a tap on the shop name.
        holder.mStoreNameText.setOnClickListener(view -> {
            if (monItemClickListener !=null){
                monItemClickListener.onItemClickListener(3, position, getItem(position));
            }
        });

    }

    @Override
    public int getCustomViewType(int position) {
        // All rows share one view type.
        return 0;
    }

    //接口回调的方法
    public interface onItemClickListener {
        void onItemClickListener(int type, int position, ItemRateOfContributionBean data);
    }
}
