/*
 * Lists top single stores, each with a code-name label and four values. Taps on two areas of each
 * row go to an optional listener with a type code.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ContributionRateOfTopSingleStoresInSalesBean;
import com.valvolia.rc.holder.ContributionRateOfTopSingleStoresInSalesHolder;

public class ContributionRateOfTopSingleStoresInSalesAdapter extends BaseAdapter<ContributionRateOfTopSingleStoresInSalesBean, ContributionRateOfTopSingleStoresInSalesHolder> {

    public ContributionRateOfTopSingleStoresInSalesAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {

        // Every row reports view type 0, so all rows share one holder kind.
        return 0;
    }

    @Override
    public ContributionRateOfTopSingleStoresInSalesHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ContributionRateOfTopSingleStoresInSalesHolder(parent, R.layout.item_contribution_rate_of_top_single_stores_in_sales_layout);
    }

    @Override
    public void bindCustomViewHolder(ContributionRateOfTopSingleStoresInSalesHolder holder, int position) {
        // The label joins code and name with a dash, so code "S01" and name "East" give
        // "S01-East".
        holder.mOneTipText.setText(getItem(position).getShopCode()+"-"+getItem(position).getShopName());
        // Prefixing "" turns each value into text whatever its type, so a number such as 12.5
        // shows as "12.5".
        holder.mOneText.setText(""+getItem(position).getV1());
        holder.mTwoText.setText(""+getItem(position).getV2());
        holder.mThreeText.setText(""+getItem(position).getV3());
        holder.mFourText.setText(""+getItem(position).getV4());
        // The store area sends type 1 and the detail area type 2; with no listener set, both taps
        // are ignored.
        holder.mLookStoreRL.setOnClickListener(v -> {
            if (onItemClickListener!=null){
                onItemClickListener.onItemClickListener(position,1,getItem(position));
            }
        });
        holder.mLookDetailLL.setOnClickListener(v -> {
            if (onItemClickListener!=null){
                onItemClickListener.onItemClickListener(position,2,getItem(position));
            }
        });

    }

    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(ContributionRateOfTopSingleStoresInSalesAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener{
        /**
         * 点击事件
         * @param position 点击位置
         * @param type 1:查看门店 2:查看明细
         * @param bean bean
         */
        void onItemClickListener(int position,int type, ContributionRateOfTopSingleStoresInSalesBean bean);
    }
}
