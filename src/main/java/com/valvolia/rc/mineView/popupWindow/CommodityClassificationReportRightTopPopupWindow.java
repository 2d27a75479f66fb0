/*
 * Shows a wrap-content popup that lists LevelInfoBean entries in a vertical RecyclerView through
 * an adapter. Clicking an entry sends its position and bean to the listener and dismisses the
 * window. The list is filled once in the constructor, so showing changed data needs a new window.
 * The window is non-focusable and ignores outside touches, so it closes on an item click or on an
 * explicit dismiss call.
 */
package com.valvolia.rc.mineView.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valvolia.rc.R;
import com.valvolia.rc.adapter.CommodityClassificationReportRightTopAdapter;
import com.valvolia.rc.bean.LevelInfoBean;

import java.util.ArrayList;

public class CommodityClassificationReportRightTopPopupWindow extends PopupWindow {
    private RecyclerView mRecyclerView;
    onChooseStateItemClickListener mOnChooseStateItemClickListener;
    private CommodityClassificationReportRightTopAdapter adapter;
    private LinearLayoutManager manager;
    Activity context;


    public CommodityClassificationReportRightTopPopupWindow(Activity context, final ArrayList<LevelInfoBean> levelInfoBeans, final onChooseStateItemClickListener mOnChooseStateItemClickListener){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_commodity_classification_report_right_top_layout,
                null);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new CommodityClassificationReportRightTopAdapter(context);
        mRecyclerView.setAdapter(adapter);

        // The list passed in is handed to the adapter before the content view is set. What the
        // rows show depends entirely on what fillList does with it.
        adapter.fillList(levelInfoBeans);
        // The lambda calls the constructor parameter with no null check, so the listener must be
        // non-null. The position and data come straight from the adapter's own click callback.
        adapter.setOnItemClickListener((position, data) -> {
            mOnChooseStateItemClickListener.onChooseItemClickListener(position,data);
            dismiss();
        });

        setContentView(view);
        this.mOnChooseStateItemClickListener = mOnChooseStateItemClickListener;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable: touches outside reach the window underneath and
        // the popup stays open.
        setFocusable(false);
        setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        setBackgroundDrawable(dw);
    }

    public interface onChooseStateItemClickListener {

        void onChooseItemClickListener(int  position, LevelInfoBean levelInfoBean);
    }
}
