/*
 * Binds one row per store member, showing seven fields from `StoreMembershipBean` as plain text. A
 * tap anywhere on the row goes to the registered listener along with the bean. Rows differ only in
 * their data.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.StoreMembershipBean;
import com.valvolia.rc.holder.MemberImplementationProgressHolder;

public class MemberImplementationProgressAdapter extends BaseAdapter<StoreMembershipBean,MemberImplementationProgressHolder> {

    /**
     * The field is public and can also be set through its setter. While it is null, row taps do
     * nothing.
     */
    public onItemClickListener onItemClickListener;

    public void setOnItemClickListener(MemberImplementationProgressAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener{
        void onItemClickListener(int position, StoreMembershipBean bean);
    }

    public MemberImplementationProgressAdapter(Context context) {
        super(context);
    }

    @Override
    public MemberImplementationProgressHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MemberImplementationProgressHolder(parent, R.layout.item_member_implementation_progress_layout);
    }

    @Override
    public void bindCustomViewHolder(MemberImplementationProgressHolder holder, final int position) {
        // Each value is joined with an empty string, so a null field shows as the text "null"
        // instead of throwing.
        holder.mOneText.setText(getItem(position).getUser_name()+"");
        holder.mTwoText.setText(getItem(position).getUser_erp()+"");
        holder.mThreeText.setText(getItem(position).getCount_total()+"");
        // Only the distribute count gets a trailing ">", which marks it apart from the other
        // counts in the row.
        holder.mFourText.setText(getItem(position).getCount_distribute()+">");
        holder.mFiveText.setText(getItem(position).getCount_recommend()+"");
        holder.mSixText.setText(getItem(position).getCount_share()+"");
        holder.mSevenText.setText(getItem(position).getCount_sale()+"");
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClickListener(position, getItem(position));
                    }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Each position gets its own view type, but the holder factory ignores it and always
        // builds the same layout.
        return position;
    }
}
