/*
 * Presents two grouping options in a small popup and tints the one whose label matches type. A tap
 * reports a code and label to the callback and then closes the window. The label sent back is the
 * exact string the switch tests for. Passing a returned titleName in as type on the next open
 * therefore restores the highlight.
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

public class SingleStoreSellTheTopNumberRightTopPopupWindow extends PopupWindow {
    /**
     * Stored, but only read while the constructor runs.
     */
    Activity context;

    /**
     * Called with no null check, so a non-null listener is required.
     */
    onChooseStateItemClickListener mOnChooseStateItemClickListener;

    private TextView mAllText, mNegativeText;

    public SingleStoreSellTheTopNumberRightTopPopupWindow(Activity context, String type, onChooseStateItemClickListener onChooseStateItemClickListener) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_single_store_the_top_number_right_top_layout, null);
        mAllText = view.findViewById(R.id.mAllText);
        mNegativeText = view.findViewById(R.id.mNegativeText);

        setContentView(view);

        this.mOnChooseStateItemClickListener = onChooseStateItemClickListener;

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable, so outside taps and the back key leave it open.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x99000000));


        // The labels must match exactly, including the trailing ">". "按货号>" tints mNegativeText,
        // while "按货号" without the ">" tints nothing. A null type throws NullPointerException.
        switch (type) {
            case "按款色>":
                mAllText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "按货号>":
                mNegativeText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            default:
                break;
        }

        mAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends code "1" with its label, then dismisses. The listener runs while the popup
                // is still showing.
                mOnChooseStateItemClickListener.onChooseItemClickListener("1","按款色>");
                dismiss();
            }
        });

        mNegativeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener("2","按货号>");
                dismiss();
            }
        });

    }

    /**
     * type is "1" or "2", and titleName is the matching label with its trailing ">".
     */
    public interface onChooseStateItemClickListener {
        void onChooseItemClickListener(String type, String titleName);
    }
}
