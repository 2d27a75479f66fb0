package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.DataSynchronizationBean;

/**
 * onDoingOrFinishSuccess delivers the sync state bean; onSuccess delivers a message.
 */
public interface OnDataSynchronizationFinishedListener {
    void onSuccess(String msg);
    void onError(String msg);
    void onDoingOrFinishSuccess(DataSynchronizationBean mBean);
}
