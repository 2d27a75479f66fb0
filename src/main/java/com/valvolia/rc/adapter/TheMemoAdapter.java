/*
 * Binds memo rows into a list with two row kinds, chosen by each item's getType value. Type 2 is
 * an add row with an optional add icon. Any other type is a memo row with a numbered sender line
 * and the memo text. createCustomViewHolder and bindCustomViewHolder must agree on this split,
 * because binding casts the holder by the item's type. Taps go to one optional listener with a
 * code naming the control, and isShowAdd decides whether the add row responds at all.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.TheMemoBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.TheMemoHolder;
import com.valvolia.rc.holder.TheMemoTwoHolder;

/**
 * @description: 备忘录adapter
 */

public class TheMemoAdapter extends BaseAdapter<TheMemoBean, BaseHolder> {
    public TheMemoAdapter(Context context) {
        super(context);
    }

    /**
     * Optional. Each click handler checks it for null when tapped, so taps are ignored until a
     * listener is set.
     */
    private onItemClickListener monItemClickListener;
    private boolean isShowAdd = false;//是否展示添加，默认不展示

    public void setMonItemClickListener(TheMemoAdapter.onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    /**
     * Only stores the flag and triggers no redraw, so rows already bound keep their old icon and
     * listener until they are bound again.
     */
    public void setIsShowAdd(boolean isShowAdd) {
        this.isShowAdd = isShowAdd;
    }

    @Override
    public int getCustomViewType(int i) {
        // The row's view type is the bean's own type value, which createCustomViewHolder then maps
        // to a layout.
        return getItem(i).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case 2:
                return new TheMemoTwoHolder(viewGroup, R.layout.item_the_memo_two_layout);
            default:
                return new TheMemoHolder(viewGroup, R.layout.item_the_memo_layout);
        }
    }

    @Override
    public void bindCustomViewHolder(BaseHolder baseHolder, final int i) {
        // Only type 2 was given a TheMemoTwoHolder, so every other type can safely be cast to
        // TheMemoHolder here.
        if (getItem(i).getType() != 2) {
            final TheMemoHolder viewHolder = (TheMemoHolder) baseHolder;
            // For um_type "3" the department is added in brackets. For example, num 1, user A,
            // department B and time T give "1、来自A(B)T", and any other um_type gives "1、来自AT".
            if (getItem(i).getUm_type().equals("3")) {//来自其他部门备忘录
                viewHolder.mNameText.setText(getItem(i).getNum() + "、来自" + getItem(i).getUser_name() + "(" + getItem(i).getDep_name() + ")" + getItem(i).getUm_addtime());
            } else {
                viewHolder.mNameText.setText(getItem(i).getNum() + "、来自" + getItem(i).getUser_name() + getItem(i).getUm_addtime());
            }
            viewHolder.mContentText.setText("" + getItem(i).getUm_memo());
            // Code 1 reports the delete tap and code 3 the whole-row tap, both with the position
            // from this bind.
            viewHolder.mDeleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != monItemClickListener) {
                        monItemClickListener.onItemClickListener(i, 1, getItem(i));
                    }
                }
            });
            viewHolder.mRootLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != monItemClickListener) {
                        monItemClickListener.onItemClickListener(i, 3, getItem(i));
                    }
                }
            });
        } else {
            final TheMemoTwoHolder viewHolder = (TheMemoTwoHolder) baseHolder;
            // INVISIBLE rather than GONE keeps the icon's space in the layout when adding is off.
            viewHolder.mAddImg.setVisibility(isShowAdd ? View.VISIBLE : View.INVISIBLE);
            if (isShowAdd) {
                viewHolder.mRootRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != monItemClickListener) {
                            monItemClickListener.onItemClickListener(i, 2, getItem(i));
                        }
                    }
                });
            } else {
                // Clearing the listener stops a handler from an earlier bind of this holder from
                // still firing while adding is off.
                viewHolder.mRootRL.setOnClickListener(null);
            }
        }
    }


    public interface onItemClickListener {
        /**
         * item点击事件
         *
         * @param i     角标
         * @param type  1：删除按钮 2：添加按钮 3：item点击
         * @param bean
         */
        void onItemClickListener(int i, int type, TheMemoBean bean);
    }

}
