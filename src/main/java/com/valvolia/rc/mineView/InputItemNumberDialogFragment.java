/*
 * Shows a title-less dialog for entering an item number, prefilled from setContentText with the
 * cursor placed after the prefill. Confirm passes the trimmed text to the callback and closes, and
 * cancel only closes. Call setContentText before showing, because the field is filled once in
 * onCreateView.
 */
package com.valvolia.rc.mineView;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.valvolia.rc.R;
import com.valvolia.rc.utils.Utils;

public class InputItemNumberDialogFragment extends DialogFragment {
    private onDialogListenerCallback mOnDialogListenerCallback;

    private EditText mContentText;

    private String content = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_input_item_number_layout, container);
        mContentText = view.findViewById(R.id.mContentText);
        // Prefill is skipped when Utils.isNull rejects content, so the field keeps the layout's
        // defaults.
        if (!Utils.isNull(content)) {
            mContentText.setText(content);
            // Placing the cursor at the end of the prefilled text means typing appends rather than
            // inserting at the start.
            mContentText.setSelection(content.length());
        }
        view.findViewById(R.id.mCancelText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.mSureText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No callback means the confirm tap is ignored and the dialog remains open.
                if (mOnDialogListenerCallback != null
                ) {
                    mOnDialogListenerCallback.onDialogListenerCallback(mContentText.getText().toString().trim());
                    dismiss();
                }
            }
        });
        return view;
    }

    //接口回调
    public void setContentText(onDialogListenerCallback mOnDialogListenerCallback, String content) {
        // Stored only; onCreateView and the confirm click read these later.
        this.content = content;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
    }

    //回调接口
    public interface onDialogListenerCallback {
        void onDialogListenerCallback(String review);
    }
}
