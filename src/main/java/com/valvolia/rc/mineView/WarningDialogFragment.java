/*
 * Shows a title and message with cancel and confirm buttons. Confirm, when a callback is set,
 * passes the shown message back trimmed and closes. Cancel always closes. When the message is
 * exactly the save-current-data prompt, cancel also finishes the activity passed in.
 * setContentText must supply the activity, callback, message and title before the view is created.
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
public class WarningDialogFragment extends DialogFragment {

    private TextView mTitleNameText;
    private TextView mContentText;
    private onDialogListenerCallback mOnDialogListenerCallback;
    private String content = "";
    private String title = "";
    /**
     * Used only by the cancel branch that finishes the screen.
     */
    private Activity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_warning_layout, container);
        mContentText = view.findViewById(R.id.mContentText);
        mTitleNameText = view.findViewById(R.id.mTitleNameText);
        // Title and message are written once, so later setContentText calls don't change an open
        // dialog.
        mTitleNameText.setText(title);
        mContentText.setText(content);
        view.findViewById(R.id.mCancelText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An exact string match. Any other message, even one differing only by spaces,
                // just dismisses. For the matching message, activity must have been passed
                // non-null, or finish() throws.
                if (content.equals("是否保存当前数据？")) {
                    activity.finish();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.mSureText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDialogListenerCallback != null) {
                    // The callback receives the message shown in the dialog, trimmed.
                    mOnDialogListenerCallback.onDialogListenerCallback(mContentText.getText().toString().trim());
                    dismiss();
                }
            }
        });
        return view;
    }


    /**
     * Every value is read in onCreateView or in the click handlers, so this must be called before
     * showing.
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
