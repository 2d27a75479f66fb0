package com.valvolia.rc.view;

import com.valvolia.rc.bean.BusinessMonitorBean;

import java.util.ArrayList;

public interface BusinessMonitorView {
    void setData(ArrayList<BusinessMonitorBean> mList);

    /**
     * The delete result carries both the server's message and the row position, but the save
     * result carries only the raw reply.
     */
    void onDeletePersonData(String message, int position);

    void onSaveNewPersonData(String result);
}
