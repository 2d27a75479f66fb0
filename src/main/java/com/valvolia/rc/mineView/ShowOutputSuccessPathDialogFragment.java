/*
 * Shows a read-only text with cancel and confirm buttons. Cancel just closes. Confirm, when a
 * callback is set, passes the shown text back trimmed and then closes. setContentText must give
 * the callback and text before the view is created, because the text is written into the TextView
 * only once in onCreateView.
 */
package com.valvolia.rc.mineView;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.valvolia.rc.R;

/**
 * 导出成功路径
 */
public class ShowOutputSuccessPathDialogFragment extends DialogFragment {

    private TextView mContentText;
    private String content = "";
    private onDialogListenerCallback mOnDialogListenerCallback;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_show_output_success_path_layout, container);
        mContentText = view.findViewById(R.id.mContentText);
        // Written once here. Later setContentText calls don't update an open dialog.
        mContentText.setText(content);
        view.findViewById(R.id.mCancelText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.mSureText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, confirm does nothing and the dialog stays open.
                if (mOnDialogListenerCallback != null) {
                    // Reads the text back from the view rather than the content field, trimmed.
                    // For example, " abc " arrives as "abc".
                    mOnDialogListenerCallback.onDialogListenerCallback(mContentText.getText().toString().trim());
                    dismiss();
                }
            }
        });
        return view;
    }


    /**
     * Stores values read by the next onCreateView, so call it before showing the dialog.
     */
    public void setContentText(onDialogListenerCallback mOnDialogListenerCallback, String content) {
        this.content = content;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
    }

    public interface onDialogListenerCallback {

        void onDialogListenerCallback(String s);
    }

}
