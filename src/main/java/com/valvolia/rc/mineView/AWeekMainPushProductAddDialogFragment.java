/*
 * Shows a title-less dialog with one text field and cancel and confirm buttons. Confirm passes the
 * trimmed field text to the registered callback and then closes the dialog. setContentText stores
 * the callback and the prefill text, and it must run before the view is built, because
 * onCreateView copies the stored content into the field only once.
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

public class AWeekMainPushProductAddDialogFragment extends DialogFragment {

    private onDialogListenerCallback mOnDialogListenerCallback;

    private EditText mContentText;

    private String content = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_a_week_main_push_product_add_layout , container);
        mContentText = view.findViewById(R.id.mContentText);
        // Prefill is skipped when Utils.isNull rejects content, so the field then keeps whatever
        // the layout defines.
        if(!Utils.isNull(content)){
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
                // Without a callback the confirm button does nothing and the dialog stays open,
                // while cancel always dismisses.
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
        // Only stored here, so calling this after onCreateView has run does not change the text
        // already shown.
        this.content = content;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
    }

    //回调接口
    public interface onDialogListenerCallback {
        void onDialogListenerCallback(String review);
    }
}
