package com.valvolia.rc.Interface;

public interface OnLookPDFFinishedListener {
    void onSuccess(String resultData);
    /**
     * Progress is an int reported together with the done flag.
     */
    void onDownloadProgress(int progress, boolean done);
    void onError(String error);
}
