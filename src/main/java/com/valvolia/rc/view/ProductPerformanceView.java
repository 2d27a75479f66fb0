package com.valvolia.rc.view;

import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.bean.ProductPerformanceBean;

import java.util.ArrayList;

public interface ProductPerformanceView {

    void onData(ArrayList<ChooseSeaBean> years, ArrayList<ChooseSeaBean> seasons, ArrayList<ClassBean> classes);

    /**
     * Three separate ProductPerformanceBean lists and a turnover string arrive in one call; the
     * lists share a type, so their order is unchecked.
     */
    void onBaseData(String turnover, ArrayList<ProductPerformanceBean> beans, ArrayList<ProductPerformanceBean> beans2,
                    ArrayList<ProductPerformanceBean> beans3);

}
