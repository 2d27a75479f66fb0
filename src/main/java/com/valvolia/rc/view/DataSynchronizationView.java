package com.valvolia.rc.view;

import com.valvolia.rc.bean.DataSynchronizationBean;

public interface DataSynchronizationView {
    void setData(String msg);

    /**
     * A whole bean comes back here, but setData gets only the message string.
     */
    void setDoingOrFinishData(DataSynchronizationBean mBean);
}
