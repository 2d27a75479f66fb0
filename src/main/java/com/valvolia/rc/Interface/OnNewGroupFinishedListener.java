package com.valvolia.rc.Interface;

/**
 * Both success callbacks take one String: the first the raw reply, the second the server's text.
 */
public interface OnNewGroupFinishedListener {
    void setNewGroupSuccess(String response);
    void setNewGroupShopSuccess(String string);
    void onError(String error);
}
