package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AWeekHasDetailsBean;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;

import java.util.ArrayList;

/**
 * onYearSuccess supplies the year, season and class choices separately from the list result.
 */
public interface OnAWeekHasDetailsFinishedListener {
    void onSuccess(ArrayList<AWeekHasDetailsBean> mList, String guideCount, String caseCount);
    void onError(String msg);
    void onYearSuccess(ArrayList<ChooseSeaBean> yearList, ArrayList<ChooseSeaBean> seasonList, ArrayList<ClassBean> classList);
}
