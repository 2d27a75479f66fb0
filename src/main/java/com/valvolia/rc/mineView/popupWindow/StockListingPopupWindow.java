/*
 * Shows a full-screen action sheet with export, save-image and share entries plus a cancel entry.
 * Each action entry reports a fixed string code to the optional callback and then always
 * dismisses. Cancel only dismisses. Unlike the other popups in this package, it is focusable and
 * outside-touchable, so the back key or a tap outside the content also closes it.
 */
package com.valvolia.rc.mineView.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvolia.rc.R;

public class StockListingPopupWindow extends PopupWindow {

    private LinearLayout mExportLL, mSaveImgLL, mWXShareLL;
    private TextView mCancelText;
    /**
     * May be null; every action handler checks it before calling.
     */
    private onChooseReturnListener mOnChooseReturnListener;

    public StockListingPopupWindow(Activity context, onChooseReturnListener onChooseReturnListener) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.popupwindow_stock_listing_layout, null);

        mCancelText = view.findViewById(R.id.mCancelText);
        mExportLL = view.findViewById(R.id.mExportLL);
        mSaveImgLL = view.findViewById(R.id.mSaveImgLL);
        mWXShareLL = view.findViewById(R.id.mWXShareLL);

        setContentView(view);

        this.mOnChooseReturnListener = onChooseReturnListener;

        // Covers the whole window, and the semi-transparent background below fills the space
        // around the sheet's content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable with outside touch enabled, so back-key presses and outside taps dismiss the
        // popup without any code here.
        setFocusable(true);
        setOutsideTouchable(true);
        // Uses the named animation style when showing and dismissing.
        setAnimationStyle(R.style.Animation);
        setBackgroundDrawable(new ColorDrawable(0x99000000));


        mCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mExportLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //导出
                if (mOnChooseReturnListener != null) {
                    // The export entry sends "1". dismiss() runs even when no listener is set, so
                    // the sheet always closes.
                    mOnChooseReturnListener.onChooseReturnListener("1");
                }
                dismiss();
            }
        });

        mSaveImgLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片
                if (mOnChooseReturnListener != null) {
                    // The save-image entry sends "2" and then closes the same way.
                    mOnChooseReturnListener.onChooseReturnListener("2");
                }
                dismiss();
            }
        });

        mWXShareLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChooseReturnListener != null) {
                    // The share entry sends "3" and then closes the same way.
                    mOnChooseReturnListener.onChooseReturnListener("3");
                }
                dismiss();
            }
        });

    }

    /**
     * type is "1" for export, "2" for save image or "3" for share.
     */
    public interface onChooseReturnListener {
        void onChooseReturnListener(String type);
    }
}
