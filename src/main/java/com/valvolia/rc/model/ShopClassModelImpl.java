/*
 * Loads the shop categories, marks any that were already chosen, and later turns the user's
 * choices back into strings for the caller. getData reads the preselected names from the launching
 * intent. It parses each category with its child entries into ShopClassBean and ClassBean objects
 * and delivers the list. getStructuralData works on those same beans after the user edits them in
 * ShopClassAdapter, and reports a comma-joined name list plus a JSON array of codes. Both methods
 * report only through OnShopClassFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnShopClassFinishedListener;
import com.valvolia.rc.adapter.ShopClassAdapter;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.bean.ShopClassBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shop Model层
 */

public class ShopClassModelImpl implements ShopClassModel {

    @Override
    public void getData(Activity activity, HashMap map, final OnShopClassFinishedListener successCallBackInterface) {
        // The "types" extra is read once, before the request, and captured by the callback. It
        // holds the names of the categories chosen earlier.
        final String types = activity.getIntent().hasExtra("types") ? activity.getIntent().getStringExtra("types") : "";
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (!Utils.isNullObject(data)) {
                    try {
                        String[] type_value = null;

                        // "A,B" becomes ["A","B"], and "A" becomes ["A"]. An empty or missing
                        // types value leaves type_value null, so nothing is preselected.
                        if (!Utils.isNull(types)) {
                            if (types.contains(",")) {
                                type_value = types.split(",");
                            } else {
                                type_value = new String[]{types};
                            }
                        }

                        JSONObject object = new JSONObject(data);
                        ArrayList<ShopClassBean> list = new ArrayList<>();
                        JSONArray array = object.optJSONArray("data");
                        // A missing or empty top-level "data" array still reaches onSuccess, as an
                        // empty list.
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                ShopClassBean bean = new ShopClassBean();
                                JSONObject object_i = array.optJSONObject(i);
                                bean.setSt_type_code(object_i.optString("st_type_code", ""));
                                bean.setSt_type_name(object_i.optString("st_type_name", ""));
                                JSONArray array_data = object_i.optJSONArray("data");
                                // A category whose child array is empty gets no child list set on
                                // its bean.
                                if (array_data.length()>0){
                                    ArrayList<ClassBean> childList = new ArrayList<>();
                                    for (int j = 0; j < array_data.length(); j++) {
                                        ClassBean classBean = new ClassBean();
                                        JSONObject object_j = array_data.optJSONObject(j);
                                        classBean.setIc_name(object_j.optString("st_name", ""));
                                        classBean.setIc_id(object_j.optString("st_code", ""));
                                        if (type_value != null) {
                                            for (String s : type_value) {
                                                // Preselection matches on the child's st_name, not
                                                // on its st_code. The first match sets is_choose,
                                                // and the rest of the names are skipped.
                                                if (s.equals(object_j.optString("st_name", ""))) {
                                                    classBean.setIs_choose(true);
                                                    break;
                                                }
                                            }
                                        }
                                        childList.add(classBean);
                                    }
                                    bean.setList(childList);
                                }
                                list.add(bean);
                            }
                        }
                        // A JSONException while parsing sends the raw response to onError instead.
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(data);
                    }
                } else
                    successCallBackInterface.onError(data);
            }

            @Override
            public void onError(String message) {
                successCallBackInterface.onError(message);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLADAILY_SHOPTYPE, true);
    }

    /**
     * Runs synchronously on the adapter's current data. For each category that has at least one
     * chosen child, it adds {"code": type code, "value": comma-joined child ids} to the array.
     * Meanwhile, select collects the chosen names across all categories. For example, category T1
     * with chosen children ids 1 and 3, named x and z, gives select "x,z" and choose_code
     * [{"code":"T1","value":"1,3"}]. An empty adapter gives "" for both. An adapter where nothing
     * is chosen gives "" and "[]".
     */
    @Override
    public void getStructuralData(ShopClassAdapter adapter, OnShopClassFinishedListener successCallBackInterface) {
        String select = "";
        String choose_code = "";
        JSONArray array = null;
        if (adapter.getDataListSize() > 0) {
            array = new JSONArray();
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                ShopClassBean bean = adapter.getDataList().get(i);
                JSONObject object = null;
                String childCode = "";
                // Every bean in the adapter must hold a child list, because its size is read here.
                for (int j = 0; j < bean.getList().size(); j++) {
                    ClassBean classBean = bean.getList().get(j);
                    if (classBean.isIs_choose()) {
                        // A new object is created for each chosen child. Only the last one
                        // survives, and it just signals that this category had a selection; its
                        // fields are filled in after the loop.
                        object = new JSONObject();
                        childCode = childCode + "," + classBean.getIc_id();
                        select = select + "," + classBean.getIc_name();
                    }
                }

                if (object != null) {
                    try {
                        object.put("code", bean.getSt_type_code());
                        // childCode always starts with a comma once something is chosen, so the
                        // first character is dropped. For example, ",1,3" becomes "1,3".
                        if (childCode.contains(",")) {
                            childCode = childCode.substring(1);
                        }
                        object.put("value", childCode);
                        array.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (select.contains(",")) {
            select = select.substring(1);
        }
        // Concatenating the JSONArray with "" gives its JSON text. array stays null only when the
        // adapter is empty.
        choose_code = array != null ? array + "" : "";
        successCallBackInterface.onStructuralSuccess(select, choose_code);
    }
}
