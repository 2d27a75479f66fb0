package com.valvolia.rc.Interface;

/**
 * Minimal callback: a single result string on success, message text on error.
 */
public interface OnCommonFinishedListener {
    void onSuccess(String result);
    void onError(String msg);
}
