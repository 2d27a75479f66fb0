/*
 * Builds a small popup of five order-size options, tints the option whose label equals the passed
 * type, and reports the tapped option to the callback before closing. The constructor does all the
 * work in one pass: it inflates the layout, finds the five text views, configures the window,
 * applies the highlight and wires the clicks. Each click sends back the same label string that the
 * switch matches. A caller that stores the returned titleName and passes it in as type next time
 * therefore sees that option highlighted again.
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

public class MatchTheFrequencyTwoRightTopPopupWindow extends PopupWindow {
    /**
     * Kept from the constructor, but only read while the constructor runs.
     */
    Activity context;

    /**
     * Called with no null check in every click handler, so the constructor needs a non-null
     * listener.
     */
    onChooseStateItemClickListener mOnChooseStateItemClickListener;

    private TextView mAllText, mTwoText,mThreeText,mFourText,mFiveText;

    public MatchTheFrequencyTwoRightTopPopupWindow(Activity context, String type, onChooseStateItemClickListener onChooseStateItemClickListener) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_match_the_frequency_two_right_top_layout, null);
        mAllText = view.findViewById(R.id.mAllText);
        mTwoText = view.findViewById(R.id.mTwoText);
        mThreeText = view.findViewById(R.id.mThreeText);
        mFourText = view.findViewById(R.id.mFourText);
        mFiveText = view.findViewById(R.id.mFiveText);
        setContentView(view);

        this.mOnChooseStateItemClickListener = onChooseStateItemClickListener;

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is neither focusable nor outside-touchable, so tapping outside it or pressing
        // back does not close it. Only an option tap, or a dismiss() from the caller, closes it.
        setFocusable(false);
        setOutsideTouchable(false);
        // A semi-transparent black background fills the area around the content.
        setBackgroundDrawable(new ColorDrawable(0x99000000));


        // A String switch throws NullPointerException on a null type. An unmatched label leaves
        // every option in its layout color. For example, "3件单" tints only mThreeText.
        switch (type){
            case "ALL":
                mAllText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "2件单":
                mTwoText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "3件单":
                mThreeText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "4件单":
                mFourText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            case "5+件单":
                mFiveText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                break;
            default:
                break;
        }

        mAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "ALL" sends "ALL" as both code and label. The other options send a digit code
                // and their label, such as "3" with "3件单". The callback runs before dismiss(), so
                // the listener sees the popup still showing.
                mOnChooseStateItemClickListener.onChooseItemClickListener("ALL","ALL");
                dismiss();
            }
        });

        mTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener("2","2件单");
                dismiss();
            }
        });

        mThreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener("3","3件单");
                dismiss();
            }
        });

        mFourText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener("4","4件单");
                dismiss();
            }
        });

        mFiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChooseStateItemClickListener.onChooseItemClickListener("5","5+件单");
                dismiss();
            }
        });

    }

    /**
     * type carries the short code and titleName carries the display label that the constructor's
     * switch recognises.
     */
    public interface onChooseStateItemClickListener {
        void onChooseItemClickListener(String type, String titleName);
    }
}
