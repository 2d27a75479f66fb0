package com.valvolia.rc.view;

import com.valvolia.rc.bean.AWeekHasDetailsBean;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;

import java.util.ArrayList;

/**
 * Item rows and the year, season and class lists come through separate callbacks.
 */
public interface AWeekHasDetailsView {

    void setData(ArrayList<AWeekHasDetailsBean> mList, String guideCount, String caseCount);

    /**
     * All three lists arrive in one call, never one at a time.
     */
    void onYearData(ArrayList<ChooseSeaBean> yearList, ArrayList<ChooseSeaBean> seasonList, ArrayList<ClassBean> classList);
}
