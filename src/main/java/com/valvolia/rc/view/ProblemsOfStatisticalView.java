/*
 * Receives a ProblemsOfStatisticalBean list paired with a data string, plus separate
 * export-success and error strings.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ProblemsOfStatisticalBean;

import java.util.ArrayList;

public interface ProblemsOfStatisticalView {

    void setData(ArrayList<ProblemsOfStatisticalBean> beans, String data);

    void setExportSuccess(String data);

    void onError(String data);

}
