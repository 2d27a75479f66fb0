/*
 * Shows a text in an editable field with a single cancel button that closes the dialog. The text
 * must be passed through setContentText before the view is created, because onCreateView copies it
 * into the field only once.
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
 * 参考话术
 */
public class ReferenceWordsArtDialogFragment extends DialogFragment {

    private TextView mTitleNameText;
    private EditText mContentText;
    private String content = "";
    private String title = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_reference_words_art_layout, container);
        mContentText = view.findViewById(R.id.mContentText);
        // Applied only here. Calling setContentText after the dialog is shown does not change the
        // visible text.
        mContentText.setText(content);
        view.findViewById(R.id.mCancelText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return view;
    }

    /**
     * Stores the values for the next onCreateView, so it must be called before the dialog is
     * shown.
     */
    public void setContentText(String content, String title) {
        this.content = content;
        this.title = title;
    }

    public interface onDialogListenerCallback {

        void onDialogListenerCallback(String s);
    }

}
