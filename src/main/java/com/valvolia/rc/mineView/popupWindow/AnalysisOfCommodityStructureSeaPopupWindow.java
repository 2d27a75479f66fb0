/*
 * Offers three sort choices in a small popup and reports the tapped one as index 1, 2 or 3 through
 * onChooseStateItemClickListener. It reuses the layout of the other sort popups but relabels the
 * third entry from a string resource and matches that entry on a different label. The popup is not
 * focusable or outside-touchable and never dismisses itself, so the caller closes it.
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

public class AnalysisOfCommodityStructureSeaPopupWindow extends PopupWindow {

    Activity context;
    onChooseStateItemClickListener mOnChooseStateItemClickListener;

    private TextView mMonthlyYieldRateText;
    private TextView mRoseText;
    private TextView mYearOnYearGrowthText;

    public AnalysisOfCommodityStructureSeaPopupWindow(Activity context, String item,
            onChooseStateItemClickListener mOnChooseStateItemClickListener) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popupwindow_commodity_structure_class_ranked_layout, null);
        mMonthlyYieldRateText = (TextView) contentView.findViewById(R.id.mMonthlyYieldRateText);
        mRoseText = (TextView) contentView.findViewById(R.id.mRoseText);
        mYearOnYearGrowthText = (TextView) contentView.findViewById(R.id.mYearOnYearGrowthText);
        // The third entry is relabeled before highlighting, so the layout's own text for it is
        // never shown here.
        mYearOnYearGrowthText.setText(context.getString(R.string.year_and_sea));
        // item must be non-null for this String switch. The third case uses this popup's own
        // label, and an unmatched item leaves all entries in their layout color.
        switch (item) {
            case "销售额":
                mMonthlyYieldRateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "库存金额":
                mRoseText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "年季":
                mYearOnYearGrowthText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            default:
                break;
        }
        setContentView(contentView);
        this.mOnChooseStateItemClickListener = mOnChooseStateItemClickListener;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches reach the window behind and do not close the popup.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x99000000));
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
                // The relabeled entry still reports 3, so the caller maps index 3 to this popup's
                // third choice.
                mOnChooseStateItemClickListener.onChooseItemClickListener(3);
            }
        });
    }

    public interface onChooseStateItemClickListener {
        /**
         * Receives 1, 2 or 3 according to the entry tapped.
         */
        void onChooseItemClickListener(int index);

    }

}
