package com.valvolia.rc.view;

import com.valvolia.rc.bean.BusinessMonitorBean;

import java.util.ArrayList;

public interface BusinessMonitorView {
    void setData(ArrayList<BusinessMonitorBean> mList);

    /**
     * The delete result carries both the code and the row position, but the save result carries
     * only the code.
     */
    void onDeletePersonData(String code, int position);

    void onSaveNewPersonData(String code);
}
