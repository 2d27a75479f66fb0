package com.valvolia.rc.Interface;

/**
 * Minimal callback: a single ph2 string on success, message text on error.
 */
public interface OnCommonFinishedListener {
    void onSuccess(String ph2);
    void onError(String msg);
}
