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
 * Asks for the name of a new business circle.
 * Call setContentText before showing, since onCreateView reads its fields.
 */
public class NewBusinessCircleDialogFragment extends DialogFragment {

    private onDialogListenerCallback mOnDialogListenerCallback;
    private String title = "";
    private String content = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_new_business_circle_layout, container);
        ((TextView) view.findViewById(R.id.mTitleNameText)).setText(title);
        final EditText mContentEdit = view.findViewById(R.id.mContentEdit);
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
                    mOnDialogListenerCallback.onDialogListenerCallback(mContentEdit.getText().toString().trim());
                }
                dismiss();
            }
        });
        return view;
    }

    public void setContentText(onDialogListenerCallback mOnDialogListenerCallback, String title, String content) {
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
        this.title = title;
        this.content = content;
    }

    public interface onDialogListenerCallback {
        void onDialogListenerCallback(String text);
    }
}
