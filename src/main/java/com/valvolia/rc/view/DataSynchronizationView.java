package com.valvolia.rc.view;

import com.valvolia.rc.bean.DataSynchronizationBean;

public interface DataSynchronizationView {
    void setData(String workOrder);

    /**
     * A whole bean comes back here, but setData gets only the workOrder string.
     */
    void setDoingOrFinishData(DataSynchronizationBean mBean);
}
