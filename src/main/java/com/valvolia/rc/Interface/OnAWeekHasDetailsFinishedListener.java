package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AWeekHasDetailsBean;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;

import java.util.ArrayList;

/**
 * onYearSuccess supplies the year, month and week choices separately from the list result.
 */
public interface OnAWeekHasDetailsFinishedListener {
    void onSuccess(ArrayList<AWeekHasDetailsBean> mList, String mCheckInTime, String mSsmMaxWeeks);
    void onError(String msg);
    void onYearSuccess(ArrayList<ChooseSeaBean> mYearList, ArrayList<ChooseSeaBean> mMonthList, ArrayList<ClassBean> mWeeksList);
}
