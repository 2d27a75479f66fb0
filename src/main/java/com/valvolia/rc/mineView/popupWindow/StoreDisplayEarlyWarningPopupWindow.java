/*
 * A two-option sort popup that highlights the active choice and reports taps as code 1 or 2.
 * Unlike the other sort popups, it can re-highlight itself later through setSort. One instance can
 * therefore be kept and updated instead of rebuilt.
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
public class StoreDisplayEarlyWarningPopupWindow extends PopupWindow {
    Activity context;
    /**
     * The click handlers capture the constructor parameter of the same name, not this field.
     */
    onChooseStateItemClickListener mOnChooseStateItemClickListener;
    private TextView mMonthlyYieldRateText;
    private TextView mRoseText;

    public interface onChooseStateItemClickListener {
        void onChooseItemClickListener(int position);
    }

    /**
     * 构造PopupWindow
     *
     * @param context 上下文
     */
    public StoreDisplayEarlyWarningPopupWindow(Activity context, String sort, onChooseStateItemClickListener mOnChooseStateItemClickListener) {
        this.context = context;
        // Uses its own two-item layout rather than the shared briefing layout.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_store_display_early_warining_ranked_layout, null);
        mMonthlyYieldRateText = (TextView) view.findViewById(R.id.mMonthlyYieldRateText);
        mRoseText = (TextView) view.findViewById(R.id.mRoseText);
        // 高亮当前选中的排序项
        switch (sort) {
            // Only the active item is colored here, and the other keeps its layout color. Any code
            // other than "1" or "2" colors neither item.
            case "1":
                mMonthlyYieldRateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "2":
                mRoseText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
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
        this.setFocusable(false);
        // Outside taps do not close this window, so closing it is up to the caller.
        this.setOutsideTouchable(false);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x99000000);
        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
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
    }

    /**
     * Sets both items, one orange and one white, so repeated calls move the highlight without
     * leaving an old one behind. An unknown code changes nothing, and a null code throws
     * NullPointerException.
     */
    public void setSort(String sort) {
        switch (sort) {
            case "1":
                mMonthlyYieldRateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                mRoseText.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case "2":
                mRoseText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                mMonthlyYieldRateText.setTextColor(context.getResources().getColor(R.color.white));
                break;
        }
    }

}
