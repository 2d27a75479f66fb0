/*
 * Reuses the exchange popup layout and its three label views, but replaces their texts with the
 * all, area and the_specified strings. Like ExchangeRightTopPopupWindow, a click reports type 1, 2
 * or 3 to the listener. No handler dismisses, so the window stays open after a choice. It is
 * non-focusable and ignores outside touches.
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

public class IncomeRankedRightTopPopupWindow extends PopupWindow {


    private TextView mMinePublishText;
    private TextView mMineExchangeText;
    private TextView mMineAcceptText;
    onChooseStateItemClickListener mOnChooseStateItemClickListener;
    Activity context;

    public IncomeRankedRightTopPopupWindow(Activity context, final onChooseStateItemClickListener mOnChooseStateItemClickListener){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // This is the same layout resource as ExchangeRightTopPopupWindow. The three ids below
        // must exist in it, and changes to that layout affect both windows.
        View view = inflater.inflate(R.layout.popupwindow_exchange_right_top_layout,
                null);
        mMinePublishText = view.findViewById(R.id.mMinePublishText);
        mMineExchangeText = view.findViewById(R.id.mMineExchangeText);
        mMineAcceptText = view.findViewById(R.id.mMineAcceptText);

        // These texts replace whatever the layout defines. The field names still follow the
        // exchange layout, so here type 1 means the all option, 2 area and 3 the specified option.
        mMinePublishText.setText(context.getString(R.string.all));
        mMineExchangeText.setText(context.getString(R.string.area));
        mMineAcceptText.setText(context.getString(R.string.the_specified));

        setContentView(view);
        this.mOnChooseStateItemClickListener = mOnChooseStateItemClickListener;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        setBackgroundDrawable(dw);

        mMinePublishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called with no null check, so it must be non-null. The window is
                // not dismissed here.
                mOnChooseStateItemClickListener.onChooseItemClickListener(1);
            }
        });

        mMineExchangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnChooseStateItemClickListener.onChooseItemClickListener(2);
            }
        });

        mMineAcceptText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnChooseStateItemClickListener.onChooseItemClickListener(3);
            }
        });
    }

    public interface onChooseStateItemClickListener {

        void onChooseItemClickListener(int  type);
    }
}
