/*
 * Renders a list of point-set entries, each with a total, an underlined order number and a nested
 * horizontal list of product tiles built from the entry's item data. Each bind creates a new
 * layout manager and a new PointSetInnerAdapter for the row, and hands them the activity set
 * through setActivity. Row taps report flag 1 and taps on the total text report flag 2.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.PointsSetBean;
import com.valvolia.rc.holder.PointsSetHolder;

public class PointsSetAdapter extends BaseAdapter<PointsSetBean, PointsSetHolder> {

    private onItemClickListener monItemClickListener;

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private LinearLayoutManager manager;
    private PointSetInnerAdapter adapter;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public PointsSetAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        return 0;
    }


    @Override
    public PointsSetHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new PointsSetHolder(parent, R.layout.item_points_set_layout);
    }

    @Override
    public void bindCustomViewHolder(PointsSetHolder holder, final int position) {
        holder.mAllMoneyText.setText(getItem(position).getText() + " ");
        holder.mOrderText.setText(getItem(position).getWps_num());
        // Paint.setFlags replaces the whole flag set of the paint with the underline flag rather
        // than adding to it.
        holder.mOrderText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The manager and adapter fields hold only the most recently bound row's objects; each
        // row's RecyclerView keeps its own through setLayoutManager and setAdapter.
        manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRecyclerView.setLayoutManager(manager);
        // The inner list takes no part in nested scrolling with the outer list, keeps a fixed
        // size, and is not focusable, so it does not take focus when rows are bound.
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        holder.mRecyclerView.setHasFixedSize(true);
        holder.mRecyclerView.setFocusable(false);
        adapter = new PointSetInnerAdapter(context);
        holder.mRecyclerView.setAdapter(adapter);
        // The inner adapter reads the activity only while binding tiles and in its tap handler, so
        // it needs to be set here, before the tiles are shown.
        adapter.setActivity(activity);
        adapter.fillList(getItem(position).getItem_info().getData());
        // Flag 1 marks a tap on the row and flag 2 a tap on the total text; the item is looked up
        // at tap time using the position captured when the row was bound.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });
        holder.mAllMoneyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, int flag, PointsSetBean pointsSetBean);
    }
}
