// Stand-in for the unserved com.okhttplib wrapper: progress and answer of one file upload or download.
package com.okhttplib.callback;

import com.okhttplib.HttpInfo;

public abstract class ProgressCallback {
    /** On the main thread, as bytes go out or come in. */
    public void onProgressMain(int percent, long bytesWritten, long contentLength, boolean done) {
    }

    /** On the main thread when the transfer ends; filePath is the file sent or saved. */
    public void onResponseMain(String filePath, HttpInfo info) {
    }

    /** On the worker thread when the transfer ends, before onResponseMain. */
    public void onResponseSync(String filePath, HttpInfo info) {
    }
}
