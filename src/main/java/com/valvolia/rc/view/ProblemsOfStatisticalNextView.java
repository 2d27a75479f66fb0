/*
 * Receives a ProblemsOfStatisticalNextBean list with a response string in one call, plus separate
 * export-success and error strings.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ProblemsOfStatisticalNextBean;

import java.util.ArrayList;

public interface ProblemsOfStatisticalNextView {

    void setData(ArrayList<ProblemsOfStatisticalNextBean> beans, String response);

    void setExportSuccess(String data);

    void onError(String data);


}
