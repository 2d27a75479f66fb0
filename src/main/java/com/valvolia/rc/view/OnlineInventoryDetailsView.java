package com.valvolia.rc.view;

import com.valvolia.rc.bean.BlindPlateBean;
import com.valvolia.rc.bean.OnlineInventoryDetailsBean;

import java.util.ArrayList;

public interface OnlineInventoryDetailsView {
    void setData(ArrayList<OnlineInventoryDetailsBean> arrays,String PlateNo);

    void setBlindPlateData(ArrayList<BlindPlateBean> blindPlateBeans,String taskNo);

    /**
     * returnCode and position come together with the modified value and the barcode.
     */
    void modifyData(String modify,String barCode,int returnCode,int position);

    void setOutputSuccessData(String str);

    void setOnlineScanningFailsData(String barCode);


    void setBlindPlateSubmitSuccessData(String tag);


    /**
     * position tells the implementer which row the bean applies to.
     */
    void setBlindPlateItemData(int position, OnlineInventoryDetailsBean onlineInventoryDetailsBeans);
}
