/*
 * Reports the main screen load as one MainBean, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MainBean;

public interface OnMainFinishedListener {

    void onSuccess(MainBean mainBean);

    void onError(String error);
}
