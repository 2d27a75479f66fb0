/*
 * Shows one row per ShopClassBean. Each row's label is the bean's type name, and below it sits a
 * nested three-column grid whose ShopClassTwoAdapter is built from that bean's list. Each bind
 * makes a fresh layout manager and child adapter. The adapter field is the only shared state, and
 * it holds the child adapter made by the latest bind.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ShopClassBean;
import com.valvolia.rc.holder.UseRoleChooseViewHolder;

public class ShopClassAdapter extends BaseAdapter<ShopClassBean, UseRoleChooseViewHolder> {

    private ShopClassTwoAdapter adapter;
    private Activity activity;

    public ShopClassAdapter(Context context , Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public UseRoleChooseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new UseRoleChooseViewHolder(parent, R.layout.item_use_role_choose_layout);
    }

    @Override
    public void bindCustomViewHolder(UseRoleChooseViewHolder holder, int position) {
        holder.mUseRoleChoose.setText(getItem(position).getSt_type_name());

        GridLayoutManager layoutManager = new GridLayoutManager(context,3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.mRecyclerView.setLayoutManager(layoutManager);
        holder.mRecyclerView.setHasFixedSize(true);
        // Clicks in the child toggle the list given to its constructor, while fillList supplies
        // what the child's getItem reads.
        adapter = new ShopClassTwoAdapter(context,getItem(position).getList());
        holder.mRecyclerView.setAdapter(adapter);
        adapter.fillList(getItem(position).getList());

    }

    @Override
    public int getCustomViewType(int position) {
        // The position itself is handed back as the view type, and createCustomViewHolder ignores
        // it, so every row uses the same layout.
        return position;
    }
}
