/*
 * Shows a two-button confirmation dialog with a caller-supplied title and message, and reports
 * which button was tapped. setContentText must run before the view is created, because
 * onCreateView copies title and content into the text views only once. Cancel reports "0" and
 * confirm reports "1" to the stored callback, and each then dismisses the dialog. If no callback
 * is set, neither button does anything, so the dialog stays open.
 */
package com.valvolia.rc.mineView;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class WarningTwoDialogFragment extends DialogFragment {

    private TextView mContentText, mTitleNameText;
    private Activity activity;

    private String content = "";
    private String title = "";
    private onDialogListenerCallback mOnDialogListenerCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the window title bar so that only the layout's own title text appears at the
        // top.
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        View mView = inflater.inflate(R.layout.dialog_warning_two_layout, container);
        mContentText = mView.findViewById(R.id.mContentText);
        mTitleNameText = mView.findViewById(R.id.mTitleNameText);
        mTitleNameText.setText(title);
        mContentText.setText(content);

        // The callback is notified before dismiss, so the caller handles the choice while the
        // fragment is still attached.
        mView.findViewById(R.id.mCancelText).setOnClickListener(v -> {

            if (mOnDialogListenerCallback != null) {
                mOnDialogListenerCallback.onDialogListenerCallback("0");
                dismiss();
            }

        });

        mView.findViewById(R.id.mSureText).setOnClickListener(v -> {
            if (mOnDialogListenerCallback != null) {
                mOnDialogListenerCallback.onDialogListenerCallback("1");
                dismiss();
            }
        });

        return mView;
    }

    /**
     * Only stores the values. A call after onCreateView has run does not change the text already
     * on screen.
     */
    public void setContentText(Activity activity, onDialogListenerCallback mOnDialogListenerCallback, String content, String title) {
        this.content = content;
        this.title = title;
        this.activity = activity;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
    }

    public interface onDialogListenerCallback {
        /**
         * @param flag 1：确定  0：取消
         */
        void onDialogListenerCallback(String flag);
    }

}
