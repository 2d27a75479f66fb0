/*
 * Renders a single-layout list of people to pick from, showing the name, the department, an
 * optional head picture, a chosen marker and a divider, and forwards row taps to the registered
 * listener. The activity given through setActivity is what the image loader receives, and it stays
 * null until it is set.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.PersonnelSelectionBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.PersonnelSelectionViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class PersonnelSelectionAdapter extends BaseAdapter<PersonnelSelectionBean, PersonnelSelectionViewHolder> {

    private onItemClickListener mOnItemClickListener;
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public PersonnelSelectionAdapter(Context context) {
        super(context);
    }



    @Override
    public PersonnelSelectionViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new PersonnelSelectionViewHolder(parent, R.layout.item_personnel_selection_layout);
    }

    @Override
    public void bindCustomViewHolder(PersonnelSelectionViewHolder holder, final int position) {
        // Marker and divider visibility are set both ways because holders are reused; otherwise a
        // row rebound from a chosen item to an unchosen one would keep the marker.
        if (getItem(position).isChoose()) {
            holder.mStateText.setVisibility(View.VISIBLE);
        } else {
            holder.mStateText.setVisibility(View.GONE);
        }
        // Only the item at position getDataListSize() - 1 gets no divider.
        if (position + 1 == getDataListSize()) {
            holder.mLineView.setVisibility(View.GONE);
        } else {
            holder.mLineView.setVisibility(View.VISIBLE);
        }
        holder.mNameText.setText("" + getItem(position).getUser_name());
        holder.mDepartmentNameText.setText("" + getItem(position).getDep_name());
        // Paths containing "http" go to the loader unchanged, and other paths get Common.Img_path
        // put in front; nothing loads when Utils.isNull flags the path.
        if (!Utils.isNull(getItem(position).getUser_pic())) {
            ImageUtils.setHeadImageLoader(activity, holder.mHeadImg, getItem(position).getUser_pic().contains("http") ? getItem(position).getUser_pic() : Common.Img_path + getItem(position).getUser_pic());
        }
        holder.mRootRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, getItem(position));
                }
            }
        });
    }

    /**
     * Each position reports itself as its view type, and createCustomViewHolder ignores that value
     * and builds the same holder every time.
     */
    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    public interface onItemClickListener {
        void onItemClickListener(int position, PersonnelSelectionBean personnelSelectionBean);
    }
}
