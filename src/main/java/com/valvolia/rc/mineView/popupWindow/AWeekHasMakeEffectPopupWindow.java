/*
 * Shows one record's year, month and sequence number in a full-screen popup whose two action
 * buttons report a requested state code through onChooseReturnListener. setContent must run before
 * either action button is tapped, because the click handlers read the wpId, state and position it
 * stores. The state given to setContent decides the main button's label and whether the bottom row
 * is shown. The main button then turns that state into the code it reports. Only the cancel button
 * dismisses the popup; the action buttons leave closing to the caller.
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

public class AWeekHasMakeEffectPopupWindow extends PopupWindow {

    private TextView mYearText;
    private TextView mCancelText;
    private TextView mMonthText;
    private TextView mOrderText;
    private TextView mEffectText;
    private TextView mToWithdrawText;
    private LinearLayout mBottomLL;
    private onChooseReturnListener mOnChooseReturnListener;

    private String wpId;
    private String year;
    private String month;
    private String order;
    private String state;
    /**
     * Handed back unchanged to the listener so the caller can locate the row the popup was opened
     * for; it stays 0 until setContent sets it.
     */
    private int position = 0;

    public AWeekHasMakeEffectPopupWindow(final Activity context,
                                         final onChooseReturnListener mOnChooseReturnListener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popupwindow_a_week_has_make_effect_layout, null);
        mYearText = (TextView) contentView.findViewById(R.id.mYearText);
        mCancelText = (TextView) contentView.findViewById(R.id.mCancelText);
        mMonthText = (TextView) contentView.findViewById(R.id.mMonthText);
        mOrderText = (TextView) contentView.findViewById(R.id.mOrderText);
        mEffectText = (TextView) contentView.findViewById(R.id.mEffectText);
        mBottomLL = (LinearLayout) contentView.findViewById(R.id.mBottomLL);
        mToWithdrawText = (TextView) contentView.findViewById(R.id.mToWithdrawText);
        setContentView(contentView);
        this.mOnChooseReturnListener = mOnChooseReturnListener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable and outside-touchable, with a background drawable set below, lets a
        // touch outside the content or the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.Animation);
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        mCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mEffectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State "1" reports "2", and any other state reports "3". For example, after
                // setContent with state "2", a tap reports "3". The state field must already be
                // set, since equals is called on it.
                mOnChooseReturnListener.onChooseReturnListener(wpId, (state.equals("1") ? "2" : "3"), position);
            }
        });
        mToWithdrawText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports "1" whatever the current state is.
                mOnChooseReturnListener.onChooseReturnListener(wpId, ("1"), position);
            }
        });
    }

    public void setContent(String wpId,
                           String year,
                           String month,
                           String order,
                           String state, int position) {
        this.wpId = wpId;
        this.year = year;
        this.month = month;
        this.order = order;
        this.state = state;
        this.position = position;
        mYearText.setText("主推年度:" + year);
        mMonthText.setText("月度:" + month);
        mOrderText.setText("序号:" + order);
        // Only state "2" shows the bottom row and the second label. Every other value shows the
        // first label and hides the row with GONE, so it takes no space. state must be non-null
        // here.
        if (state.equals("2")) {
            mBottomLL.setVisibility(View.VISIBLE);
            mEffectText.setText("完结");
        } else {
            mEffectText.setText("生效");
            mBottomLL.setVisibility(View.GONE);
        }
    }

    /**
     * id is the wpId, state is the code picked by the tapped button, and position is the value
     * given to setContent.
     */
    public interface onChooseReturnListener {
        void onChooseReturnListener(String id, String state, int position);

    }
}
