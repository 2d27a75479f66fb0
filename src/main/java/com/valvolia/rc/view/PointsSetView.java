/*
 * Receives a PointsSetBean list through one method and error text through another.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.PointsSetBean;

import java.util.ArrayList;

public interface PointsSetView {

    void setData(ArrayList<PointsSetBean> beans);

    void onErrorData(String data);

}
