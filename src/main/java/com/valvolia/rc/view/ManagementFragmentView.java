package com.valvolia.rc.view;

import com.valvolia.rc.bean.ManagementFragmentBean;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;

import java.util.ArrayList;

public interface ManagementFragmentView {
    void setData(ArrayList<ManagementFragmentBean> array);

    /**
     * businessTurnover is an int, while the other two figures are strings.
     */
    void setD89Data(int businessTurnover, String averageNumberOfCustomers, String averageTransactionValue);

    /**
     * A built popup window instance is handed to the implementer.
     */
    void setSwitchUserPopupWindowData(SwitchUserPopupWindow switchUserPopupWindow);

    void setBarNoData(String barCode);

    void setChooseDateData(String year);

    void setErrorData(String massage);
}
