/*
 * Subclasses supply rows through createCustomViewHolder and bindCustomViewHolder. The final
 * onCreateViewHolder and onBindViewHolder send the two extra view types to plain BaseHolders and
 * every other type to the subclass. headerView has no setter here and is assigned through its
 * public field.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.holder.BaseHolder;

/**
 * RecyclerView adapter with an optional header and footer view (view types 1024 and 1025); the
 * subclasses create and bind the other rows.
 */
public abstract class AbsAdapter<M, VH extends BaseHolder> extends RecyclerView.Adapter<BaseHolder> {
    public Context context;
    public View headerView;
    public View footerView;

    public AbsAdapter(Context context) {
        this.context = context;
    }

    public void addFooterView(View view) {
        footerView = view;
        // Rebinds the whole list so the footer row appears or changes; a null view drops it from
        // the count.
        notifyDataSetChanged();
    }

    public int getHeaderExtraViewCount() {
        return headerView == null ? 0 : 1;
    }

    public int getFooterExtraViewCount() {
        return footerView == null ? 0 : 1;
    }

    /**
     * 0, 1 or 2; e.g. a header without a footer gives 1. Subclasses still implement getItemCount
     * and must add this there.
     */
    public int getExtraViewCount() {
        return getHeaderExtraViewCount() + getFooterExtraViewCount();
    }

    @Override
    public final BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The subclass's getItemViewType must return 1024 and 1025 only at the header and footer
        // positions, or its own rows get those views.
        if (viewType == 1024) {
            return new BaseHolder(headerView);
        }
        if (viewType == 1025) {
            return new BaseHolder(footerView);
        }
        return createCustomViewHolder(parent, viewType);
    }

    /**
     * The cast to VH is unchecked; it holds because every non-extra holder comes from
     * createCustomViewHolder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(BaseHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == 1024 || type == 1025) {
            return;
        }
        // position is passed unchanged, so with a header the subclass subtracts
        // getHeaderExtraViewCount itself; e.g. position 3 is data item 2.
        bindCustomViewHolder((VH) holder, position);
    }

    public abstract VH createCustomViewHolder(ViewGroup parent, int viewType);

    public abstract void bindCustomViewHolder(VH holder, int position);
}
