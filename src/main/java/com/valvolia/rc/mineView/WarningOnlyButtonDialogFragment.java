/*
 * Reuses the warning layout with the cancel button removed, leaving one confirm button whose label
 * comes from the caller. When a callback is set, confirm passes the shown message back trimmed and
 * closes. setContentText must supply the activity, callback, message, title and label before the
 * view is created, because they are applied only in onCreateView.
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
 * 提示
 */
public class WarningOnlyButtonDialogFragment extends DialogFragment {

    private TextView mTitleNameText;
    private TextView mContentText;
    private TextView mCancelText;
    private TextView mSureText;
    private onDialogListenerCallback mOnDialogListenerCallback;
    private String content = "";
    private String title = "";
    /**
     * The confirm button's label. It is copied into mSureText once in onCreateView.
     */
    private String sureText = "";
    private Activity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_warning_layout, container);
        mContentText = view.findViewById(R.id.mContentText);
        mTitleNameText = view.findViewById(R.id.mTitleNameText);
        mSureText = view.findViewById(R.id.mSureText);
        // Title and message are written once. Later setContentText calls don't change an open
        // dialog.
        mTitleNameText.setText(title);
        mContentText.setText(content);
        mCancelText = view.findViewById(R.id.mCancelText);
        // GONE also removes the button from layout spacing, so confirm is the only control shown.
        mCancelText.setVisibility(View.GONE);
        mSureText.setText(sureText);
        mSureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, the only button does nothing and the dialog stays open.
                if (mOnDialogListenerCallback != null) {
                    // Sends the shown message, trimmed. For example, " ok " becomes "ok".
                    mOnDialogListenerCallback.onDialogListenerCallback(mContentText.getText().toString().trim());
                    dismiss();
                }
            }
        });
        return view;
    }


    /**
     * Stores values for the next onCreateView, so call it before the dialog is shown.
     */
    public void setContentText(Activity activity, onDialogListenerCallback mOnDialogListenerCallback, String content, String title, String sureText) {
        this.content = content;
        this.title = title;
        this.sureText = sureText;
        this.activity = activity;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
    }


    public interface onDialogListenerCallback {

        void onDialogListenerCallback(String s);
    }

}
