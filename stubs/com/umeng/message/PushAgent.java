// Stand-in for the unserved Umeng push SDK: the push service is not in this build, so registering reports a failure.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    public interface RegisterCallback {
        void onSuccess(String deviceToken);

        void onFailure(String code, String message);
    }

    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Would count the app's start for push statistics; there is no service to tell. */
    public void onAppStart() {
    }

    public void register(RegisterCallback callback) {
        // Always fails here; Umeng's PushAgent registers the device and hands onSuccess its token.
        callback.onFailure("-1", "push service not available");
    }
}
