/*
 * Receives a StoreCategoryTurnoverBean list paired with a data string, and a separate export
 * result string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.StoreCategoryTurnoverBean;

import java.util.ArrayList;

public interface StoreCategoryTurnoverView {

    void setData(ArrayList<StoreCategoryTurnoverBean> beans, String data);

    void setExportData(String data);

}
