/*
 * Callbacks reporting new and copy results as Strings, or an error.
 */
package com.valvolia.rc.Interface;

public interface OnNewTourShopFinishedListener {
    void onNewSuccess(String string);
    void onCopySuccess(String string);
    void onError(String error);
}
