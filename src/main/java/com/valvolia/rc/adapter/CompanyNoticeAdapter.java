/*
 * Lists CompanyNoticeBean notices with subject, number, publish time, author and department, plus
 * a heart icon for favorite state. Taps on the row are forwarded to one listener. The icon follows
 * the bean's is_favorite string on each bind, and the adapter never changes that value itself.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.CompanyNoticeBean;
import com.valvolia.rc.holder.CompanyNoticeViewHolder;

public class CompanyNoticeAdapter extends BaseAdapter<CompanyNoticeBean, CompanyNoticeViewHolder>{

    public interface OnItemClickListener{
        /**
         * Gets the bound position and the bean read when the tap happens.
         */
        void OnItemClickListener(int position, CompanyNoticeBean notoutReturnBean);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public CompanyNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public CompanyNoticeViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CompanyNoticeViewHolder(parent, R.layout.item_company_notice_layout);
    }

    @Override
    public void bindCustomViewHolder(CompanyNoticeViewHolder holder, int position) {
        // Each "" + value turns the field into text, so a null subject, number or time shows as
        // "null".
        holder.mNameText.setText(""+getItem(position).getMemo_subject());
        holder.mNumberText.setText(""+getItem(position).getMemo_no());
        holder.mTimeText.setText(""+getItem(position).getMemo_pub_time());
        // Joins user and department names with a hyphen, so "user" and "Sales" give "user-Sales";
        // a null part prints as "null".
        holder.mDepartmentNameText.setText(getItem(position).getUser_name()+"-"+getItem(position).getDep_name());
        // Calling equals on the literal treats a null is_favorite as not favorite instead of
        // throwing, and only the exact string "1" counts as favorite.
        if ("1".equals(getItem(position).getIs_favorite())){
            holder.mLoveImg.setImageResource(R.mipmap.orange_all_store_love);
        }else {
            holder.mLoveImg.setImageResource(R.mipmap.orange_all_store_not_love);
        }
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null ){
                    // If no listener is set, taps are dropped.
                    mOnItemClickListener.OnItemClickListener(position,getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // The position is the view type.
        return position;
    }
}
