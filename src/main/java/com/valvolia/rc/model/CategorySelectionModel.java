/*
 * Declares loading of class and category lists for selection, plus a local step that reconciles or
 * summarizes the choices.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCategorySelectionFinishedListener;
import com.valvolia.rc.bean.CategorySelectionLeftBean;
import com.valvolia.rc.bean.ClassBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface CategorySelectionModel {
    void getData(Activity activity, HashMap params, OnCategorySelectionFinishedListener successCallBackInterface);
    /**
     * type "1" re-marks categories from the chosen classes; type "2" joins the choices into id and
     * name strings.
     */
    void getChooseCategoryData(String type, ArrayList<CategorySelectionLeftBean> leftList, ArrayList<ClassBean> rightList, OnCategorySelectionFinishedListener successCallBackInterface);
}
