/*
 * Shows one promotion plan per row: year, month, number, memo, originator and publish date with
 * fixed label prefixes, plus a state label and arrow. Five tappable views in the row all call the
 * same listener, each with its own action code from 1 to 5, so the caller tells them apart by the
 * second argument. Nothing here changes the data; acting on a tap is left to the listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AWeekHasBean;
import com.valvolia.rc.holder.AWeekHasViewHolder;

public class AWeekHasAdapter extends BaseAdapter<AWeekHasBean, AWeekHasViewHolder> {

    public interface onItemClickListener {
        /**
         * The first argument receives the row position and the second the action code (1 row, 2
         * apply-to-store, 3 personnel distribution, 4 doing, 5 delete).
         */
        void onItemClickListener(int parentPotion, int position, AWeekHasBean bean);
    }

    private onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public AWeekHasAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // Each position is a distinct type value; the layout is the same for all since viewType is
        // not used.
        return position;
    }

    @Override
    public AWeekHasViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new AWeekHasViewHolder(parent, R.layout.item_a_week_has_layout);
    }

    @Override
    public void bindCustomViewHolder(AWeekHasViewHolder holder, final int position) {
        // Values are joined to the labels by string concatenation, so a null field shows as the
        // text "null".
        holder.mYearText.setText("主推年度:" + getItem(position).getWp_year());
        holder.mMonthText.setText("月度:" + getItem(position).getWp_month());
        holder.mOrderText.setText("序号:" + getItem(position).getWp_no());
        holder.MainShowText.setText("" + getItem(position).getWp_memo());
        holder.mTheOriginatorText.setText("发起人:" + getItem(position).getUser_name());
        holder.mPublicDateText.setText("发布日期:" + getItem(position).getWp_add_time());

        // wp_state must be non-null. States "1" and "2" show their text with the arrow, "3" shows
        // its text with no image, and any other value clears both the text and the image (resource
        // 0).
        if (getItem(position).getWp_state().equals("1")) {
            holder.mStateText.setText(context.getString(R.string.to_take_effect));
            holder.mRightImg.setImageResource(R.mipmap.orange_find_frame_right_go);
        } else if (getItem(position).getWp_state().equals("2")) {
            holder.mStateText.setText(context.getString(R.string.the_end));
            holder.mRightImg.setImageResource(R.mipmap.orange_find_frame_right_go);
        } else if (getItem(position).getWp_state().equals("3")) {
            holder.mStateText.setText(context.getString(R.string.the_ended));
            holder.mRightImg.setImageResource(0);
        } else {
            holder.mStateText.setText("");
            holder.mRightImg.setImageResource(0);
        }

        // Action code 1: the whole row.
        holder.mRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 1, getItem(position));
                }
            }
        });

        holder.mApplyToTheStoreRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });

        holder.mDistributionOfPersonnelRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 3, getItem(position));
                }
            }
        });

        holder.mDoingRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 4, getItem(position));
                }
            }
        });

        // Action code 5: delete. The adapter itself removes nothing; the listener must update the
        // data and refresh.
        holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 5, getItem(position));
                }
            }
        });
    }
}
