package com.valvolia.rc.Interface;

/**
 * Both success callbacks take one String; only the parameter name groupCode marks the first one's
 * value as a code.
 */
public interface OnNewGroupFinishedListener {
    void setNewGroupSuccess(String groupCode);
    void setNewGroupShopSuccess(String string);
    void onError(String error);
}
