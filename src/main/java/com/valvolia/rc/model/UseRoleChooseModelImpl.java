/*
 * Requests the user's roles through DataRequestModel and turns the JSON reply into three
 * UseRoleChooseBean groups, read in fixed order from the "manager", "user_manage_type" and "shop"
 * objects. Each group takes its object's "name" and one ClassBean per element of the object's
 * "data" array. The listener gets the three-group list on success. It gets onError with the raw
 * reply when Utils.isNullObject flags the reply or the reply fails to parse, and with the
 * request's own error string when the request fails.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnUseRoleChooseFinishedListener;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.bean.UseRoleChooseBean;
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
 * Holds no state; each getData call creates its own request and callback, so calls do not share
 * anything.
 */
public class UseRoleChooseModelImpl implements UseRoleChooseModel {

    /**
     * The param map goes to sendRequest unchanged, together with the user-role endpoint constant
     * and the flag true; the listener is only called from inside the request callback.
     */
    @Override
    public void getData(Activity context, HashMap param, final OnUseRoleChooseFinishedListener successCallBackInterface){
        //获取用户角色
        new DataRequestModel(context, new IRequestCallback() {

            @Override
            public void onSuccess(String result) {
                // A reply flagged by Utils.isNullObject never reaches the parser and goes to
                // onError as it is.
                if(!Utils.isNullObject(result)) {
                    JSONObject json;
                    try {
                        json = new JSONObject(result);
                        ArrayList<UseRoleChooseBean> lists = new ArrayList<>();

                        // A missing "manager" object becomes an empty one, so the group is still
                        // added, with name "" and an empty list.
                        JSONObject user_manage_type_json = json.optJSONObject("manager");
                        if (user_manage_type_json == null) user_manage_type_json = new JSONObject();
                        UseRoleChooseBean use_bean = new UseRoleChooseBean();
                        use_bean.setName(user_manage_type_json.optString("name", ""));

                        JSONArray array1 = user_manage_type_json.optJSONArray("data");
                        ArrayList<ClassBean> list1 = new ArrayList<>();
                        // A missing or empty "data" array leaves the group's list empty rather
                        // than null.
                        if (array1 != null && array1.length() > 0) {
                            for (int i = 0; i < array1.length(); i++) {
                                JSONObject object1 = array1.optJSONObject(i);
                                ClassBean bean1 = new ClassBean();
                                // Field mapping: rol_name goes to Ic_name, rol_id to Ic_id,
                                // rol_type to Class_id and manage_type to Ic_code; any missing key
                                // yields "".
                                bean1.setIc_name(object1.optString("rol_name", ""));
                                bean1.setIc_id(object1.optString("rol_id", ""));
                                bean1.setClass_id(object1.optString("rol_type", ""));
                                bean1.setIc_code(object1.optString("manage_type", ""));
                                list1.add(bean1);
                            }
                        }
                        use_bean.setList(list1);
                        // The manager group is always at index 0 of the result.
                        lists.add(use_bean);


                        // The second group, at index 1, is built the same way, including the
                        // empty-object fallback.
                        JSONObject use_manage_json = json.optJSONObject("user_manage_type");
                        if (use_manage_json == null) use_manage_json = new JSONObject();
                        UseRoleChooseBean use_bean2 = new UseRoleChooseBean();
                        use_bean2.setName(use_manage_json.optString("name", ""));

                        JSONArray array2 = use_manage_json.optJSONArray("data");
                        ArrayList<ClassBean> list2 = new ArrayList<>();
                        if (array2 != null && array2.length() > 0) {
                            for (int i = 0; i < array2.length(); i++) {
                                JSONObject object1 = array2.optJSONObject(i);
                                ClassBean bean1 = new ClassBean();
                                bean1.setIc_name(object1.optString("rol_name", ""));
                                bean1.setIc_id(object1.optString("rol_id", ""));
                                bean1.setClass_id(object1.optString("rol_type", ""));
                                bean1.setIc_code(object1.optString("manage_type", ""));
                                list2.add(bean1);
                            }
                        }
                        use_bean2.setList(list2);
                        lists.add(use_bean2);


                        // The shop group comes third, at index 2, with the same field mapping as
                        // the other two.
                        JSONObject shop_manage_json = json.optJSONObject("shop");
                        if (shop_manage_json == null) shop_manage_json = new JSONObject();
                        UseRoleChooseBean shop_bean = new UseRoleChooseBean();
                        shop_bean.setName(shop_manage_json.optString("name", ""));

                        JSONArray shop_array = shop_manage_json.optJSONArray("data");
                        ArrayList<ClassBean> shop_list = new ArrayList<>();
                        if(shop_array!=null&&shop_array.length()>0){
                            for(int i=0;i<shop_array.length();i++){
                                JSONObject object = shop_array.optJSONObject(i);
                                ClassBean bean = new ClassBean();
                                bean.setIc_name(object.optString("rol_name", ""));
                                bean.setIc_id(object.optString("rol_id", ""));
                                bean.setClass_id(object.optString("rol_type", ""));
                                bean.setIc_code(object.optString("manage_type", ""));
                                shop_list.add(bean);
                            }
                        }
                        shop_bean.setList(shop_list);
                        lists.add(shop_bean);

                        // Every successful parse delivers exactly three groups, even when all
                        // three source objects are absent.
                        successCallBackInterface.onSuccess(lists);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(context, param, Common.HTTP_LSLAMY_USERROLE, true);
    }
}
