/*
 * Offers two choices in a small popup. It highlights the first when type equals "全部" and the
 * second otherwise. A tap sends 0 or 1 to the callback and then closes the window. Because the
 * choice is an if/else rather than a switch, exactly one option is always tinted for any non-null
 * type.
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

public class ReferToTheCaseRightTopPopupWindow extends PopupWindow {

    /**
     * Stored, but only read inside the constructor.
     */
    Activity context;
    /**
     * Called with no null check, so a non-null listener is required.
     */
    onChooseStateItemClickListener mOnChooseStateItemClickListener;

    private TextView mMinePublishText,mMineExchangeText;
    public ReferToTheCaseRightTopPopupWindow(Activity context, String type, onChooseStateItemClickListener onChooseStateItemClickListener) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.popupwindow_refer_to_the_case_right_top_layout, null);
        mMinePublishText = view.findViewById(R.id.mMinePublishText);
        mMineExchangeText = view.findViewById(R.id.mMineExchangeText);
        setContentView(view);

        this.mOnChooseStateItemClickListener = onChooseStateItemClickListener;

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable, so only an option tap or the caller closes the
        // popup.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x99000000));


        // The match is exact and case-sensitive. Every other non-null string tints
        // mMineExchangeText, and a null type throws NullPointerException.
        if(type.equals("全部")){
            mMinePublishText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
        }else{
            mMineExchangeText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
        }

        mMinePublishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The codes here start at 0 (0 for the first option, 1 for the second), unlike the
                // 1-based codes in the ranking popups. The callback runs before dismiss().
                mOnChooseStateItemClickListener.onChooseItemClickListener(0);
                dismiss();
            }
        });

        mMineExchangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener(1);
                dismiss();
            }
        });

    }


    /**
     * types is 0 or 1 in this class.
     */
    public interface onChooseStateItemClickListener {
        void onChooseItemClickListener(int types);
    }
}
