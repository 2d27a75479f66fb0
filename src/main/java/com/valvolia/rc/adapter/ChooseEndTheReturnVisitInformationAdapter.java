/*
 * Lists EndTheReturnVisitInformationBean entries by res_name in the choose-sea row layout and
 * sends row taps to one listener. A single adapter-wide flag decides whether every row shows its
 * top divider line. Changing the flag only affects rows that are bound after the change.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.EndTheReturnVisitInformationBean;
import com.valvolia.rc.holder.ChooseSeaViewHolder;

public class ChooseEndTheReturnVisitInformationAdapter extends BaseAdapter<EndTheReturnVisitInformationBean, ChooseSeaViewHolder>{

    public interface onItemClickListener{
        /**
         * Gets the tapped position and the bean read at click time.
         */
        void onItemClickListener(int position, EndTheReturnVisitInformationBean employeeBean);
    }

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ChooseEndTheReturnVisitInformationAdapter(Context context) {
        super(context);
    }

    /**
     * Defaults to true, so the divider shows unless setShowTopLine(false) is called.
     */
    private boolean isShowTopLine = true;

    public void setShowTopLine(boolean showTopLine) {
        isShowTopLine = showTopLine;
    }

    @Override
    public ChooseSeaViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ChooseSeaViewHolder(parent, R.layout.item_choose_sea_layout);
    }

    @Override
    public void bindCustomViewHolder(ChooseSeaViewHolder holder, int position) {
        // Visibility is set in both branches, so each bind applies the current flag rather than
        // keeping an older state.
        if (isShowTopLine){
            holder.mTopLine.setVisibility(View.VISIBLE);
        }else {
            holder.mTopLine.setVisibility(View.GONE);
        }
        // A null res_name prints as "null".
        holder.mNameText.setText(""+getItem(position).getRes_name());

        holder.mRootRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null ){
                    mOnItemClickListener.onItemClickListener(position,getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Every position gets its own view type.
        return position;
    }
}
