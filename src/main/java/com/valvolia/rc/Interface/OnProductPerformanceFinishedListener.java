/*
 * Callbacks for product performance. Filter options (years, seasons and classes) arrive together
 * in one call, results arrive as a content String with three lists, and failures arrive as an
 * error text.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.bean.ProductPerformanceBean;

import java.util.ArrayList;

public interface OnProductPerformanceFinishedListener {
    /**
     * years and seasons share ChooseSeaBean, so their order is positional only.
     */
    void onSuccess(ArrayList<ChooseSeaBean> years,
                   ArrayList<ChooseSeaBean> seasons,
                   ArrayList<ClassBean> classes);
    /**
     * The three result lists share ProductPerformanceBean, so listDataFind1 to listDataFind3 can
     * be told apart only by position.
     */
    void onBaseSuccess(String content, ArrayList<ProductPerformanceBean> listDataFind1,
                   ArrayList<ProductPerformanceBean> listDataFind2,
                   ArrayList<ProductPerformanceBean> listDataFind3);
    void onError(String content);
}
