/*
 * Callbacks reporting a gift publish result as a String, or an error.
 */
package com.valvolia.rc.Interface;

public interface OnPublishGiftFinishedListener {
    void onSuccess(String string);
    void onError(String error);

}
