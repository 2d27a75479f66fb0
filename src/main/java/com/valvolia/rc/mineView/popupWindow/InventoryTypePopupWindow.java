/*
 * A full-screen two-option chooser. A row click sends a label with mark "1" or "2" to the
 * listener, and cancel closes the window without a callback. Every click path ends in dismiss. The
 * window is focusable, closes on outside touch and uses the Animation style for showing and
 * hiding.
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

public class InventoryTypePopupWindow extends PopupWindow {

    /**
     * The click handlers use the same-named constructor parameter, which shadows this field inside
     * the constructor.
     */
    private onChooseReturnListener mOnChooseReturnListener;
    private TextView mCancelText;
    private LinearLayout mNormalLL;
    private LinearLayout mSuspendedlLL;

    public InventoryTypePopupWindow(Activity context, final onChooseReturnListener mOnChooseReturnListener){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_inventory_type_layout,
                null);
        mCancelText = (TextView) view.findViewById(R.id.mCancelText);
        mNormalLL = (LinearLayout) view.findViewById(R.id.mNormalLL);
        mSuspendedlLL = (LinearLayout) view.findViewById(R.id.mSuspendedlLL);


        setContentView(view);

        this.mOnChooseReturnListener = mOnChooseReturnListener;
        // MATCH_PARENT in both directions makes the window, and the background drawable behind it,
        // span the whole screen.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        setFocusable(true);
        //点击外部关闭
        setOutsideTouchable(true);
        setAnimationStyle(R.style.Animation);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        setBackgroundDrawable(dw);

        // Closes the window without calling the listener, so the caller receives no choice.
        mCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        mNormalLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows still dismiss when no listener was given, so a null listener is allowed.
                if (mOnChooseReturnListener != null) {
                    // The view ids are reused from the state chooser layout naming. Here mNormalLL
                    // sends mark "1" and mSuspendedlLL sends mark "2".
                    mOnChooseReturnListener.onChooseReturnListener("在线盘点", "1");
                }
                dismiss();
            }
        });

        mSuspendedlLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChooseReturnListener != null) {
                    mOnChooseReturnListener.onChooseReturnListener("离线盲盘", "2");
                }
                dismiss();
            }
        });
    }

    public interface onChooseReturnListener {

        void onChooseReturnListener(String  text, String mark);
    }

}
