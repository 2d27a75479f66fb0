/*
 * Shows an editable field, prefilled with a given value when one exists, with cancel and confirm
 * buttons. Confirm hands the user's trimmed input to the callback and closes. Cancel closes
 * without reporting. setContentText must supply the callback and starting value before the view is
 * created, because the value is copied into the field once in onCreateView.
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

/**
 * 投票
 */
public class ShowVoteDialogFragment extends DialogFragment {

    private EditText mContentText;
    private String content = "";
    private onDialogListenerCallback mOnDialogListenerCallback;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_show_vote_layout, container);
        mContentText = view.findViewById(R.id.mContentText);
        // Prefills only when Utils.isNull(content) is false. Otherwise the field keeps whatever
        // the layout defines.
        if (!Utils.isNull(content)){
            mContentText.setText(content);
        }
        view.findViewById(R.id.mCancelText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.mSureText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm acts only with a callback set. Without one, tapping leaves the dialog
                // open.
                if (mOnDialogListenerCallback != null) {
                    // Sends what the user typed, not the original content, trimmed. For example, "
                    // 3 " becomes "3".
                    mOnDialogListenerCallback.onDialogListenerCallback(mContentText.getText().toString().trim());
                    dismiss();
                }
            }
        });
        return view;
    }




    /**
     * Both values are read by the next onCreateView, so this must run before the dialog is shown.
     */
    public void setContentText(onDialogListenerCallback mOnDialogListenerCallback, String content) {
        this.content = content;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
    }

    public interface onDialogListenerCallback {

        void onDialogListenerCallback(String s);
    }

}
