/*
 * Shows and hides the soft keyboard for one view through the system InputMethodManager.
 */
package com.valvolia.rc.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CommonUtils {
    public static void showSoftInput(Context context, View view) {
        // The keyboard attaches to the focused view, so focus is requested before asking it to
        // show.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT lets the system decline when the user has not explicitly asked for input.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was shown; the view supplies only its window's
        // token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
