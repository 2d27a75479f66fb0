/*
 * Reuses the warning layout for a two-button prompt and relabels the cancel and confirm buttons.
 * The cancel button reports the fixed string "0" to the callback and closes. The confirm button
 * only closes and reports nothing. setContentText must supply the callback, message and title
 * before the view is created, because they are applied once in onCreateView.
 */
package com.valvolia.rc.mineView;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.valvolia.rc.R;

/**
 * 网络异常弹窗
 */
public class WarningNetworkDialogFragment extends DialogFragment {

    private TextView mTitleNameText;
    private TextView mContentText;
    private TextView mCancelText;
    private TextView mSureText;
    private onDialogListenerCallback mOnDialogListenerCallback;
    private String content = "";
    private String title = "";
    private Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_warning_layout, container);
        mContentText = view.findViewById(R.id.mContentText);
        mTitleNameText = view.findViewById(R.id.mTitleNameText);
        mCancelText = view.findViewById(R.id.mCancelText);
        mSureText = view.findViewById(R.id.mSureText);
        // These labels replace whatever text the shared layout gives the two buttons.
        mCancelText.setText("放弃");
        mSureText.setText("继续");
        // Title and message are written once here. Later setContentText calls don't change an open
        // dialog.
        mTitleNameText.setText(title);
        mContentText.setText(content);

        mCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel button always sends the fixed value "0". With no callback set, it
                // still dismisses.
                if (mOnDialogListenerCallback != null) {
                    mOnDialogListenerCallback.onDialogListenerCallback("0");
                }
                dismiss();
            }
        });
        mSureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm only closes. The receiver is not told about it, so only cancel is
                // observable through the callback.
                dismiss();
            }
        });
        return view;
    }


    /**
     * All values are read in onCreateView or in the click handlers. Call this before showing.
     */
    public void setContentText(Activity activity, onDialogListenerCallback mOnDialogListenerCallback, String content, String title) {
        this.content = content;
        this.title = title;
        this.activity = activity;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
    }


    public interface onDialogListenerCallback {

        void onDialogListenerCallback(String s);
    }

}
