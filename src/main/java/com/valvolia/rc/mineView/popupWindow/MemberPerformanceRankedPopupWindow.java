/*
 * Shows five ranking-metric choices in a wrap-content popup and tints the one whose code matches
 * type. A tap reports that metric's number to the callback. The existing field comment names the
 * five metrics in field order. The code comes in as a String "1" to "5" and goes out as an int 1
 * to 5. A caller that passes 4 back as "4" therefore keeps the same option highlighted. None of
 * the click handlers call dismiss(), so the popup stays on screen after a choice until the caller
 * closes it.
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

public class MemberPerformanceRankedPopupWindow extends PopupWindow {

    /**
     * Stored, but only read inside the constructor.
     */
    private Activity context;

    /**
     * Invoked with no null check, so a non-null listener must be passed in.
     */
    private onChooseStateItemClickListener mOnChooseStateItemClickListener;

    //月产率，云周环比，同比增长 ，下沉率 ,剩余积点
    private TextView mMonthlyYieldRateText, mRoseText, mYearOnYearGrowthText, mDownPlaceText, mRemainingPointsText;

    public MemberPerformanceRankedPopupWindow(Activity context, String type, onChooseStateItemClickListener onChooseStateItemClickListener) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_member_performance_layout, null);
        mMonthlyYieldRateText = view.findViewById(R.id.mMonthlyYieldRateText);
        mRoseText = view.findViewById(R.id.mRoseText);
        mYearOnYearGrowthText = view.findViewById(R.id.mYearOnYearGrowthText);
        mDownPlaceText = view.findViewById(R.id.mDownPlaceText);
        mRemainingPointsText = view.findViewById(R.id.mRemainingPointsText);

        // The codes "1" to "5" map in order to the five text views. Any other non-null value
        // highlights nothing, and a null type throws NullPointerException. For example, "5" tints
        // mRemainingPointsText.
        switch (type) {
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
                mRemainingPointsText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            default:
                break;
        }

        // Highlighting before setContentView works because the colors are set on the already
        // inflated views. The two steps can swap order without changing the result.
        setContentView(view);

        this.mOnChooseStateItemClickListener = onChooseStateItemClickListener;

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable, so outside taps and the back key leave the
        // popup open.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x99000000));


        mMonthlyYieldRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler does not call dismiss(), so the popup remains visible after the
                // callback returns. Tapping mDownPlaceText sends 4, which matches case "4" when
                // the caller passes it back.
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

        mRemainingPointsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener(5);
            }
        });

    }

    /**
     * In this class types is always one of 1 to 5, matching the option order.
     */
    public interface onChooseStateItemClickListener {
        void onChooseItemClickListener(int types);
    }
}
