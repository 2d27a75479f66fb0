/*
 * An inventory filter popup with four options. The current filter, passed as checkedType, is
 * highlighted by an exact match against four fixed labels. A click reports a mark from "1" to "4"
 * together with the same label text, then dismisses. Because the returned text equals the switch
 * cases, passing it back as checkedType on the next opening highlights the matching option. The
 * window is non-focusable and ignores outside touches.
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

public class InventoryQueryRightTopPopupWindow extends PopupWindow {

    private TextView  mAllText;
    private TextView  mNegativeText;
    private TextView  mOneText;
    private TextView  mMoreText;
    onChooseStateItemClickListener mOnChooseStateItemClickListener;
    Activity context;

    public InventoryQueryRightTopPopupWindow(Activity context, String checkedType,  onChooseStateItemClickListener mOnChooseStateItemClickListener) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_inventory_query_right_top_layout,
                null);
        mAllText = (TextView) view.findViewById(R.id.mAllText);
        mNegativeText = (TextView) view.findViewById(R.id.mNegativeText);
        mOneText = (TextView) view.findViewById(R.id.mOneText);
        mMoreText = (TextView) view.findViewById(R.id.mMoreText);

        setContentView(view);
        this.mOnChooseStateItemClickListener = mOnChooseStateItemClickListener;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        setBackgroundDrawable(dw);

        // A String switch throws NullPointerException on null, so checkedType must be non-null.
        // Text that matches none of the four cases leaves every label in its layout color and
        // raises no error.
        switch (checkedType){
            case "全部":
                // Only the matched label is recolored. The others keep their layout color, so at
                // most one option appears selected.
                mAllText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "负库存":
                mNegativeText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "单件":
                mOneText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "指定件数":
                mMoreText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
        }
        mAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each mark and label pair must stay in step with the switch cases above. For
                // example, tapping mNegativeText sends ("2", "负库存"), and feeding "负库存" back hits
                // the second case. Editing a literal here without editing its case loses the
                // highlight.
                mOnChooseStateItemClickListener.onChooseItemClickListener("1","全部");
                dismiss();
            }
        });

        mNegativeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnChooseStateItemClickListener.onChooseItemClickListener("2","负库存");
                dismiss();
            }
        });

        mOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnChooseStateItemClickListener.onChooseItemClickListener("3","单件");
                dismiss();
            }
        });

        mMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnChooseStateItemClickListener.onChooseItemClickListener("4","指定件数");
                dismiss();
            }
        });
    }

    public interface onChooseStateItemClickListener {

        void onChooseItemClickListener(String markId,String  text);
    }
}
