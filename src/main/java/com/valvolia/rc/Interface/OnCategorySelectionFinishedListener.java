/*
 * Delivers the left and right lists together in one call. onChooseCategorySuccess is overloaded:
 * one form takes a new ClassBean list, the other takes class id, category id and name strings.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CategorySelectionLeftBean;
import com.valvolia.rc.bean.ClassBean;

import java.util.ArrayList;

public interface OnCategorySelectionFinishedListener {
    void onSuccess(ArrayList<CategorySelectionLeftBean> leftList, ArrayList<ClassBean> rightList);

    void onChooseCategorySuccess(ArrayList<ClassBean> newList);

    void onChooseCategorySuccess(String classId, String categoryId, String categoryName);

    void onError(String msg);
}
