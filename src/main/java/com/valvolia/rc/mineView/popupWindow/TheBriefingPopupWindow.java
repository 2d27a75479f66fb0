/*
 * A two-option sort popup whose labels and codes depend on a type string. With type "1", the day
 * item shows yield rate (code 1) and the monthly item shows sales money (code 2). With any other
 * type the labels swap: sales money becomes code 2 and yield rate code 3. Code 2 therefore always
 * means sales money, and sort is matched against the same codes for the orange highlight.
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
public class TheBriefingPopupWindow extends PopupWindow {
    Activity context;
    onChooseStateItemClickListener mOnChooseStateItemClickListener;
    private TextView mMonthlyYieldRateText;
    private TextView mDayYieldRateText;


    public interface onChooseStateItemClickListener {
        void onChooseItemClickListener(int position);
    }

    /**
     * 构造PopupWindow
     *
     * @param context 上下文
     */
    public TheBriefingPopupWindow(Activity context, String type, String sort, onChooseStateItemClickListener mOnChooseStateItemClickListener) {

        // type and sort must not be null, because type.equals and the String switch both throw
        // NullPointerException on null.
        this.context = context;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_the_briefing_ranked_layout, null);
        mMonthlyYieldRateText = (TextView) view.findViewById(R.id.mMonthlyYieldRateText);
        mDayYieldRateText = (TextView) view.findViewById(R.id.mDayYieldRateText);

        // For example, type "1" with sort "2" colors the monthly item, which shows sales money.
        // Type "0" with sort "2" colors the day item, which then shows sales money.
        if (type.equals("1")) {
            mDayYieldRateText.setText(R.string.yield_rate);
            mMonthlyYieldRateText.setText(R.string.sales_money);
            switch (sort) {
                case "1":
                    mDayYieldRateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                    break;
                case "2":
                    mMonthlyYieldRateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                    break;
            }
        } else {
            mDayYieldRateText.setText(R.string.sales_money);
            mMonthlyYieldRateText.setText(R.string.yield_rate);
            // In this branch a sort of "1" matches no case, so neither item is colored.
            switch (sort) {
                case "2":
                    mDayYieldRateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                    break;
                case "3":
                    mMonthlyYieldRateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                    break;
            }
        }

        // 设置PopupWindow的View
        this.setContentView(view);
        //设置监听
        this.mOnChooseStateItemClickListener = mOnChooseStateItemClickListener;
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可获得焦点
        this.setFocusable(true);
        // With focus on and a background set, either an outside tap or the back key closes the
        // popup.
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x99000000);
        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // type is checked again on each tap, which gives the same codes as the labels set above.
        mDayYieldRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("1"))
                    mOnChooseStateItemClickListener.onChooseItemClickListener(1);
                else
                    mOnChooseStateItemClickListener.onChooseItemClickListener(2);
            }
        });
        mMonthlyYieldRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("1"))
                    mOnChooseStateItemClickListener.onChooseItemClickListener(2);
                else
                    mOnChooseStateItemClickListener.onChooseItemClickListener(3);
            }
        });

    }

}
