/*
 * Outer list for the barcode-based planned transfer. Each row shows the sending and receiving
 * stores, in an order set by whether this side is the sender, and hosts a nested vertical list of
 * the row's items. Every bind creates a new layout manager and a new TheCargoPlanInternalAdapter
 * from the stored activity and gives it the shared item listener. The nested adapter is filled
 * with the row's data when present and then attached. Bind reads the activity, the listener and
 * isBringUpTheParty, which is unboxed there, so all three are set before rows are bound.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.TheCargoPlanBean;
import com.valvolia.rc.holder.TheCargoPlanHolder;

/**
 * <pre>计划调拨-按条码调拨 适配器
 * 为其 item 外层
 * </pre>
 */
public class TheCargoPlanAdapter extends BaseAdapter<TheCargoPlanBean, TheCargoPlanHolder> {

    /**
     * Passed unchanged to every nested adapter, so quantity taps from any row reach this one
     * listener.
     */
    private TheCargoPlanInternalAdapter.OnItemClickListener onItemClickListener;


    private Activity activity;

    /**
     * These fields hold only the most recently created nested adapter and layout manager; each
     * bind replaces both.
     */
    private TheCargoPlanInternalAdapter adapter;
    private LinearLayoutManager manager;


    public void setOnItemClickListener(TheCargoPlanInternalAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setIsBringUpTheParty(Boolean isBringUpTheParty) {
        this.isBringUpTheParty = isBringUpTheParty;
    }

    /**
     * True puts the sending store on the first line; false puts the receiving store first.
     */
    private Boolean isBringUpTheParty;//是否为调出方

    public TheCargoPlanAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        return 0;
    }

    @Override
    public TheCargoPlanHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new TheCargoPlanHolder(parent, R.layout.item_the_cargo_plan_layout);
    }

    @Override
    public void bindCustomViewHolder(TheCargoPlanHolder holder, final int position) {
        // Example: when true, the first line reads "调出方:" with the sending store's code and name;
        // when false, the receiving store is first and the sender moves to the second line.
        if (isBringUpTheParty) {//若本方为调出方
            holder.mOneText.setText("调出方:" + getItem(position).getShop_code_out() + "-" + getItem(position).getShop_name_out());
            holder.mTwoText.setText("调入方:" + getItem(position).getShop_code_in() + "-" + getItem(position).getShop_name_in());
        } else {//若为为调入方 ,调出方写在底下
            holder.mOneText.setText("调入方:" + getItem(position).getShop_code_in() + "-" + getItem(position).getShop_name_in());
            holder.mTwoText.setText("调出方:" + getItem(position).getShop_code_out() + "-" + getItem(position).getShop_name_out());
        }
        manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.mRecyclerView.setLayoutManager(manager);
        // The inner list takes no part in nested scrolling and cannot take focus, so scrolling and
        // focus stay with the outer list.
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        holder.mRecyclerView.setHasFixedSize(true);
        holder.mRecyclerView.setFocusable(false);
        adapter = new TheCargoPlanInternalAdapter(activity);
        adapter.setOnItemClickListener(onItemClickListener);
        // When the row has no data, the nested adapter is attached with an empty list.
        if (getItem(position).getData()!=null){
            adapter.fillList(getItem(position).getData());
        }
        holder.mRecyclerView.setAdapter(adapter);
    }

}
