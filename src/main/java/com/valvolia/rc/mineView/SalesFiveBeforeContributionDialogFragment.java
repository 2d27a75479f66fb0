/*
 * Shows an input dialog that is either prefilled with a given value or shows a hint. On confirm it
 * hands the trimmed text to a callback, hides the soft keyboard and closes. setContentText must
 * supply the callback and starting value before the view is created. Cancel simply closes without
 * reporting anything.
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
import com.valvolia.rc.utils.CommonUtils;
import com.valvolia.rc.utils.Utils;

/**
 * 销售额占比前五贡献占比
 */
public class SalesFiveBeforeContributionDialogFragment extends DialogFragment {

    private EditText mContentText;
    private String content = "";
    private onDialogListenerCallback mOnDialogListenerCallback;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_input_sales_five_before_contribution_layout, container);
        mContentText = view.findViewById(R.id.mContentText);
        // The field is prefilled when Utils.isNull(content) is false. Otherwise the field stays
        // empty and only the hint is shown.
        if (!Utils.isNull(content)){
            mContentText.setText(content);
            // Moves the cursor after the last character so typing appends to the text. For
            // example, "12.5" puts the cursor at index 4.
            mContentText.setSelection(content.length());
        }else {
            mContentText.setHint("输入");
        }
        view.findViewById(R.id.mCancelText).setOnClickListener(v -> dismiss());
        // Confirm does anything only when a callback is set. With none, a tap leaves the dialog
        // open and reports nothing.
        view.findViewById(R.id.mSureText).setOnClickListener(v -> {
            if (mOnDialogListenerCallback != null) {
                mOnDialogListenerCallback.onDialogListenerCallback(mContentText.getText().toString().trim());
                // The callback gets the text first. Focus is then removed and
                // CommonUtils.hideSoftInput is asked to hide the keyboard for this field before
                // dismiss, so the keyboard is not left open over the screen underneath.
                mContentText.setFocusable(false);
                CommonUtils.hideSoftInput(getContext(), mContentText);
                dismiss();
            }
        });
        return view;
    }




    /**
     * Stores both values for the next onCreateView. content may be replaced later by the typed
     * text, but only through the callback.
     */
    public void setContentText(onDialogListenerCallback mOnDialogListenerCallback, String content) {
        this.content = content;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
    }

    public interface onDialogListenerCallback {

        void onDialogListenerCallback(String s);
    }

}
