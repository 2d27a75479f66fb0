/*
 * Builds a full-screen popup with four state rows and a cancel label. The constructor inflates the
 * layout, looks up the views and wires every click handler, so the window is ready as soon as it
 * is built. Each row click sends a fixed pair of label text and mark string to the listener and
 * then dismisses. Cancel dismisses without calling the listener. The listener may be null: every
 * row still closes the window.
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

public class ChooseUseStatePopupWindow extends PopupWindow {

    /**
     * The handlers below use the constructor parameter, not this field. That parameter has the
     * same name, so it shadows the field inside the constructor and its anonymous classes.
     */
    private onChooseReturnListener mOnChooseReturnListener;
    private TextView mSureText;
    private TextView mCancelText;
    private TextView mTipText;
    private LinearLayout mNormalLL;
    private LinearLayout mSuspendedlLL;
    private LinearLayout mStopLL;
    private LinearLayout mNotUseLL;

    public ChooseUseStatePopupWindow(Activity context, final onChooseReturnListener mOnChooseReturnListener){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_choose_use_state_layout,
                null);
        mSureText = (TextView) view.findViewById(R.id.mSureText);
        mCancelText = (TextView) view.findViewById(R.id.mCancelText);
        mTipText = (TextView) view.findViewById(R.id.mTipText);
        mNormalLL = (LinearLayout) view.findViewById(R.id.mNormalLL);
        mSuspendedlLL = (LinearLayout) view.findViewById(R.id.mSuspendedlLL);
        mStopLL = (LinearLayout) view.findViewById(R.id.mStopLL);
        mNotUseLL = (LinearLayout) view.findViewById(R.id.mNotUseLL);


        setContentView(view);

        this.mOnChooseReturnListener = mOnChooseReturnListener;
        // Both sizes are MATCH_PARENT, so the window and its background drawable cover the whole
        // screen, not just the option rows.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        setFocusable(true);
        //点击外部关闭
        setOutsideTouchable(true);
        setAnimationStyle(R.style.Animation);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        setBackgroundDrawable(dw);

        // Only closes the window. The listener gets no callback, so a caller sees no choice at
        // all.
        mCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        // The marks do not follow row order: normal sends "1", suspended "2", stop "0" and
        // not-in-use "9". A caller that matches on the mark must handle these four values, not 0
        // to 3.
        mNormalLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the popup act as a plain chooser that just closes when no
                // listener is supplied.
                if (mOnChooseReturnListener != null) {
                    mOnChooseReturnListener.onChooseReturnListener("正常", "1");
                }
                dismiss();
            }
        });

        mSuspendedlLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChooseReturnListener != null) {
                    mOnChooseReturnListener.onChooseReturnListener("锁定", "2");
                }
                dismiss();
            }
        });

        mStopLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChooseReturnListener != null) {
                    mOnChooseReturnListener.onChooseReturnListener("停止", "0");
                }
                dismiss();
            }
        });

        mNotUseLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChooseReturnListener != null) {
                    mOnChooseReturnListener.onChooseReturnListener("未启用", "9");
                }
                dismiss();
            }
        });
    }

    public interface onChooseReturnListener {

        void onChooseReturnListener(String  text, String mark);
    }

}
