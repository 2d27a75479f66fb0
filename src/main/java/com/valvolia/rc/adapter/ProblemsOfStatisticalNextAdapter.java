/*
 * Fills a five-column row for each ProblemsOfStatisticalNextBean: shop code, shop name and values
 * V1 to V3, with no click handling.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ProblemsOfStatisticalNextBean;
import com.valvolia.rc.holder.ProblemsOfStatisticalNextHolder;

public class ProblemsOfStatisticalNextAdapter extends BaseAdapter<ProblemsOfStatisticalNextBean, ProblemsOfStatisticalNextHolder> {
    public ProblemsOfStatisticalNextAdapter(Context context) {
        super(context);
    }

    @Override
    public ProblemsOfStatisticalNextHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        return new ProblemsOfStatisticalNextHolder(viewGroup, R.layout.item_problems_of_statistical_next_layout);
    }

    @Override
    public void bindCustomViewHolder(ProblemsOfStatisticalNextHolder holder, int position) {
        // Appending "" turns each value into a string, so a null value shows as the text null.
        holder.mOneText.setText(getItem(position).getErShopCode() + "");
        holder.mTwoText.setText(getItem(position).getShopName() + "");
        holder.mThreeText.setText(getItem(position).getV1() + "");
        holder.mFourText.setText(getItem(position).getV2() + "");
        holder.mFiveText.setText(getItem(position).getV3() + "");
    }

    /**
     * 根据数据源的 pos 获取当前布局类型
     */
    @Override
    public int getCustomViewType(int position) {
        // Each position is its own view type. Because createCustomViewHolder ignores viewType,
        // every row uses the same layout.
        return position;
    }
}
