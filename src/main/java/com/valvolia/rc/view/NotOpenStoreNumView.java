package com.valvolia.rc.view;

import com.valvolia.rc.bean.NotOpenStoreNumBean;

import java.util.ArrayList;

public interface NotOpenStoreNumView {

    /**
     * The title string accompanies the list in the same call.
     */
    void setData(ArrayList<NotOpenStoreNumBean> array, String title);
}
