/*
 * Binds each ProblemsOfStatisticalBean into a single row layout with a numbered title and five
 * value cells. A tap on the cell holding V3 is passed to an optional listener. Each click handler
 * checks the listener when the tap happens, so the listener can be set before or after binding.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ProblemsOfStatisticalBean;
import com.valvolia.rc.holder.ProblemsOfStatisticalViewHolder;

public class ProblemsOfStatisticalAdapter extends BaseAdapter<ProblemsOfStatisticalBean, ProblemsOfStatisticalViewHolder> {
    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(ProblemsOfStatisticalAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ProblemsOfStatisticalAdapter(Context context) {
        super(context);
    }

    @Override
    public ProblemsOfStatisticalViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        return new ProblemsOfStatisticalViewHolder(viewGroup, R.layout.item_problems_of_statistical_layout);
    }

    @Override
    public void bindCustomViewHolder(ProblemsOfStatisticalViewHolder holder, int position) {
        // The title reads num、ettiName-etqDesc. For example, num 3 with names A and B gives
        // "3、A-B".
        holder.mOneTipText.setText(getItem(position).getNum() + "、" + getItem(position).getEttiName() + "-" + getItem(position).getEtqDesc());
        holder.mThreeText.setText(getItem(position).getV1() + "");
        holder.mFourText.setText(getItem(position).getV2() + "");
        // The trailing ">" marks this as the tappable cell, matching the click handler set on
        // mFiveRL below.
        holder.mFiveText.setText(getItem(position).getV3() + ">");
        holder.mSixText.setText(getItem(position).getV4() + "");
        holder.mSevenText.setText(getItem(position).getV5() + "");
        holder.mFiveRL.setOnClickListener(v -> {
            if (onItemClickListener != null){
                onItemClickListener.onItemClickListener(position,getItem(position));
            }
        });
    }

    /**
     * 根据数据源的 pos 获取当前布局类型
     */
    @Override
    public int getCustomViewType(int position) {
        // Reports the bean's own type, but createCustomViewHolder ignores viewType, so every type
        // inflates the same layout.
        return getItem(position).getType();
    }

    public interface onItemClickListener{
        void onItemClickListener(int pos,ProblemsOfStatisticalBean bean);
    }
}
