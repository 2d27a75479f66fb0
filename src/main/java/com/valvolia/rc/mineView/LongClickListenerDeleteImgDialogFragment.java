/*
 * Shows a layout with a cancel text and a confirm text; both dismiss the dialog. Confirm first
 * calls the stored callback with the stored position.
 */
package com.valvolia.rc.mineView;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valvolia.rc.R;

/**
 * Asks whether to delete the long-pressed image. Confirming hands the position given to
 * setmOnDialogListenerCallback back to the callback.
 */
public class LongClickListenerDeleteImgDialogFragment extends DialogFragment {

    /**
     * May stay null; confirming then only closes the dialog.
     */
    private onDialogListenerCallback mOnDialogListenerCallback;
    /**
     * Returned unchanged to the callback; nothing here checks its range.
     */
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed before the view is built, so the dialog shows only the layout.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_long_click_listener_delete_img_layout, container);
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
                    mOnDialogListenerCallback.onDialogListenerCallback(position);
                }
                dismiss();
            }
        });
        return view;
    }

    /**
     * Must be called before showing. The instance may be reused; each call replaces both values.
     */
    public void setmOnDialogListenerCallback(onDialogListenerCallback mOnDialogListenerCallback, int position) {
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
        this.position = position;
    }

    /**
     * Receives the position stored by setmOnDialogListenerCallback.
     */
    public interface onDialogListenerCallback {
        void onDialogListenerCallback(int position);
    }

    /**
     * The same callback under the name the item lists use.
     */
    public interface onDialogItemListenerCallback extends onDialogListenerCallback {
    }
}
