/*
 * Binds shop beans to selectable rows showing shop code, name and an optional opening date. The
 * check view's selected state comes from each bean's choose flag, which the adapter never changes.
 * A row tap passes the context, position and bean to the optional listener, which has to update
 * the flag and refresh the list for the check mark to move.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.DoubleShopTwoBean;
import com.valvolia.rc.holder.DoubleShopTwoViewHolder;
import com.valvolia.rc.utils.Utils;

public class DoubleShopTwoAdapter extends BaseAdapter<DoubleShopTwoBean, DoubleShopTwoViewHolder> {

    /**
     * Optional; with no listener, row taps do nothing.
     */
    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public DoubleShopTwoAdapter(Context context) {
        super(context);
    }

    @Override
    public DoubleShopTwoViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new DoubleShopTwoViewHolder(parent, R.layout.item_double_shop_two_layout);
    }

    @Override
    public void bindCustomViewHolder(DoubleShopTwoViewHolder holder, final int position) {

        holder.mTwoText.setText(getItem(position).getShop_code() + "");

        holder.mThreeText.setText(getItem(position).getShop_name() + "");

        // Both states are set so the check mark matches the bean on every bind.
        if(getItem(position).isChoose()){
            holder.mChooseText.setSelected(true);
        }else{
            holder.mChooseText.setSelected(false);
        }

        // A present open_date d is shown as "(开业日期:d)" (opening date).
        if(!Utils.isNull(getItem(position).getOpen_date())){
            holder.mOpenDateText.setText("(开业日期:" + getItem(position).getOpen_date() + ")");
        }else{
            // Clearing the text in the empty case stops a reused row from showing another shop's
            // date.
            holder.mOpenDateText.setText("");
        }

        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClickListener(context,position,
                            getItem(position));
                }
            }
        });

    }

    @Override
    public int getCustomViewType(int position) {
        // Returning the position gives every row its own view type.
        return position;
    }

    public interface onItemClickListener{
        void onItemClickListener(Context context,int position,DoubleShopTwoBean doubleShopTwoBean);
    }
}
