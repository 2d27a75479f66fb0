/*
 * Holds one Toast and the application context it was made with in static fields, and replaces both
 * when a different application context arrives.
 */
package com.valvolia.rc.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One Toast reused for every message, so a new message replaces the one showing.
 */
public class ToastUtils {
    private static Toast toast;
    private static Context appContext;

    public static void showTextToast(Context context, String msg) {
        showTextToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showTextToast(Context context, String msg, int duration) {
        // A new application (as in each test) gets a new Toast.
        if (toast == null || appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            // The Toast is built with the application context so it does not keep an activity
            // alive.
            toast = Toast.makeText(appContext, msg, duration);
        } else {
            // Reusing the Toast swaps its text and duration in place instead of queueing another
            // Toast.
            toast.setText(msg);
            toast.setDuration(duration);
        }
        toast.show();
    }
}
