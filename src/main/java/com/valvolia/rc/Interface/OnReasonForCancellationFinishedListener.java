/*
 * Callbacks reporting a cancellation-reason result as a String, or an error.
 */
package com.valvolia.rc.Interface;

public interface OnReasonForCancellationFinishedListener {
    void onSuccess(String content);
    void onError(String error);
}
