/*
 * Lists location search entries whose type selects an executor-style row (type 2) or a location
 * row (any other type). Only type 2 rows get their content text and a click handler, which reports
 * the position and item to the registered listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.PersonSearchLocationBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.ChooseExecutorViewHolder;
import com.valvolia.rc.holder.PersonnelSelectionViewHolder;

public class PersonSearchLocationAdapter extends BaseAdapter<PersonSearchLocationBean, BaseHolder> {

    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public PersonSearchLocationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 2 inflates the location layout into a PersonnelSelectionViewHolder,
        // and the binding switch below leaves it as inflated.
        if (viewType == 2) {
            return new ChooseExecutorViewHolder(parent, R.layout.item_choose_executor_layout);
        } else
            return new PersonnelSelectionViewHolder(parent, R.layout.item_person_search_location_layout);
    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, final int position) {
        switch (getItem(position).getType()) {
            case 2:
                ChooseExecutorViewHolder chooseExecutorViewHolder = (ChooseExecutorViewHolder) holder;
                chooseExecutorViewHolder.mNameText.setText(getItem(position).getContent());
                // The listener is read when the tap happens, so a tap made while it is null is
                // dropped.
                chooseExecutorViewHolder.mRootLL.setOnClickListener(view -> {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClickListener(position, getItem(position));
                    }
                });
                break;
        }
    }


    public interface onItemClickListener {
        void onItemClickListener(int position, PersonSearchLocationBean personSearchLocationBean);
    }
}
