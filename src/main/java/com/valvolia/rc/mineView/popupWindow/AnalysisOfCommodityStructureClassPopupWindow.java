/*
 * Presents three sort choices in a small popup and hands the tapped one to
 * onChooseStateItemClickListener as index 1, 2 or 3. The item string passed in picks which entry
 * is drawn in the highlight color, marking the caller's current choice. Since the window is not
 * focusable, is not outside-touchable and never dismisses itself, the caller must close it.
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

public class AnalysisOfCommodityStructureClassPopupWindow extends PopupWindow {

    Activity context;
    onChooseStateItemClickListener mOnChooseStateItemClickListener;

    private TextView mMonthlyYieldRateText;
    private TextView mRoseText;
    private TextView mYearOnYearGrowthText;

    public AnalysisOfCommodityStructureClassPopupWindow(Activity context, String item,
            onChooseStateItemClickListener mOnChooseStateItemClickListener) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popupwindow_commodity_structure_class_ranked_layout, null);
        mMonthlyYieldRateText = (TextView) contentView.findViewById(R.id.mMonthlyYieldRateText);
        mRoseText = (TextView) contentView.findViewById(R.id.mRoseText);
        mYearOnYearGrowthText = (TextView) contentView.findViewById(R.id.mYearOnYearGrowthText);
        // A null item throws NullPointerException in this String switch. An item equal to none of
        // the labels leaves all three entries uncolored.
        switch (item) {
            case "销售额":
                // Label order matches entry order, so only the entry for the current choice is
                // recolored.
                mMonthlyYieldRateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "库存金额":
                mRoseText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "标准顺序":
                mYearOnYearGrowthText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            default:
                break;
        }
        setContentView(contentView);
        this.mOnChooseStateItemClickListener = mOnChooseStateItemClickListener;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches are passed through to the activity instead of closing the popup.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        mMonthlyYieldRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported number is fixed by the view tapped: 1, 2 or 3 in binding order.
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
    }

    public interface onChooseStateItemClickListener {
        /**
         * index is 1, 2 or 3 for the entry tapped.
         */
        void onChooseItemClickListener(int index);

    }

}
