/*
 * Shows an input dialog with three action buttons that each confirm the same text. Every button
 * calls back with its own number 1, 2 or 3, the isGlasses flag and the trimmed text, so one
 * callback can tell which action was chosen. setContentText sets the callback and the flag before
 * showing, and the flag also relabels buttons two and three when the view is built.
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
import com.valvolia.rc.utils.Utils;

public class InputSizeDialogFragment extends DialogFragment {
        private onDialogListenerCallback mOnDialogListenerCallback;

        private EditText mContentText;

        private TextView mTwoText, mThreeText;

        private String content = "";

        boolean isGlasses = false;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_input_size_layout, container);
                mContentText = view.findViewById(R.id.mContentText);
                mTwoText = view.findViewById(R.id.mTwoText);
                mThreeText = view.findViewById(R.id.mThreeText);

                // With content present the field is prefilled with the cursor at the end;
                // otherwise it shows a generic hint.
                if (!Utils.isNull(content)) {
                        mContentText.setText(content);
                        mContentText.setSelection(content.length());
                } else {
                        mContentText.setHint("请输入");
                }
                // When isGlasses is true, buttons two and three get glasses-specific labels; when
                // it is false they keep the layout's text. Button one is never relabelled.
                if (isGlasses) {
                        mTwoText.setText("搜柱镜");
                        mThreeText.setText("搜球镜");
                }

                view.findViewById(R.id.mCancelText).setOnClickListener(view1 -> dismiss());
                // Button one reports 1, and the two below report 2 and 3. For example, tapping
                // mThreeText with isGlasses true and " 1.5 " typed calls back (true, 3, "1.5").
                view.findViewById(R.id.mOneText).setOnClickListener(view12 -> {
                        // Without a callback none of the three buttons does anything, and only
                        // cancel closes the dialog.
                        if (mOnDialogListenerCallback != null
                        ) {
                                mOnDialogListenerCallback.onDialogListenerCallback(isGlasses, 1, mContentText.getText().toString().trim());
                                dismiss();
                        }
                });
                mTwoText.setOnClickListener(view13 -> {
                        if (mOnDialogListenerCallback != null
                        ) {
                                mOnDialogListenerCallback.onDialogListenerCallback(isGlasses, 2, mContentText.getText().toString().trim());
                                dismiss();
                        }
                });
                mThreeText.setOnClickListener(view14 -> {
                        if (mOnDialogListenerCallback != null
                        ) {
                                mOnDialogListenerCallback.onDialogListenerCallback(isGlasses, 3, mContentText.getText().toString().trim());
                                dismiss();
                        }
                });
                return view;
        }

        //接口回调
        public void setContentText(onDialogListenerCallback mOnDialogListenerCallback, boolean isGlasses) {
                // The flag is read when the view is built and again in each click, so set it
                // before showing.
                this.isGlasses = isGlasses;
                this.mOnDialogListenerCallback = mOnDialogListenerCallback;
        }

        //回调接口
        public interface onDialogListenerCallback {
                void onDialogListenerCallback(boolean isGlasses, int number, String review);
        }
}
