/*
 * Callbacks delivering a PointsSetBean list, or an error text.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.PointsSetBean;

import java.util.ArrayList;

public interface OnPointsSetFinishedListener {
    void onSuccess(ArrayList<PointsSetBean> list);
    void onError(String error);
}
