/*
 * Gives every holder here its item view and a typed lookup inside it.
 */
package com.valvolia.rc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the list holders: inflates its layout into the parent and finds views in it.
 */
public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(View view) {
        super(view);
    }

    public BaseHolder(ViewGroup parent, int resId) {
        // attachToRoot is false because RecyclerView adds the item itself; the parent is still
        // passed so the layout's own params are kept.
        this(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }
}
