/*
 * onCreateView fills the layout chosen by layout() from title and content. The confirm text passes
 * the field's trimmed text to the callback and then dismisses; cancel only dismisses. Subclasses
 * change only the layout or the argument order of setContentText, so they all share this flow.
 */
package com.valvolia.rc.mineView;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.valvolia.rc.R;

/**
 * Edits a cargo plan quantity: the title names the row, the field starts with the current number.
 * Call setContentText before showing, since onCreateView reads its fields. The other one-field
 * dialogs extend it with their own layout.
 */
public class ModifyTheCargoPlanDialogFragment extends DialogFragment {

    private onDialogListenerCallback mOnDialogListenerCallback;
    /**
     * Empty defaults let the dialog show even if setContentText was never called.
     */
    private String title = "";
    private String content = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(layout(), container);
        ((TextView) view.findViewById(R.id.mTitleNameText)).setText(title);
        final EditText mContentEdit = view.findViewById(R.id.mContentEdit);
        // A null content leaves the field empty; otherwise the cursor goes after the text, e.g.
        // after the 2 of "12".
        if (content != null) {
            mContentEdit.setText(content);
            mContentEdit.setSelection(content.length());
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
                if (mOnDialogListenerCallback != null) {
                    // Trimmed, so " 5 " reaches the callback as "5", and blank input as an empty
                    // string.
                    mOnDialogListenerCallback.onDialogListenerCallback(mContentEdit.getText().toString().trim());
                }
                dismiss();
            }
        });
        return view;
    }

    /** A layout with mTitleNameText, mContentEdit, mCancelText and mSureText. */
    protected int layout() {
        return R.layout.dialog_modify_the_cargo_plan_layout;
    }

    /**
     * Stores the values only; they reach the views when onCreateView runs, so calling it after the
     * dialog is shown changes nothing on screen.
     */
    public void setContentText(onDialogListenerCallback mOnDialogListenerCallback, String title, String content) {
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
        this.title = title;
        this.content = content;
    }

    public interface onDialogListenerCallback {
        void onDialogListenerCallback(String text);
    }
}
