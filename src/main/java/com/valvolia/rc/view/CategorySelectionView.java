package com.valvolia.rc.view;

import com.valvolia.rc.bean.CategorySelectionLeftBean;
import com.valvolia.rc.bean.ClassBean;

import java.util.ArrayList;

public interface CategorySelectionView {

    /**
     * Left and right lists arrive together in one call.
     */
    void setData(ArrayList<CategorySelectionLeftBean> arrayList, ArrayList<ClassBean> mRightList);

    /**
     * This overload differs from the next by argument count, so a single null argument resolves
     * here.
     */
    void setChooseCategoryData(ArrayList<ClassBean> arrayList);

    /**
     * Class ids, category ids and category names in a fixed order; swapping them still compiles.
     */
    void setChooseCategoryData(String classId, String categoryId, String categoryName);
}
