/*
 * Hides whichever action bar the activity has.
 */
package com.valvolia.rc.utils;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

public class Utility {
    /**
     * Hides the window's action bar; the screens draw their own title views.
     */
    public static void setActionBar(Activity activity) {
        // The support action bar is tried first for AppCompat screens; other activities, or
        // AppCompat ones without a support bar, fall back to the framework bar, and when there is
        // neither, nothing happens.
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().hide();
        } else if (activity.getActionBar() != null) {
            activity.getActionBar().hide();
        }
    }
}
