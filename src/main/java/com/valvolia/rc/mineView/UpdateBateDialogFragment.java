/*
 * Shows a description text with one confirm button. The button calls a callback with no arguments
 * and then closes the dialog. setContentText must supply the callback and text before the view is
 * created. This class wires no cancel button.
 */
package com.valvolia.rc.mineView;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.utils.Utils;

/**
 * 版本更新
 */
public class UpdateBateDialogFragment extends DialogFragment {

    private String desc = "";
    private onDialogListenerCallback mOnDialogListenerCallback;
    private TextView tv_desc;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_update_app, container);
        tv_desc = view.findViewById(R.id.tv_desc);
        // When Utils.isNull(desc) is true, the TextView keeps the layout's own text.
        if (!Utils.isNull(desc)) {
            tv_desc.setText(desc);
        }
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes only when a callback is set. Without one, the button has no
                // effect.
                if (mOnDialogListenerCallback != null) {
                    mOnDialogListenerCallback.onDialogListenerCallback();
                    dismiss();
                }
            }
        });
        return view;
    }

    /**
     * Values are read once in onCreateView, so call this before showing.
     */
    public void setContentText(onDialogListenerCallback mOnDialogListenerCallback, String desc) {
        this.desc = desc;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
    }

    public interface onDialogListenerCallback {

        /**
         * Takes no arguments. The receiver learns only that the button was pressed.
         */
        void onDialogListenerCallback();
    }

}
