package com.valvolia.rc.Interface;

public interface OnLookPDFFinishedListener {
    void onSuccess(String resultData);
    /**
     * Progress is an int reported together with the isDownloading flag.
     */
    void onDownloadProgress(int progress, boolean isDownloading);
    void onError(String error);
}
