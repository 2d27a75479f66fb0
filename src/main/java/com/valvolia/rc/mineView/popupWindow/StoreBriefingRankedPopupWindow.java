/*
 * Shows a popup list of seven sort options inflated from a layout, marks the active one in orange,
 * and reports taps back as numeric codes. The caller passes the active sort as a string code "1"
 * to "7" and a listener. The same numbering drives both the highlight and the int handed to the
 * listener, so code 3 highlights the year-on-year item and tapping that item reports 3. The window
 * only reports the choice; closing it and applying the new sort are left to the listener.
 */
package com.valvolia.rc.mineView.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvolia.rc.R;

/**
 * PopupWindow
 */
public class StoreBriefingRankedPopupWindow extends PopupWindow {
    /**
     * Activity the popup was built from; it is not read again in this class after construction.
     */
    Activity context;
    /**
     * Stored for reference only. The click handlers below capture the constructor parameter of the
     * same name, so reassigning this field later does not change where taps are reported.
     */
    onChooseStateItemClickListener mOnChooseStateItemClickListener;
    private TextView mMonthlyYieldRateText;
    private TextView mRoseText;
    private TextView mYearOnYearGrowthText;
    private TextView mDownPlaceText;
    private TextView mThisMonthSalesText;

    private TextView mDayYieldRateText;
    private TextView mThisDaySalesText;

    /**
     * Callback for a tapped sort item; position is the 1-based sort code (1 to 7), not a list
     * index.
     */
    public interface onChooseStateItemClickListener {
        void onChooseItemClickListener(int position);
    }

    /**
     * 构造PopupWindow
     *
     * @param context 上下文
     */
    public StoreBriefingRankedPopupWindow(Activity context, String sort, onChooseStateItemClickListener mOnChooseStateItemClickListener) {
        // 上下文
        this.context = context;
        // 布局
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_store_briefing_ranked_layout, null);
        // All seven items must exist in the popup layout under these ids. A missing id leaves a
        // null field, and the highlight or listener setup below then throws.
        mMonthlyYieldRateText = (TextView) view.findViewById(R.id.mMonthlyYieldRateText);
        mRoseText = (TextView) view.findViewById(R.id.mRoseText);
        mYearOnYearGrowthText = (TextView) view.findViewById(R.id.mYearOnYearGrowthText);
        mDownPlaceText = (TextView) view.findViewById(R.id.mDownPlaceText);
        mThisMonthSalesText = (TextView) view.findViewById(R.id.mThisMonthSalesText);
        mDayYieldRateText = (TextView) view.findViewById(R.id.mDayYieldRateText);
        mThisDaySalesText = (TextView) view.findViewById(R.id.mThisDaySalesText);
        // 高亮当前选中的排序项
        switch (sort) {
            // Only one item is recolored, and any code outside "1" to "7" leaves every item in its
            // layout color. A null sort throws NullPointerException, because a Java switch on a
            // String calls hashCode.
            case "1":
                mMonthlyYieldRateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "2":
                mRoseText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "3":
                mYearOnYearGrowthText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "4":
                mDownPlaceText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "5":
                mThisMonthSalesText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "6":
                mDayYieldRateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "7":
                mThisDaySalesText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
        }
        // 设置PopupWindow的View
        this.setContentView(view);
        //设置监听
        this.mOnChooseStateItemClickListener = mOnChooseStateItemClickListener;
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is not focusable, so it does not take key events from the activity. Outside
        // taps can still close it, because a background drawable is set below.
        this.setFocusable(false);
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x99000000);
        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Each item reports a fixed code. These numbers must stay aligned with the switch cases
        // above, or the highlighted item and the reported choice drift apart.
        mMonthlyYieldRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener(1);
            }
        });
        mRoseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener(2);
            }
        });
        mYearOnYearGrowthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener(3);
            }
        });
        mDownPlaceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener(4);
            }
        });
        mThisMonthSalesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener(5);
            }
        });
        mDayYieldRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener(6);
            }
        });
        mThisDaySalesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener(7);
            }
        });
    }

}
