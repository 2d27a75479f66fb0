/*
 * Declares callbacks for inventory detail and blind plate lists, each paired with a total string,
 * a quantity change at a row position, export and scan failure strings, and blind plate submit and
 * item updates.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.BlindPlateBean;
import com.valvolia.rc.bean.OnlineInventoryDetailsBean;

import java.util.ArrayList;

public interface OnlineInventoryDetailsView {
    void setData(ArrayList<OnlineInventoryDetailsBean> arrays,String total);

    void setBlindPlateData(ArrayList<BlindPlateBean> blindPlateBeans,String total);

    /**
     * reduction and position come together with the message and the new quantity.
     */
    void modifyData(String msg,String qtys,int reduction,int position);

    void setOutputSuccessData(String str);

    void setOnlineScanningFailsData(String error);


    void setBlindPlateSubmitSuccessData(String msg);


    void setBlindPlateItemData(int position, OnlineInventoryDetailsBean onlineInventoryDetailsBeans);
}
