/*
 * Builds its whole view in code: a vertical LinearLayout holding a ProgressBar and a hidden
 * TextView, on a rounded translucent box inside a transparent, centered window. After
 * construction, setMessage is the only change, and it toggles the text's visibility.
 */
package com.valvolia.rc.mineView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Centered spinner with an optional message, made through createDialog. It is not canceled by a
 * touch outside; the back key closes it.
 */
public class LoadingProgressDialog extends Dialog {

    private TextView mMessageText;

    public LoadingProgressDialog(Context context) {
        super(context);
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels; at density 2 it is 32 px, giving a 16 px corner radius and a 16 px gap
        // above the message.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(pad / 2f);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        mMessageText = new TextView(context);
        mMessageText.setTextColor(Color.WHITE);
        mMessageText.setPadding(0, pad / 2, 0, 0);
        // Hidden until setMessage gives non-empty text, so a spinner alone stays compact.
        mMessageText.setVisibility(TextView.GONE);
        layout.addView(mMessageText);
        setContentView(layout);
        if (getWindow() != null) {
            // A transparent window background leaves only the rounded box visible instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getAttributes().gravity = Gravity.CENTER;
        }
        // Only outside touches are ignored here.
        setCanceledOnTouchOutside(false);
    }

    public static LoadingProgressDialog createDialog(Context context) {
        return new LoadingProgressDialog(context);
    }

    /**
     * Shows the message under the spinner; returns this dialog so show() can follow.
     */
    public LoadingProgressDialog setMessage(String message) {
        mMessageText.setText(message);
        // Both null and "" hide the line.
        mMessageText.setVisibility(message == null || message.length() == 0 ? TextView.GONE : TextView.VISIBLE);
        return this;
    }
}
