/*
 * Callbacks for tour shop details: the TourShopDetailsBean, a message after finishing, or an error
 * string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TourShopDetailsBean;

public interface OnTourShopDetailsFinishedListener {
    void onFinishSuccess(String msg);

    void onSuccess(TourShopDetailsBean bean);

    void onError(String error);
}
