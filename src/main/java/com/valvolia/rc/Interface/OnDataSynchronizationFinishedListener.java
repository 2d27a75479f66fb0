package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.DataSynchronizationBean;

/**
 * onDoingOrFinishSuccess delivers the sync state bean; onSuccess delivers addParam.
 */
public interface OnDataSynchronizationFinishedListener {
    void onSuccess(String addParam);
    void onError(String msg);
    void onDoingOrFinishSuccess(DataSynchronizationBean mBean);
}
