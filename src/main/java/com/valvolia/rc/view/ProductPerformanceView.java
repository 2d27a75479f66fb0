package com.valvolia.rc.view;

import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.bean.ProductPerformanceBean;

import java.util.ArrayList;

public interface ProductPerformanceView {

    void onData(ArrayList<ChooseSeaBean> shopCodeList, ArrayList<ChooseSeaBean> manualList, ArrayList<ClassBean> classList);

    /**
     * Three separate ProductPerformanceBean lists and a start-time string arrive in one call; the
     * lists share a type, so their order is unchecked.
     */
    void onBaseData(String effectStartTime, ArrayList<ProductPerformanceBean> beans, ArrayList<ProductPerformanceBean> beans2,
                    ArrayList<ProductPerformanceBean> beans3);

}
