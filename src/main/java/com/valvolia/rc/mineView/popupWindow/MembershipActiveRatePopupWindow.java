/*
 * Renders one MembershipActiveRateBean as a full-width, animated summary panel. It shows four top
 * counts, an overall rate and five lower figures. All values are read once in the constructor, so
 * later changes to the bean are not reflected. New figures need a new instance. Tapping the bottom
 * area closes the popup. Tapping the rate area notifies the optional callback and leaves the popup
 * open.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.MembershipActiveRateBean;

public class MembershipActiveRatePopupWindow extends PopupWindow {

    private Activity context;

    /**
     * May be null; the click handler checks before calling it.
     */
    private onClickListener mOnClickListener;
    /**
     * Each Data view receives a value from the bean below. The Name views are looked up but never
     * given text in this class.
     */
    private TextView mMembershipActiveRateText,
            mOneDataText, mOneNameText, mTwoDataText, mTwoNameText,
            mThreeDataText, mThreeNameText, mFourDataText, mFourNameText,
            mBottomOneDataText, mBottomOneNameText, mBottomTwoDataText, mBottomTwoNameText,
            mBottomThreeDataText, mBottomThreeNameText, mBottomFourDataText, mBottomFourNameText,
            mBottomFiveDataText, mBottomFiveNameText;
    private RelativeLayout mMembershipActiveRateRL;
    private LinearLayout mBottomLL;

    /**
     * list must be non-null because its getters are called directly with no check.
     */
    public MembershipActiveRatePopupWindow(Activity context, onClickListener mOnClickListener, MembershipActiveRateBean list) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_membership_active_rate_layout, null);
        mBottomLL = view.findViewById(R.id.mBottomLL);
        mMembershipActiveRateRL = view.findViewById(R.id.mMembershipActiveRateRL);
        mMembershipActiveRateText = view.findViewById(R.id.mMembershipActiveRateText);

        mOneDataText = view.findViewById(R.id.mOneDataText);
        mOneNameText = view.findViewById(R.id.mOneNameText);
        mTwoDataText = view.findViewById(R.id.mTwoDataText);
        mTwoNameText = view.findViewById(R.id.mTwoNameText);

        mThreeDataText = view.findViewById(R.id.mThreeDataText);
        mThreeNameText = view.findViewById(R.id.mThreeNameText);
        mFourDataText = view.findViewById(R.id.mFourDataText);
        mFourNameText = view.findViewById(R.id.mFourNameText);

        mBottomOneDataText = view.findViewById(R.id.mBottomOneDataText);
        mBottomOneNameText = view.findViewById(R.id.mBottomOneNameText);
        mBottomTwoDataText = view.findViewById(R.id.mBottomTwoDataText);
        mBottomTwoNameText = view.findViewById(R.id.mBottomTwoNameText);

        mBottomThreeDataText = view.findViewById(R.id.mBottomThreeDataText);
        mBottomThreeNameText = view.findViewById(R.id.mBottomThreeNameText);
        mBottomFourDataText = view.findViewById(R.id.mBottomFourDataText);
        mBottomFourNameText = view.findViewById(R.id.mBottomFourNameText);

        mBottomFiveDataText = view.findViewById(R.id.mBottomFiveDataText);
        mBottomFiveNameText = view.findViewById(R.id.mBottomFiveNameText);

        // Appending "" turns each getter result into text through string concatenation. This also
        // means an int value cannot be taken as a resource id by setText(int). A getter returning
        // 12 shows "12", and a null object result would show "null".
        mOneDataText.setText(list.getNew_vips() + "");
        mTwoDataText.setText(list.getVip_num() + "");
        mThreeDataText.setText(list.getVisit_num() + "");
        mFourDataText.setText(list.getSale_vip_num() + "");
        // A percent sign is appended to the value as returned, with no scaling. A rate of 45.5
        // displays as "45.5%".
        mMembershipActiveRateText.setText(list.getRate() + "%");


        mBottomOneDataText.setText(list.getAvg_inv_money() + "");
        mBottomTwoDataText.setText(list.getAvg_order_num() + "");
        mBottomThreeDataText.setText(list.getVip_price() + "");
        mBottomFourDataText.setText(list.getVip_extra() + "");
        // The discount rate is shown the same way, with its value followed by "%".
        mBottomFiveDataText.setText(list.getDiscount_rate() + "%");


        setContentView(view);


        // Full screen width but only as tall as the content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable, so only a tap on mBottomLL or a caller's
        // dismiss() closes it.
        setFocusable(false);
        setOutsideTouchable(false);
        // Applies the named animation style to the show and dismiss transitions.
        setAnimationStyle(R.style.Animation);
        setBackgroundDrawable(new ColorDrawable(0x99000000));


        // The bottom area acts as the close control.
        mBottomLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mMembershipActiveRateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded so that constructing with a null listener is allowed. In that case the
                // tap simply does nothing.
                if (mOnClickListener != null) {
                    mOnClickListener.onClickListener();
                }
            }
        });
    }

    /**
     * A no-argument notification that the rate area was tapped.
     */
    public interface onClickListener {
        void onClickListener();
    }
}
