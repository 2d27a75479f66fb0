/*
 * Declares the category-selection presenter's calls: teardown, loading data, and resolving a
 * choice from a left list and a class list by action type.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.CategorySelectionLeftBean;
import com.valvolia.rc.bean.ClassBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface CategorySelectionPresenter {
    void onDestroy();
    void loadData(Activity mActivity, HashMap map);
    void onChooseCategoryData(String actType, ArrayList<CategorySelectionLeftBean> mDataL, ArrayList<ClassBean> mDataR);
}
