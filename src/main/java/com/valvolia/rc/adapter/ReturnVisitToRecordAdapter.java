/*
 * Binds return-visit records: date, user, node and mode, plus the visit state shown as coloured
 * text. A tap on the row reports type 1 to the optional listener, and a tap on the delete text
 * reports type 2. The listener decides what each type does.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ReturnVisitToRecordBean;
import com.valvolia.rc.holder.ReturnVisitToRecordViewHolder;

public class ReturnVisitToRecordAdapter extends BaseAdapter<ReturnVisitToRecordBean, ReturnVisitToRecordViewHolder> {
    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ReturnVisitToRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ReturnVisitToRecordViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ReturnVisitToRecordViewHolder(parent, R.layout.item_return_visit_to_record_layout);
    }

    @Override
    public void bindCustomViewHolder(ReturnVisitToRecordViewHolder holder, final int position) {
        holder.mOneText.setText(getItem(position).getVis_date() + "");
        holder.mTwoText.setText(getItem(position).getUser_name() + "");
        holder.mThreeText.setText(getItem(position).getNode_name() + "");
        holder.mFourText.setText(getItem(position).getMode_name() + "");
        // vis_state "0" means in progress (orange), "1" success (dark grey) and "2" failure (red).
        // Other values set neither text nor colour. A null state throws NullPointerException,
        // since a switch on a null String does.
        switch (getItem(position).getVis_state()) {
            case "0":
                holder.mFiveText.setText("回访中");
                holder.mFiveText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "1":
                holder.mFiveText.setText("成功");
                holder.mFiveText.setTextColor(context.getResources().getColor(R.color.black_555555));
                break;
            case "2":
                holder.mFiveText.setText("失败");
                holder.mFiveText.setTextColor(context.getResources().getColor(R.color.red_fb2818));
                break;
        }
        // Type 1: the row itself was tapped.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClickListener(position,1,getItem(position));
            }
        });
        // Type 2: the delete text was tapped; both types pass the bound position and bean.
        holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClickListener(position,2,getItem(position));
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }
    public interface onItemClickListener {
        /**
         *
         * @param position 位置
         * @param type 点击类型
         * @param bean 实体
         */
        void onItemClickListener(int position, int type, ReturnVisitToRecordBean bean);
    }
}
