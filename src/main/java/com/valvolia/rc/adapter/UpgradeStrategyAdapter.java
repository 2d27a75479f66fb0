/*
 * Shows a list of upgrade-strategy rules in three layouts, chosen by each bean's getType value.
 * createCustomViewHolder uses the type to build the matching holder, and bindCustomViewHolder
 * switches on the same type to cast the holder and fill it. Type 1 rows show a name and an icon.
 * Types 2 and 3 show a name and HTML-formatted rule content.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.UpgradeStrategyBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.UpgradeStrategyOneViewHolder;
import com.valvolia.rc.holder.UpgradeStrategyThreeViewHolder;
import com.valvolia.rc.holder.UpgradeStrategyTwoViewHolder;

public class UpgradeStrategyAdapter extends BaseAdapter<UpgradeStrategyBean, BaseHolder> {

    public UpgradeStrategyAdapter(Context context) {
        super(context);
    }

    /**
     * The bean's own type value is the view type, so createCustomViewHolder and
     * bindCustomViewHolder see the same number for a row.
     */
    @Override
    public int getCustomViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new UpgradeStrategyOneViewHolder(parent,R.layout.item_upgrade_strategy_one_layout);
            case 2:
                return new UpgradeStrategyTwoViewHolder(parent,R.layout.item_upgrade_strategy_two_layout);
            case 3:
                return new UpgradeStrategyThreeViewHolder(parent,R.layout.item_upgrade_strategy_three_layout);
            // Any type other than 1, 2 or 3 still gets the type-two layout. The bind switch has no
            // branch for such types, so those rows are left unfilled.
            default:
                return new UpgradeStrategyTwoViewHolder(parent,R.layout.item_upgrade_strategy_two_layout);
        }
    }

    /**
     * The cast in each branch relies on createCustomViewHolder having built the holder class for
     * the same type value.
     */
    @Override
    public void bindCustomViewHolder(BaseHolder holder, int position) {
        switch (getItem(position).getType()) {
            case 1:
                UpgradeStrategyOneViewHolder unsalableGoodsViewHolder = (UpgradeStrategyOneViewHolder) holder;
                unsalableGoodsViewHolder.mNameText.setText(getItem(position).getRule_name()+"");
                // isShop picks between the shop icon and the office-building icon.
                if (getItem(position).isShop()){//图标分为两种型号
                    unsalableGoodsViewHolder.mItemImg.setImageResource(R.mipmap.white_shop);
                }else {
                    unsalableGoodsViewHolder.mItemImg.setImageResource(R.mipmap.white_office_buildings);
                }
                break;
            case 2:
                UpgradeStrategyTwoViewHolder upgradeStrategyTwoViewHolder = (UpgradeStrategyTwoViewHolder) holder;
                upgradeStrategyTwoViewHolder.mNameText.setText(getItem(position).getRule_name()+"");
                // The rule content is parsed as HTML, so markup in it shows as styled text rather
                // than raw tags.
                upgradeStrategyTwoViewHolder.mContentText .setText(Html.fromHtml(getItem(position).getRule_content()));
                break;
            case 3:
                UpgradeStrategyThreeViewHolder upgradeStrategyThreeViewHolder = (UpgradeStrategyThreeViewHolder) holder;
                upgradeStrategyThreeViewHolder.mNameText.setText(getItem(position).getRule_name()+"");
                upgradeStrategyThreeViewHolder.mContentText .setText(Html.fromHtml(getItem(position).getRule_content()));
                break;

        }

    }

}
