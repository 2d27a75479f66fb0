package com.valvolia.rc.view;

import com.valvolia.rc.bean.AWeekHasDetailsBean;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;

import java.util.ArrayList;

/**
 * Item rows and the year, size and color lists come through separate callbacks.
 */
public interface AWeekHasDetailsView {

    void setData(ArrayList<AWeekHasDetailsBean> mList, String model, String created);

    /**
     * All three lists arrive in one call, never one at a time.
     */
    void onYearData(ArrayList<ChooseSeaBean> mList, ArrayList<ChooseSeaBean> mSizeList, ArrayList<ClassBean> mColorList);
}
