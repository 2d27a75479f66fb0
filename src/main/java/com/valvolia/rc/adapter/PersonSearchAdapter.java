/*
 * Shows a person search list that mixes department rows (type 1) and person rows (type 2), with
 * the holder picked from the bean's type. Person rows show a name, a title, a head picture, a
 * chosen marker and a divider, and they report taps to the registered listener. Department rows
 * show only the department name.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.PersonSearchBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.PersonSearchViewHolder;
import com.valvolia.rc.holder.PersonnelSelectionViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class PersonSearchAdapter extends BaseAdapter<PersonSearchBean, BaseHolder> {

    public OnItemClickListener mOnItemClickListener;
    public Activity activity;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public PersonSearchAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }


    @Override
    public int getCustomViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Type 2 gets the person layout and any other type gets the department layout, while the
        // binding switch fills only types 1 and 2.
        if (viewType == 2) {
            return new PersonnelSelectionViewHolder(parent, R.layout.item_personnel_selection_layout);
        } else {
            return new PersonSearchViewHolder(parent, R.layout.item_person_search_layout);
        }
    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, final int position) {
        switch (getItem(position).getType()) {
            case 1:
                PersonSearchViewHolder personSearchViewHolder = (PersonSearchViewHolder) holder;
                // Prefixing "" turns the value into a String, so a null department name appears as
                // the text "null".
                personSearchViewHolder.mDepartmentNameText.setText("" + getItem(position).getDep_name());
                break;
            case 2:

                PersonnelSelectionViewHolder personnelSelectionViewHolder = (PersonnelSelectionViewHolder) holder;
                personnelSelectionViewHolder.mNameText.setText("" + getItem(position).getUser_name());
                personnelSelectionViewHolder.mDepartmentNameText.setText("" + getItem(position).getTit_name());
                // Hides the divider under the last item only: with 5 items, position 4 gives 4 + 1
                // == 5 and the line is removed. The else branch restores it because holders are
                // reused.
                if (position + 1 == getDataListSize()) {
                    personnelSelectionViewHolder.mLineView.setVisibility(View.GONE);
                } else {
                    personnelSelectionViewHolder.mLineView.setVisibility(View.VISIBLE);
                }
                if (getItem(position).isChoose()) {
                    personnelSelectionViewHolder.mStateText.setVisibility(View.VISIBLE);
                } else {
                    personnelSelectionViewHolder.mStateText.setVisibility(View.GONE);
                }
                // A picture path containing "http" is used as it is; otherwise Common.Img_path is
                // put in front, so "a.jpg" becomes Common.Img_path + "a.jpg". No load starts when
                // Utils.isNull flags the path.
                if (!Utils.isNull(getItem(position).getUser_pic())) {
                    ImageUtils.setHeadImageLoader(activity, personnelSelectionViewHolder.mHeadImg, getItem(position).getUser_pic().contains("http") ? getItem(position).getUser_pic() : Common.Img_path + getItem(position).getUser_pic());
                }
                // The position is captured at bind time and the item is fetched on tap; taps are
                // ignored while no listener is set.
                personnelSelectionViewHolder.mRootRL.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClickListener(position, getItem(position));
                    }
                });
                break;
        }
    }


    public interface OnItemClickListener {
        void OnItemClickListener(int position, PersonSearchBean personSearchBean);
    }
}
