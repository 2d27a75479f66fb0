/*
 * Reuses the item-number input layout as a screening dialog. The title is fixed to the screening
 * string, and the field is either prefilled or given a store-name hint. Confirm passes the trimmed
 * text to the callback, hides the soft keyboard and dismisses, while cancel just dismisses.
 * Prefill text and the callback come from setContentText and must be set before the view is built.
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
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.utils.CommonUtils;
import com.valvolia.rc.utils.Utils;

public class InventoryDetailsDialogFragment extends DialogFragment {
    private onDialogListenerCallback mOnDialogListenerCallback;

    private EditText mContentText;

    private TextView mTitleNameText;

    private String content = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_input_item_number_layout , container);
        mContentText = view.findViewById(R.id.mContentText);
        mTitleNameText= view.findViewById(R.id.mTitleNameText);
        // The title comes from a string resource, replacing whatever the shared layout shows.
        mTitleNameText.setText(getString(R.string.screening));
        if(!Utils.isNull(content)){
            mContentText.setText(content);
            // The cursor goes after the prefill so typing continues the existing name.
            mContentText.setSelection(content.length());

        }else{
            mContentText.setHint("请输入店铺名称");
        }
        view.findViewById(R.id.mCancelText).setOnClickListener(view1 -> dismiss());
        view.findViewById(R.id.mSureText).setOnClickListener(view12 -> {
            // Without a callback the confirm tap is ignored and the dialog stays open.
            if (mOnDialogListenerCallback != null
            ) {
                mOnDialogListenerCallback.onDialogListenerCallback(mContentText.getText().toString().trim());
                try {
                    // The keyboard is hidden after the callback runs and before dismiss; any
                    // exception from the helper is swallowed so the dialog still closes.
                    CommonUtils.hideSoftInput(RCApplication.applicationContext, mContentText);
                } catch (Exception e) {
                }
                dismiss();
            }
        });
        return view;
    }

    //接口回调
    public void setContentText(onDialogListenerCallback mOnDialogListenerCallback, String content) {
        // Stored for onCreateView, which reads content once when the view is created.
        this.content = content;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
    }

    //回调接口
    public interface onDialogListenerCallback {
        void onDialogListenerCallback(String review);
    }
}
