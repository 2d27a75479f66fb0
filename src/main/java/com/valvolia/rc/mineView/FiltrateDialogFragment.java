/*
 * Shows a title-less input dialog whose title and prefill text come from setContentText, which
 * must run before the view is built. Confirm hands the trimmed text to the callback and dismisses.
 * One exact title string hides two labels, giving a plainer layout for that prompt.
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

public class FiltrateDialogFragment extends DialogFragment {
    private onDialogListenerCallback mOnDialogListenerCallback;

    private EditText mContentText;
    private TextView mTitleNameText, mBigText, mBeforeText;

    private String content = "";
    private String title = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_filtrate_layout , container);
        mContentText = view.findViewById(R.id.mContentText);
        mTitleNameText = view.findViewById(R.id.mTitleNameText);
        mBigText = view.findViewById(R.id.mBigText);
        mBeforeText = view.findViewById(R.id.mBeforeText);
        mTitleNameText.setText(title);
        // Unlike the sibling dialogs, content is written without an emptiness check.
        mContentText.setText(content);
        // Only an exact match on this title hides mBigText and mBeforeText, and any other title
        // keeps them. A null title from setContentText makes this equals call throw.
        if (title.equals("请输入销售天数")) {
            mBigText.setVisibility(View.GONE);
            mBeforeText.setVisibility(View.GONE);
        }
        view.findViewById(R.id.mCancelText).setOnClickListener(view1 -> dismiss());
        view.findViewById(R.id.mSureText).setOnClickListener(view1 -> {
            // Without a callback, confirm does nothing and the dialog stays open.
            if (mOnDialogListenerCallback != null
            ) {
                mOnDialogListenerCallback.onDialogListenerCallback(mContentText.getText().toString().trim());
                dismiss();
            }
        });
        return view;
    }

    //接口回调
    public void setContentText(onDialogListenerCallback mOnDialogListenerCallback, String content, String title) {
        // Stored only; the views read these values once in onCreateView.
        this.content = content;
        this.title = title;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
    }

    //回调接口
    public interface onDialogListenerCallback {
        void onDialogListenerCallback(String review);
    }
}
