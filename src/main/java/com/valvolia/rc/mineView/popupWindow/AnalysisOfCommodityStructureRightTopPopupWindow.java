/*
 * Builds a read-only popup that fills six text views from one
 * AnalysisOfCommodityStructureTitleBean: the max and min SKU values, the max and min quantity
 * values, the shop area and the shop level. It registers no listeners. Being focusable and
 * outside-touchable with a background set, it closes on a touch outside or the back key.
 */
package com.valvolia.rc.mineView.popupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AnalysisOfCommodityStructureTitleBean;

public class AnalysisOfCommodityStructureRightTopPopupWindow extends PopupWindow {


    private TextView mSKUUPText;
    private TextView mSKUDownText;
    private TextView mShopNumberUPText;
    private TextView mShopNumberDownText;
    private TextView mAreaText;
    private TextView mLevelText;

    public AnalysisOfCommodityStructureRightTopPopupWindow(Context context, AnalysisOfCommodityStructureTitleBean item) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popupwindow_analysis_of_commodity_structure_right_top_layout, null);
        mSKUUPText = (TextView) contentView.findViewById(R.id.mSKUUPText);
        mSKUDownText = (TextView) contentView.findViewById(R.id.mSKUDownText);
        mShopNumberUPText = (TextView) contentView.findViewById(R.id.mShopNumberUPText);
        mShopNumberDownText = (TextView) contentView.findViewById(R.id.mShopNumberDownText);
        mAreaText = (TextView) contentView.findViewById(R.id.mAreaText);
        mLevelText = (TextView) contentView.findViewById(R.id.mLevelText);

        // A null bean skips filling, so the views keep the text the layout gives them.
        if (item != null) {
            // Appending "" turns each value into a String before setText. If a getter returns an
            // int, passing it directly would make setText treat it as a string resource id.
            mSKUUPText.setText(item.getMax_sku() + "");
            mSKUDownText.setText(item.getMin_sku() + "");
            mShopNumberUPText.setText(item.getMax_qtys() + "");
            mShopNumberDownText.setText(item.getMin_qtys() + "");
            mAreaText.setText(item.getShop_area() + "");
            mLevelText.setText(item.getShop_level() + "");
        }

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x99000000));

    }
}
