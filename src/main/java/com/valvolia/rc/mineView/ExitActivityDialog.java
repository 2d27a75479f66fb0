/*
 * Builds a centered dialog from dialog_exit_layout that cannot be cancelled, through the static
 * createDialog factory; setMessage then fills in its text and wires the confirm button to a
 * callback. The factory keeps the new instance in a static field, and setMessage works on that
 * field, meaning on the most recently created dialog. The callback must be registered with
 * setMonDialogListenerCallback before setMessage is called, because the click listener is attached
 * only if a callback exists at that moment.
 */
package com.valvolia.rc.mineView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ExitActivityDialog extends Dialog {

    private static ExitActivityDialog loadingProgressDialog = null;

    private onDialogListenerCallback monDialogListenerCallback;

    private Context context;

    public void setMonDialogListenerCallback(onDialogListenerCallback monDialogListenerCallback) {
        this.monDialogListenerCallback = monDialogListenerCallback;
    }

    public ExitActivityDialog(Context context)
    {
        super(context);
        this.context=context;
    }

    public ExitActivityDialog(Context context, int theme)
    {
        super(context, theme);
        this.context=context;
    }

    public static ExitActivityDialog createDialog(Context context)
    {
        loadingProgressDialog = new ExitActivityDialog(context, R.style.loading_dialog);
        loadingProgressDialog.setContentView(R.layout.dialog_exit_layout);
        loadingProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // Neither the back key nor a touch outside closes it, so the dialog closes only when code
        // dismisses it.
        loadingProgressDialog.setCancelable(false);
        loadingProgressDialog.setCanceledOnTouchOutside(false);
        return loadingProgressDialog;
    }

    public ExitActivityDialog setMessage(String content)
    {
        TextView mContentText = loadingProgressDialog.findViewById(R.id.mContentText);
        TextView mSureText = loadingProgressDialog.findViewById(R.id.mSureText);
        if (mContentText != null) {
            mContentText.setVisibility(View.VISIBLE);
            mContentText.setText(content);
        }

        // If no callback is set yet, confirm gets no listener at all. The click does not dismiss
        // the dialog itself, leaving that to the callback.
        if (monDialogListenerCallback != null) {
            mSureText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    monDialogListenerCallback.onDialogListenerCallback();
                }
            });
        }
        return loadingProgressDialog;

    }
    //回调接口
    public interface onDialogListenerCallback {
        void onDialogListenerCallback();
    }
}
