/*
 * Lists member size entries by name with a size value, showing a fixed prompt when no size is set.
 * Taps on the modify and look areas go to an onItemClickListener as type 1 or 2, with the position
 * and bean.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.MemberSizeBean;
import com.valvolia.rc.holder.MemberSizeHolder;
import com.valvolia.rc.utils.Utils;

public class MemberSizeAdapter extends BaseAdapter<MemberSizeBean, MemberSizeHolder> {

    /**
     * Null until setMonItemClickListener is called; while it is unset, taps do nothing.
     */
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public MemberSizeAdapter(Context context) {
        super(context);
    }

    @Override
    public MemberSizeHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MemberSizeHolder(parent, R.layout.item_member_size_layout);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public void bindCustomViewHolder(MemberSizeHolder holder, int position) {
        holder.mNameText.setText(getItem(position).getName());
        // When Utils.isNull reports the size as empty, the fixed prompt text replaces it.
        holder.mSizeText.setText(Utils.isNull(getItem(position).getSize()) ? "请选择" : getItem(position).getSize());
        holder.mModifySizeRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monItemClickListener != null) {
                    // The argument order here is type first, then position, which is the reverse
                    // of the other adapters' listeners.
                    monItemClickListener.onItemClickListener(1, position, getItem(position));
                }
            }
        });
        holder.mLookRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClickListener(2, position, getItem(position));
                }
            }
        });
    }

    /**
     * Type 1 is the modify-size area and type 2 the look area; getItem is read at tap time for the
     * captured position.
     */
    public interface onItemClickListener {
        void onItemClickListener(int type, int position, MemberSizeBean bean);
    }
}
