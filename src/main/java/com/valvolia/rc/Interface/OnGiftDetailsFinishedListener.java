/*
 * Reports a single GiftDetailsBean load, a gift exchange result String, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.GiftDetailsBean;

public interface OnGiftDetailsFinishedListener {
    void onSuccess(GiftDetailsBean beans);
    void onExchangeGiftSuccess(String result);
    void onError(String error);
}
