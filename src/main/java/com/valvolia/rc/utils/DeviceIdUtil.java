/*
 * Reads a per-device identifier from the system settings provider, with a fallback from Utils.
 */
package com.valvolia.rc.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtil {
    /**
     * The ANDROID_ID, or Utils.getUniquePsuedoID() when the system has none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Utils.isNull decides whether the setting counts as missing; only then is the pseudo ID
        // built.
        return Utils.isNull(id) ? Utils.getUniquePsuedoID() : id;
    }
}
