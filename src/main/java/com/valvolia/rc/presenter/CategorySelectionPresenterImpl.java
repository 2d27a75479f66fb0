/*
 * Connects a category-selection screen to a model it creates, registering itself as the model's
 * listener. loadData sends the activity and parameter map to the model. onChooseCategoryData needs
 * no activity and hands the action type and both lists to the model. Results come back as both
 * lists together, as a class list, or as a single class id, category id and name, and each is
 * forwarded to the view only while the view is still set.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCategorySelectionFinishedListener;
import com.valvolia.rc.bean.CategorySelectionLeftBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.model.CategorySelectionModel;
import com.valvolia.rc.model.CategorySelectionModelImpl;
import com.valvolia.rc.view.CategorySelectionView;

import java.util.ArrayList;
import java.util.HashMap;

public class CategorySelectionPresenterImpl implements CategorySelectionPresenter, OnCategorySelectionFinishedListener {

    private CategorySelectionView view;
    private CategorySelectionModel model;

    public CategorySelectionPresenterImpl(CategorySelectionView view) {
        this.view = view;
        model = new CategorySelectionModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap map) {
        model.getData(mActivity, map, this);
    }

    @Override
    public void onChooseCategoryData(String actType, ArrayList<CategorySelectionLeftBean> mDataL, ArrayList<ClassBean> mDataR) {
        // The lists are passed by reference as given, so the model works on the same list objects
        // the screen holds.
        model.getChooseCategoryData(actType, mDataL, mDataR, this);
    }

    @Override
    public void onDestroy() {
        // Calling this twice does no harm; after it, every callback below skips the view.
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onSuccess(ArrayList<CategorySelectionLeftBean> mDataL, ArrayList<ClassBean> mDataR) {
        if (view != null) {
            view.setData(mDataL, mDataR);
        }
    }

    @Override
    public void onChooseCategorySuccess(ArrayList<ClassBean> mData) {
        if (view != null) {
            view.setChooseCategoryData(mData);
        }
    }

    /**
     * This overload returns the chosen class and category ids and the category names rather
     * than a list.
     */
    @Override
    public void onChooseCategorySuccess(String classId, String categoryId, String categoryName) {
        if (view != null) {
            view.setChooseCategoryData(classId, categoryId, categoryName);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
