/*
 * Callbacks for a points-set screen that return option lists, plus String results for creation and
 * deletion.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.bean.NewPointsSetBean;

import java.util.ArrayList;

public interface OnNewPointsSetFinishedListener {
    /**
     * newPointsSetList and chooseList share NewPointsSetBean, so only their position tells them
     * apart.
     */
    void onSuccess(ArrayList<NewPointsSetBean> newPointsSetList,
                   ArrayList<ColorBean> colorList,
                   ArrayList<NewPointsSetBean> chooseList);
    void onError(String string);
    void onNewSuccess(String string);
    void onDeleteSuccess(String string);
}
