/*
 * Builds a small selection popup with three text options, highlights the one that matches the
 * current choice tag, and reports taps back through a callback interface. The constructor inflates
 * the layout, colours the selected option, sizes and configures the window, then wires each option
 * to the listener with a fixed integer code. The tag and the click code follow the same mapping: 0
 * is the monthly option, 1 the daily one and 2 the year-on-year one.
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

public class UserManagerNextPopupWindow extends PopupWindow {
    private TextView mDayYieldRateText, mMonthlyYieldRateText, mYearOnYearGrowthText;
    Activity context;
    onChooseStateItemClickListener mOnChooseStateItemClickListener;

    public UserManagerNextPopupWindow(Activity context, String choose_tag, onChooseStateItemClickListener onChooseModelStateItemClickListener) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_manager_user_next_layout, null);
        mDayYieldRateText = (TextView) view.findViewById(R.id.mDayYieldRateText);
        mMonthlyYieldRateText = (TextView) view.findViewById(R.id.mMonthlyYieldRateText);
        mYearOnYearGrowthText = (TextView) view.findViewById(R.id.mYearOnYearGrowthText);
        // Only the tag strings "0", "1" and "2" highlight an option; any other value leaves all
        // three options in the layout's default colour.
        switch (choose_tag) {
            case "0":
                mMonthlyYieldRateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "1":
                mDayYieldRateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "2":
                mYearOnYearGrowthText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
        }
        this.setContentView(view);
        // Each click handler below reads this field when it is tapped, so the listener stored here
        // is the one that gets called.
        this.mOnChooseStateItemClickListener = onChooseModelStateItemClickListener;
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is not focusable but is touchable outside, so a tap outside can close it
        // without the popup taking key focus.
        this.setFocusable(false);
        this.setOutsideTouchable(true);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x99000000));
        mDayYieldRateText.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                // The daily option reports 1, the same code whose tag highlights it.
                mOnChooseStateItemClickListener.onChooseItemClickListener(1);
            }
        });
        mMonthlyYieldRateText.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener(0);
            }
        });
        mYearOnYearGrowthText.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener(2);
            }
        });
    }

    /**
     * Receives the chosen option code: 0 for monthly, 1 for daily and 2 for year-on-year.
     */
    public interface onChooseStateItemClickListener {
        void onChooseItemClickListener(int item);
    }
}
