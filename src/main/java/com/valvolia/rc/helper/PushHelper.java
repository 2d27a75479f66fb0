/*
 * Reads the three public, non-final static fields at call time, so any change to them must be made
 * before preInit or init runs; init passes the phone device type and MESSAGE_SECRET, then
 * registers with PushAgent.
 */
package com.valvolia.rc.helper;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

/**
 * Description:    友盟初始化: preInit may run before the user agrees (it collects nothing);
 * init, which starts statistics and registers for push, only after.
 */
public class PushHelper {
    private static final String TAG = "PushHelper";
    public static String APP_KEY = "UMENG_APP_KEY_PLACEHOLDER";
    public static String MESSAGE_SECRET = "UMENG_MESSAGE_SECRET_PLACEHOLDER";
    public static String CHANNEL = "Umeng";

    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL);
    }

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        // The outcome is only logged, the device token on success and the code and message on
        // failure; nothing is stored or retried.
        PushAgent.getInstance(context).register(new PushAgent.RegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                Log.w(TAG, "push register failed: " + code + " " + message);
            }
        });
    }
}
