/*
 * Loads a class list and a category list in one request, marks which entries start out chosen, and
 * then lets the screen reconcile or summarize the choices locally. getData prepends an ALL entry
 * to the class list and marks classes and categories from the comma-separated class_id and
 * category_id in the request map. getChooseCategoryData works on the same bean lists in place:
 * type "1" rebuilds the category choices from the chosen classes, and type "2" joins the chosen
 * ids and names into strings.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCategorySelectionFinishedListener;
import com.valvolia.rc.bean.CategorySelectionLeftBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CategorySelectionModelImpl implements CategorySelectionModel {

    /**
     * 获取大类列表和品类列表数据
     *
     * @param activity
     * @param params
     * @param successCallBackInterface
     */
    @Override
    public void getData(final Activity activity, final HashMap params, final OnCategorySelectionFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNull(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Both lists are read from nested objects. If class or category is absent,
                        // optJSONObject returns null and the chained call throws
                        // NullPointerException, which the JSONException handler does not catch.
                        ArrayList<CategorySelectionLeftBean> left_list = (ArrayList<CategorySelectionLeftBean>) GsonUtils.GsonToList("" + jsonObject.optJSONObject("class").optJSONArray("cl_data"), CategorySelectionLeftBean.class);
                        ArrayList<ClassBean> right_list = (ArrayList<ClassBean>) GsonUtils.GsonToList("" + jsonObject.optJSONObject("category").optJSONArray("c_data"), ClassBean.class);
                        String category_id = params.get("category_id") + "";
                        // A missing class_id becomes the text null through concatenation, which
                        // matches no class id, so no class starts out chosen.
                        String class_id = params.get("class_id") + "";
                        // The ALL entry is inserted at index 0 before marking, so the loop below
                        // can match it too; for example, class_id "ALL,3" marks both ALL and class
                        // 3.
                        CategorySelectionLeftBean bean = new CategorySelectionLeftBean();
                        bean.setClass_id("ALL");
                        bean.setClass_name("ALL");
                        left_list.add(0, bean);
                        if (class_id.equals("ALL")) {
                            left_list.get(0).setChoose(true);
                        } else {
                            // Each entry is compared with each id, so for "3,7" only the classes
                            // whose class_id is 3 or 7 are marked.
                            String[] temp = class_id.split(",");
                            for (CategorySelectionLeftBean categorySelectionLeftBean : left_list) {
                                for (String item_class_id : temp) {
                                    if (categorySelectionLeftBean.getClass_id().equals(item_class_id)) {
                                        categorySelectionLeftBean.setChoose(true);
                                    }
                                }
                            }
                        }
                        if (right_list.size() > 0) {
                            // An empty or ALL category_id marks every category. An empty right
                            // list skips marking altogether.
                            if (Utils.isNull(category_id) || category_id.equals("ALL")) {
                                for (ClassBean rightBean : right_list) {
                                    rightBean.setIs_choose(true);
                                }
                            } else {
                                // For "12,15", only categories whose ic_id is 12 or 15 are marked.
                                String[] temp = category_id.split(",");
                                for (ClassBean rightBean : right_list) {
                                    for (String item_category_id : temp) {
                                        if (rightBean.getIc_id().equals(item_category_id)) {
                                            rightBean.setIs_choose(true);
                                        }
                                    }
                                }
                            }
                        }
                        successCallBackInterface.onSuccess(left_list, right_list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLAFORMM_HEADNEW, true);
    }

    @Override
    public void getChooseCategoryData(String type, ArrayList<CategorySelectionLeftBean> leftList, ArrayList<ClassBean> rightList, OnCategorySelectionFinishedListener successCallBackInterface) {
        // type is compared with equals, so it must not be null. A value other than "1" or "2"
        // changes nothing and calls no listener method.
        if (type.equals("1")) {
            // 按所选大类重新勾选品类
            for (ClassBean bean : rightList) {
                // All categories are cleared first, so categories that belong only to classes no
                // longer chosen drop out.
                bean.setIs_choose(false);
            }
            for (CategorySelectionLeftBean leftBean : leftList) {
                if (leftBean.isChoose()) {
                    for (ClassBean rightBean : rightList) {
                        if (leftBean.getClass_id().equals("ALL")) {
                            rightBean.setIs_choose(true);
                        } else {
                            // An exception here, such as one from a category with a null class_id,
                            // is swallowed and leaves that category unchosen.
                            try {
                                if (rightBean.getClass_id().equals(leftBean.getClass_id())) {
                                    rightBean.setIs_choose(true);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }
            successCallBackInterface.onChooseCategorySuccess(rightList);
        } else if (type.equals("2")) {
            // 汇总所选大类和品类
            String class_id = "";
            String category_id = "";
            String category_name = "";
            for (CategorySelectionLeftBean leftBean : leftList) {
                if (leftBean.isChoose()) {
                    // Every id gets a trailing comma, so chosen classes 3 and 7 give "3,7,"; the
                    // comma is cut further down.
                    class_id = class_id + leftBean.getClass_id() + ",";
                }
            }
            // contains is a substring test on the joined string, so ALL anywhere among the chosen
            // ids takes this path.
            if (class_id.contains("ALL")) {
                boolean isAllChoose = true;
                for (ClassBean rightBean : rightList) {
                    if (rightBean.isIs_choose()) {
                        category_id = category_id + rightBean.getIc_id() + ",";
                        category_name = category_name + rightBean.getIc_name() + ",";
                    } else {
                        isAllChoose = false;
                    }
                }
                // 品类全部选中时用 ALL 表示
                if (isAllChoose) {
                    category_id = "ALL,";
                    category_name = "ALL,";
                }
            } else {
                for (ClassBean rightBean : rightList) {
                    if (rightBean.isIs_choose()) {
                        category_id = category_id + rightBean.getIc_id() + ",";
                        category_name = category_name + rightBean.getIc_name() + ",";
                    }
                }
            }
            // The trailing comma is cut only when both the class and category id strings are
            // non-empty, so "3,7," becomes "3,7". If either is empty, all three strings are
            // returned as built, and class_id may keep its comma.
            if (!Utils.isNull(class_id) && !Utils.isNull(category_id)) {
                successCallBackInterface.onChooseCategorySuccess(class_id.substring(0, class_id.length() - 1), category_id.substring(0, category_id.length() - 1), category_name.substring(0, category_name.length() - 1));
            } else {
                successCallBackInterface.onChooseCategorySuccess(class_id, category_id, category_name);
            }
        }

    }
}
