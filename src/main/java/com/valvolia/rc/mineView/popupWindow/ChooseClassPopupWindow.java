/*
 * Lets the user pick one or more classes from a three-column grid in a full-screen popup, then
 * reports the picks as comma-joined ids and names. Item clicks toggle the is_choose flags in
 * adapter.getDataList(), keeping the ALL entry exclusive and refusing to leave nothing chosen. The
 * sure button builds its strings from the flags in the list passed to the constructor and calls
 * onChooseReturnListener without dismissing. The cancel button only dismisses.
 */
package com.valvolia.rc.mineView.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.adapter.ChooseClassAdapter;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.utils.DensityUtil;

import java.util.List;

public class ChooseClassPopupWindow extends PopupWindow {

    private RecyclerView mRecyclerView;
    private TextView mSureText;
    private TextView mCancelText;
    private RelativeLayout mTopRL;
    private ChooseClassAdapter adapter;
    private onChooseReturnListener mOnChooseReturnListener;

    public ChooseClassPopupWindow(Activity activity,
            final List<ClassBean> list,
            final onChooseReturnListener mOnChooseReturnListener) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popupwindow_choose_class_layout, null);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerView);
        mSureText = (TextView) contentView.findViewById(R.id.mSureText);
        mCancelText = (TextView) contentView.findViewById(R.id.mCancelText);
        mTopRL = (RelativeLayout) contentView.findViewById(R.id.mTopRL);
        ViewGroup.LayoutParams layoutParams = mTopRL.getLayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The panel height depends on item count: 11 or more items pass 460 to dip2px, and 10 or
        // fewer pass 260.
        if (list.size() > 10) {
            layoutParams.height = DensityUtil.dip2px(activity, 460);
        } else {
            layoutParams.height = DensityUtil.dip2px(activity, 260);
        }
        mTopRL.setLayoutParams(layoutParams);
        // Three items per row, laid out in vertical rows.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 3);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new ChooseClassAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        // The adapter is attached before filling, so the grid shows the list once it is filled.
        adapter.fillList(list);
        adapter.setmOnItemClickListener(new ChooseClassAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, ClassBean bean) {
                // Picking "ALL" clears every other choice; picking anything else clears "ALL"
                if (bean.getIc_name().equals("ALL")) {
                    if (!bean.isIs_choose()) {
                        for (int i = 0; i < adapter.getDataList().size(); i++) {
                            adapter.getDataList().get(i).setIs_choose(false);
                        }
                    }
                } else {
                    // Index 0 is cleared whenever any other entry is clicked, so the first item is
                    // treated as the ALL entry.
                    adapter.getDataList().get(0).setIs_choose(false);
                }
                // Counts chosen entries after the clearing above, so the count reflects the
                // exclusivity rules already applied.
                int chooseSize = 0;
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    if (adapter.getDataList().get(i).isIs_choose()) {
                        chooseSize++;
                    }
                }
                // Exactly one chosen entry forces the clicked one on. For example, with only B
                // chosen, clicking B keeps it chosen, so the last pick cannot be removed. With
                // only B chosen, clicking C adds C.
                if (chooseSize == 1) {
                    adapter.getDataList().get(position).setIs_choose(true);
                } else {
                    // bean is read after the clearing loop. For example, clicking an unchosen ALL
                    // clears everything, giving a count of 0, then sets ALL true. With B and C
                    // chosen, clicking B gives a count of 2 and turns B off.
                    adapter.getDataList().get(position).setIs_choose(!bean.isIs_choose());
                }
                // Redraws every cell, since one click can change several flags.
                adapter.notifyDataSetChanged();
            }
        });

        setContentView(contentView);
        this.mOnChooseReturnListener = mOnChooseReturnListener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.Animation);
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        mCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mSureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each chosen entry appends a comma plus its value, giving a leading comma. For
                // example, ids 3 and 7 build ",3,7", which becomes "3,7". With none chosen both
                // strings stay empty.
                String id = "";
                String name = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isIs_choose()) {
                        id = id + "," + list.get(i).getIc_id();
                        name = name + "," + list.get(i).getIc_name();
                    }
                }
                // Only this handler checks for a null listener.
                if (mOnChooseReturnListener != null) {
                    mOnChooseReturnListener.onChooseReturnListener(
                            id.contains(",") ? id.replaceFirst(",", "") : id,
                            name.contains(",") ? name.replaceFirst(",", "") : name);
                }
            }
        });
    }

    /**
     * idStr and nameStr hold the chosen ids and names in list order, comma-separated, or are empty
     * when none are chosen.
     */
    public interface onChooseReturnListener {
        void onChooseReturnListener(String idStr, String nameStr);

    }

}
