/*
 * Shows the left column of a category picker. Each row shows a class name, and the bean's choose
 * flag marks the chosen row with an orange line and selected text. A tap anywhere on a row sends
 * the bound position and item to an optional listener. The adapter changes no flags itself, so the
 * caller must update the beans and refresh.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.CategorySelectionLeftBean;
import com.valvolia.rc.holder.CategorySelectionLeftViewHolder;

public class CategorySelectionLeftAdapter extends BaseAdapter<CategorySelectionLeftBean, CategorySelectionLeftViewHolder> {
    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public CategorySelectionLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public CategorySelectionLeftViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CategorySelectionLeftViewHolder(parent, R.layout.item_category_selection_left_layout);
    }

    @Override
    public void bindCustomViewHolder(CategorySelectionLeftViewHolder holder, final int position) {
        holder.mClassNameText.setText("" + getItem(position).getClass_name());
        if (getItem(position).isChoose()) {
            // The chosen row gets the orange line colour and selected text.
            holder.mLineText.setBackgroundResource(R.color.orange_d9a145);
            holder.mClassNameText.setSelected(true);
        } else {
            // Background and selection are reset here because a holder that showed a chosen row
            // may be reused for an unchosen one.
            holder.mLineText.setBackgroundResource(R.color.backGroundColor);
            holder.mClassNameText.setSelected(false);
        }
        // The whole item view takes taps, passing the position captured at bind time and the item
        // at that position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, getItem(position));
                }

            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        return 0;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, CategorySelectionLeftBean item);
    }
}
