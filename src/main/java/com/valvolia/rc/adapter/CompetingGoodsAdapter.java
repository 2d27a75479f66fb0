/*
 * Lists competing products with their name, sales amount, brand, ranking, discount, date and
 * picture. Taps on three parts of each row become calls on one listener, told apart by a type
 * code. The host must call setActivity before rows are bound, because the image loader receives
 * that activity.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.CompetingGoodsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.CompetingGoodsHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class CompetingGoodsAdapter extends BaseAdapter<CompetingGoodsBean, CompetingGoodsHolder> {

    /**
     * Passed to ImageUtils when each row's picture is loaded; it stays null until setActivity is
     * called.
     */
    public Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public CompetingGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // The position serves as the view type, but the holder factory ignores it and always
        // inflates the same layout.
        return position;
    }

    @Override
    public CompetingGoodsHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CompetingGoodsHolder(parent, R.layout.item_competing_goods_layout);
    }

    @Override
    public void bindCustomViewHolder(CompetingGoodsHolder holder, int position) {
        holder.mOneText.setText(getItem(position).getCb_name());
        holder.mTwoText.setText(getItem(position).getCn_sale_amt());
        holder.mThreeText.setText(getItem(position).getCbu_name());
        holder.mRankingText.setText(getItem(position).getCb_ranking());
        // The discount gets a percent sign appended, so "85" shows as "85%".
        holder.mFourText.setText(getItem(position).getCn_discount() + "%");
        holder.mFiveText.setText(getItem(position).getCn_add_date());
        // A picture value that is non-empty under Utils.isNull and lacks "http" is treated as a
        // relative path and prefixed with Common.Img_path, so "a/b.jpg" becomes Common.Img_path +
        // "a/b.jpg". A value containing "http", or one that counts as empty, is passed unchanged.
        ImageUtils.setImageLoader(activity, holder.mImg, !Utils.isNull(getItem(position).getCn_pic()) && !getItem(position).getCn_pic().contains("http") ? Common.Img_path + getItem(position).getCn_pic() : getItem(position).getCn_pic());
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });

        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });

        holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, 3, getItem(position));
                }
            }
        });
    }

    /**
     * Public and possibly null; each handler checks it first, so with no listener set all three
     * taps are dropped.
     */
    public CompetingGoodsAdapter.onItemClickListener onItemClickListener;

    public void setOnItemClickListener(CompetingGoodsAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * One callback serves all three tap targets; the bean is the item at the bound position.
     */
    public interface onItemClickListener {
        /**
         * 类型
         *
         * @param type 1:条目   2:图片   3:删除
         */
        void onItemClickListener(int pos, int type, CompetingGoodsBean bean);
    }

}
