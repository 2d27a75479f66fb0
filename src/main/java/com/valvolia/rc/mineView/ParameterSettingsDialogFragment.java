/*
 * setContentText stores the starting texts, the callback and a context for the error toast;
 * onCreateView copies the texts into the two fields and wires the buttons. Confirm reads both
 * fields trimmed. If they fail the check it shows a toast and stays open; otherwise it passes the
 * two strings to the callback and dismisses.
 */
package com.valvolia.rc.mineView;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.valvolia.rc.R;

/**
 * Edits a day range "from-to" with two number fields. Confirming needs both numbers, the first
 * not above the second. Call setContentText before showing.
 */
public class ParameterSettingsDialogFragment extends DialogFragment {

    private onDialogListenerCallback mOnDialogListenerCallback;
    /**
     * Preferred context for the toast; getActivity is used when it is null.
     */
    private Activity activity;
    /**
     * The empty defaults and the null mapping in setContentText mean the fields are never given
     * null.
     */
    private String value1st = "";
    private String value2nd = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_parameter_settings_layout, container);
        final EditText mOneEdit = view.findViewById(R.id.mOneEdit);
        final EditText mTwoEdit = view.findViewById(R.id.mTwoEdit);
        mOneEdit.setText(value1st);
        mTwoEdit.setText(value2nd);
        view.findViewById(R.id.mCancelText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.mSureText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String one = mOneEdit.getText().toString().trim();
                String two = mTwoEdit.getText().toString().trim();
                // Digits only, so signs, decimals and empty fields fail; "3" and "10" pass since 3
                // ≤ 10, "10" and "3" fail, and equal values pass.
                if (!one.matches("\\d+") || !two.matches("\\d+") || Long.parseLong(one) > Long.parseLong(two)) {
                    Toast.makeText(activity != null ? activity : getActivity(), "请输入正确的区间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mOnDialogListenerCallback != null) {
                    // The callback gets the trimmed texts, not parsed numbers.
                    mOnDialogListenerCallback.onDialogListenerCallback(one, two);
                }
                dismiss();
            }
        });
        return view;
    }

    public void setContentText(Activity activity, onDialogListenerCallback mOnDialogListenerCallback, String value1st, String value2nd) {
        this.activity = activity;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
        this.value1st = value1st == null ? "" : value1st;
        this.value2nd = value2nd == null ? "" : value2nd;
    }

    public interface onDialogListenerCallback {
        void onDialogListenerCallback(String value1st, String value2nd);
    }
}
