/*
 * Builds a two-level chooser: each outer row shows a group name above a three-column grid of
 * ClassBean entries, which UseRoleChooseTwoAdapter renders. Tapping an entry in any grid puts that
 * ClassBean into a result Intent under "bean", sets RESULT_OK on the given activity and finishes
 * it. The calling screen therefore receives the choice through its activity result.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.bean.UseRoleChooseBean;
import com.valvolia.rc.holder.UseRoleChooseViewHolder;

public class UseRoleChooseAdapter extends BaseAdapter<UseRoleChooseBean, UseRoleChooseViewHolder> {

    /**
     * Overwritten on every bind, so after a bind it refers only to the grid adapter of the row
     * bound last.
     */
    private UseRoleChooseTwoAdapter adapter;
    private Activity activity;
    public UseRoleChooseAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public UseRoleChooseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new UseRoleChooseViewHolder(parent,R.layout.item_use_role_choose_layout);
    }

    @Override
    public void bindCustomViewHolder(UseRoleChooseViewHolder holder, int position) {
        holder.mUseRoleChoose.setText(getItem(position).getName());

        // Each bind builds a new three-column vertical grid manager and a new inner adapter for
        // the row's nested list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        holder.mRecyclerView.setLayoutManager(gridLayoutManager);

        holder.mRecyclerView.setHasFixedSize(true);
        adapter = new UseRoleChooseTwoAdapter(context);
        holder.mRecyclerView.setAdapter(adapter);
        adapter.fillList(getItem(position).getList());
        // The inner listener's position parameter shadows the outer one. It is the index inside
        // the grid and goes unused, since only the chosen bean is returned.
        adapter.setmOnItemClickListener(new UseRoleChooseTwoAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, ClassBean bean) {
                Intent intent = new Intent();
                intent.putExtra("bean", bean);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();

            }
        });


    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }



}
