/*
 * Single callback that receives an ArrayList of the shared BaseBean type.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.BaseBean;

import java.util.ArrayList;

public interface RealTimeSalesView {

    void setData(ArrayList<BaseBean> integers);

}
