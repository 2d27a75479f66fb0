/*
 * Binds a selectable list of store members, showing name, work number, member count and
 * distribution count. The selected look comes from the bean's `isChoose` flag on each bind. The
 * adapter never changes that flag itself. A tap on a row's top area is passed to the listener,
 * which gets the position and bean.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.StoreMembershipBean;
import com.valvolia.rc.holder.MemberOfTheDistributionViewHolder;

public class MemberOfTheDistributionAdapter extends BaseAdapter<StoreMembershipBean,MemberOfTheDistributionViewHolder> {

    public onItemClickListener monItemClickListener;

    public void setMonItemClickListener(MemberOfTheDistributionAdapter.onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public interface onItemClickListener{
        void onItemClickListener(int position, StoreMembershipBean bean);
    }

    public MemberOfTheDistributionAdapter(Context context) {
        super(context);
    }

    @Override
    public MemberOfTheDistributionViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MemberOfTheDistributionViewHolder(parent, R.layout.item_member_of_the_distribution_layout);
    }

    @Override
    public void bindCustomViewHolder(MemberOfTheDistributionViewHolder holder, final int position) {
        // Selection is set both ways, so a recycled view never keeps the checked look of the item
        // it showed before.
        if (getItem(position).isChoose()){
            holder.mChooseText.setSelected(true);
        }else{
            holder.mChooseText.setSelected(false);
        }
        // Values are joined with an empty string, so a null field shows as "null".
        holder.mNameText.setText(getItem(position).getUser_name()+"");
        holder.mWorkNumberText.setText(getItem(position).getUser_erp()+"");
        holder.mMemberNumberText.setText(getItem(position).getCount_total()+"");
        holder.mAllotmentText.setText(getItem(position).getCount_distribute()+"");
        // After the listener changes `isChoose`, the row only redraws once it is bound again.
        holder.mTopLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null){
                    monItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Each position is its own view type, but only one layout is ever built.
        return position;
    }
}
