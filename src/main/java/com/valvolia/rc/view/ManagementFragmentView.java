package com.valvolia.rc.view;

import com.valvolia.rc.bean.ManagementFragmentBean;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;

import java.util.ArrayList;

public interface ManagementFragmentView {
    void setData(ArrayList<ManagementFragmentBean> array);

    /**
     * page is an int, while the two labelled shop counts are strings.
     */
    void setD89Data(int page, String d8, String d9);

    /**
     * A built popup window instance is handed to the implementer.
     */
    void setSwitchUserPopupWindowData(SwitchUserPopupWindow switchUserPopupWindow);

    void setBarNoData(String itemId);

    void setChooseDateData(String date);

    void setErrorData(String message);
}
