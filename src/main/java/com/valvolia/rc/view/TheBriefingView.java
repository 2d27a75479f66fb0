package com.valvolia.rc.view;

import com.valvolia.rc.bean.TheBriefingBean;
import com.valvolia.rc.bean.TheBriefingTextBean;

import java.util.ArrayList;

public interface TheBriefingView {

    /**
     * The scale and ratio floats sit between the date string and the list.
     */
    void setData(String date, float scale, float ratio, ArrayList<TheBriefingBean> list, TheBriefingTextBean textBean);

}
