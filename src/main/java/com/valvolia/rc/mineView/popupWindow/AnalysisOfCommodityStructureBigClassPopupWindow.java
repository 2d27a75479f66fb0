/*
 * Shows a small list of three sort choices and reports the tapped one as index 1, 2 or 3 through
 * onChooseStateItemClickListener. The constructor highlights the entry whose label equals item, so
 * the caller passes its current choice to have it marked. The popup is neither focusable nor
 * outside-touchable and nothing here calls dismiss, so closing it is left to the caller.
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

public class AnalysisOfCommodityStructureBigClassPopupWindow extends PopupWindow {

    Activity context;
    onChooseStateItemClickListener mOnChooseStateItemClickListener;

    private TextView mMonthlyYieldRateText;
    private TextView mRoseText;
    private TextView mYearOnYearGrowthText;

    public AnalysisOfCommodityStructureBigClassPopupWindow(Activity context, String item,
            onChooseStateItemClickListener mOnChooseStateItemClickListener) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popupwindow_commodity_structure_class_ranked_layout, null);
        mMonthlyYieldRateText = (TextView) contentView.findViewById(R.id.mMonthlyYieldRateText);
        mRoseText = (TextView) contentView.findViewById(R.id.mRoseText);
        mYearOnYearGrowthText = (TextView) contentView.findViewById(R.id.mYearOnYearGrowthText);
        // item must be non-null, because a switch on a String throws NullPointerException for
        // null. A value matching none of the three labels leaves every entry in its layout color.
        switch (item) {
            case "销售额":
                // Each label highlights one entry, in the same order as the three bound views, so
                // at most one entry is colored.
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
        // With both false, touches outside the popup go to the window behind it and do not close
        // it.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        mMonthlyYieldRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indices follow the order the views are bound above, not which entry is
                // highlighted.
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
         * Receives 1, 2 or 3 for the first, second or third entry.
         */
        void onChooseItemClickListener(int index);

    }

}
