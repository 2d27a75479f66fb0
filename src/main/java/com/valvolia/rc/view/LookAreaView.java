package com.valvolia.rc.view;

import com.valvolia.rc.bean.LookAreaBean;

import java.util.ArrayList;

public interface LookAreaView {

    /**
     * The list is delivered together with the area count string in one call.
     */
    void setData(ArrayList<LookAreaBean> array, String countTotal);
}
