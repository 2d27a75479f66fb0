/*
 * Holds a title TextView and a nested support-library RecyclerView, both resolved once by R.id.
 */
package com.valvolia.rc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

//选择角色
//角色选择 标题
//角色选择 RecyclerView
public class UseRoleChooseViewHolder extends BaseHolder {
    public TextView mUseRoleChoose;
    /**
     * Nothing here sets this RecyclerView's adapter or layout manager, and a RecyclerView shows no
     * items until both are set.
     */
    public RecyclerView mRecyclerView;

    public UseRoleChooseViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mUseRoleChoose = getView(R.id.mUseRoleChoose);
        mRecyclerView = getView(R.id.mRecyclerView);
    }

}
