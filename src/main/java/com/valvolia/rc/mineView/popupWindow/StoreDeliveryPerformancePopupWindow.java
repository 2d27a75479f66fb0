/*
 * A variant of the store briefing sort popup with six options instead of seven. It reuses the same
 * layout and relabels the fifth item as this month's shipment. The active sort arrives as a string
 * code "1" to "6" and is highlighted in orange. Tapping an item reports the matching int code to
 * the listener, which must close the window and apply the sort.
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
public class StoreDeliveryPerformancePopupWindow extends PopupWindow {
    /**
     * Activity the popup was created from; it is not read again in this class after construction.
     */
    Activity context;
    /**
     * Kept for reference only; the click handlers capture the constructor parameter of the same
     * name instead.
     */
    onChooseStateItemClickListener mOnChooseStateItemClickListener;
    private TextView mMonthlyYieldRateText;
    private TextView mRoseText;
    private TextView mYearOnYearGrowthText;
    private TextView mDownPlaceText;
    private TextView mThisMonthSalesText;

    private TextView mDayYieldRateText;

    /**
     * position is the 1-based sort code, from 1 to 6.
     */
    public interface onChooseStateItemClickListener {
        void onChooseItemClickListener(int position);
    }

    /**
     * 构造PopupWindow
     *
     * @param context 上下文
     */
    public StoreDeliveryPerformancePopupWindow(Activity context, String sort, onChooseStateItemClickListener mOnChooseStateItemClickListener) {
        // 上下文
        this.context = context;
        // 布局
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_store_briefing_ranked_layout, null);
        // The shared layout also holds the mThisDaySalesText item used by the seven-option popup.
        // This class binds only six items, so that item gets no highlight or listener here.
        mMonthlyYieldRateText = (TextView) view.findViewById(R.id.mMonthlyYieldRateText);
        mRoseText = (TextView) view.findViewById(R.id.mRoseText);
        mYearOnYearGrowthText = (TextView) view.findViewById(R.id.mYearOnYearGrowthText);
        mDownPlaceText = (TextView) view.findViewById(R.id.mDownPlaceText);
        mThisMonthSalesText = (TextView) view.findViewById(R.id.mThisMonthSalesText);
        mDayYieldRateText = (TextView) view.findViewById(R.id.mDayYieldRateText);
        // The relabel runs before the highlight switch, which only changes color, so code "5" gets
        // both the new text and the orange color.
        mThisMonthSalesText.setText(context.getString(R.string.This_month_shipment));
        // 高亮当前选中的排序项
        switch (sort) {
            // Codes outside "1" to "6" leave every item uncolored, and a null sort throws
            // NullPointerException from the String switch.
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

        }
        // 设置PopupWindow的View
        this.setContentView(view);
        //设置监听
        this.mOnChooseStateItemClickListener = mOnChooseStateItemClickListener;
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window does not take focus from the activity. Outside taps still close it, because a
        // background is set below.
        this.setFocusable(false);
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x99000000);
        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Reported codes must match the switch cases above, so the highlighted item and the
        // reported choice agree.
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
        // Code 5 now stands for this month's shipment because of the relabel above. It keeps the
        // same number the seven-option popup uses for its fifth item.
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
    }


}
