/*
 * Binds a ranked income list in which each row shows rank, user name, income with a count in
 * parentheses, a level badge and an avatar. Rank color and divider visibility depend on the row's
 * place in the list, not on the rank value the item carries. Tapping the avatar opens the image
 * pager with that user's picture. Tapping the row forwards the item to the optional listener set
 * through setMonItemClickListener.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.IncomeRankedBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.IncomeRankedViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;

public class IncomeRankedAdapter extends BaseAdapter<IncomeRankedBean, IncomeRankedViewHolder> {

    /**
     * Serves as the launcher for the image pager and as the owner passed to the head image loader.
     */
    public Activity activity;

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public IncomeRankedAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getCustomViewType(int position) {
        // Each position is its own view type, yet the inflated layout never changes with it.
        return position;
    }

    @Override
    public IncomeRankedViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new IncomeRankedViewHolder(parent, R.layout.item_income_ranked_layout);
    }

    @Override
    public void bindCustomViewHolder(IncomeRankedViewHolder holder, final int position) {

        // The first three positions get distinct colors. Because this follows list order, the
        // colors match the shown rank only when items arrive sorted by rank.
        if (position == 0) {
            holder.mRankedText.setTextColor(context.getResources().getColor(R.color.red_e14b2e));
        } else if (position == 1) {
            holder.mRankedText.setTextColor(context.getResources().getColor(R.color.orange_f5ae3a));
        } else if (position == 2) {
            holder.mRankedText.setTextColor(context.getResources().getColor(R.color.orange_f8d804));
        } else {
            holder.mRankedText.setTextColor(context.getResources().getColor(R.color.black_555555));
        }

        // Only the last row hides its divider; with five items, position 4 hides it.
        if (position + 1 == getDataListSize()) {
            holder.mLineView.setVisibility(View.GONE);
        } else {
            holder.mLineView.setVisibility(View.VISIBLE);
        }

        holder.mMineLevelImg.setVisibility(View.VISIBLE);

        // An empty level falls back to "1", so a badge is still set for the row.
        if (Utils.isNull(getItem(position).getLevel_id())) {
            setLevelImg("1", holder.mMineLevelImg);
        } else {
            setLevelImg(getItem(position).getLevel_id(), holder.mMineLevelImg);
        }

        holder.mNameText.setText(getItem(position).getUser_name() + "");
        holder.mRankedText.setText(getItem(position).getRank() + "");
        // Income and count render as e.g. "120(3)".
        holder.mIncomeText.setText(getItem(position).getUal_money() + "(" + getItem(position).getUse_count() + ")");

        if (!Utils.isNull(getItem(position).getUser_pic())) {
            // Avatar values containing "http" are used as given, and other values are joined to
            // Common.Img_path. When the user has no picture, an empty string is passed.
            ImageUtils.setHeadImageLoader(activity, holder.mHeadImg, getItem(position).getUser_pic().contains("http") ? getItem(position).getUser_pic() : Common.Img_path + getItem(position).getUser_pic());
        } else {
            ImageUtils.setHeadImageLoader(activity, holder.mHeadImg, "");
        }

        holder.mHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 启动图片浏览器
                ArrayList<String> imgList = new ArrayList<>();

                // The pager gets a one-element list, or an empty list when there is no picture,
                // and it opens at index 0.
                if (!Utils.isNull(getItem(position).getUser_pic())) {
                    imgList.add(getItem(position).getUser_pic().contains("http") ? getItem(position).getUser_pic() : Common.Img_path + getItem(position).getUser_pic());
                }
                ImagePagerActivity.startImagePagerActivity(activity, imgList, 0);
            }
        });

        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });

    }

    /**
     * 设置等级图片
     */
    public void setLevelImg(String level, ImageView drawableId) {
        // Levels "1" to "9" map to badge drawables. Any other string matches no case and leaves
        // the view's previous background in place.
        switch (level) {
            case "1":
                drawableId.setBackgroundResource(R.mipmap.level_light_one);
                break;
            case "2":
                drawableId.setBackgroundResource(R.mipmap.level_light_two);
                break;
            case "3":
                drawableId.setBackgroundResource(R.mipmap.level_light_three);
                break;
            case "4":
                drawableId.setBackgroundResource(R.mipmap.level_light_four);
                break;
            case "5":
                drawableId.setBackgroundResource(R.mipmap.level_light_five);
                break;
            case "6":
                drawableId.setBackgroundResource(R.mipmap.level_light_six);
                break;
            case "7":
                drawableId.setBackgroundResource(R.mipmap.level_light_seven);
                break;
            case "8":
                drawableId.setBackgroundResource(R.mipmap.level_light_eight);
                break;
            case "9":
                drawableId.setBackgroundResource(R.mipmap.level_light_nine);
                break;
        }
    }

    /**
     * Receives the bound position and its item when a row is tapped.
     */
    public interface onItemClickListener {
        void onItemClickListener(int position, IncomeRankedBean bean);
    }

}
