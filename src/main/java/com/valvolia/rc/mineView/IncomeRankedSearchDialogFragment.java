/*
 * Shows a title-less search dialog with one text field that can be prefilled through
 * setContentText before it is shown. Confirm passes the trimmed query to the callback and
 * dismisses, while cancel just dismisses. The prefill and the callback are both read only when the
 * view is created or clicked, so set them before showing.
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

public class IncomeRankedSearchDialogFragment extends DialogFragment {
    private onDialogListenerCallback mOnDialogListenerCallback;
    private EditText mContentText;
    private String content = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_income_ranked_search_layout, container);
        mContentText = view.findViewById(R.id.mContentText);
        // Prefill is applied only when Utils.isNull rejects nothing, so otherwise the layout's own
        // field content remains.
        if (!Utils.isNull(content)) {
            mContentText.setText(content);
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
                // With no callback, confirm is ignored and the dialog stays on screen.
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
        // Saved for onCreateView, so a later call does not update a dialog that is already
        // showing.
        this.content = content;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
    }

    //回调接口
    public interface onDialogListenerCallback {
        void onDialogListenerCallback(String review);
    }
}
