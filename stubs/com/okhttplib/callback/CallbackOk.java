// Stand-in for the unserved com.okhttplib wrapper: the answer of an asynchronous request, on the main thread.
package com.okhttplib.callback;

import com.okhttplib.HttpInfo;

import java.io.IOException;

public interface CallbackOk {
    void onResponse(HttpInfo info) throws IOException;
}
