/*
 * Shows a four-metric variant of the ranking popup with its own layout. Only the first two metrics
 * can be highlighted or clicked. The type string "1" or "2" tints the matching option, and a tap
 * sends the int 1 or 2 to the callback. The popup is not dismissed on a tap, so it stays open
 * until the caller closes it.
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

public class MemberPerformanceRankedTwoPopupWindow extends PopupWindow {

    /**
     * Stored, but only read while the constructor runs.
     */
    private Activity context;

    /**
     * Called with no null check, so a non-null listener is required.
     */
    private onChooseStateItemClickListener mOnChooseStateItemClickListener;

    //月产率，云周环比，同比增长 ，下沉率
    private TextView mMonthlyYieldRateText, mRoseText, mYearOnYearGrowthText, mDownPlaceText;

    public MemberPerformanceRankedTwoPopupWindow(Activity context, String type, onChooseStateItemClickListener onChooseStateItemClickListener) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_member_performance_two_layout, null);
        mMonthlyYieldRateText = view.findViewById(R.id.mMonthlyYieldRateText);
        mRoseText = view.findViewById(R.id.mRoseText);
        mYearOnYearGrowthText = view.findViewById(R.id.mYearOnYearGrowthText);
        mDownPlaceText = view.findViewById(R.id.mDownPlaceText);


        // Only "1" and "2" have cases. Any other value, including "3" or "4", highlights nothing,
        // and a null type throws NullPointerException.
        switch (type) {
            case "1":
                mMonthlyYieldRateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "2":
                mRoseText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            default:
                break;
        }

        setContentView(view);

        this.mOnChooseStateItemClickListener = onChooseStateItemClickListener;

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable, so outside taps and the back key do not close
        // the popup.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x99000000));


        // mYearOnYearGrowthText and mDownPlaceText get no click listener here, so tapping them
        // sends nothing.
        mMonthlyYieldRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no dismiss() call, so the popup stays visible after the callback.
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
     * In this class types is only ever 1 or 2.
     */
    public interface onChooseStateItemClickListener {
        void onChooseItemClickListener(int types);
    }
}
