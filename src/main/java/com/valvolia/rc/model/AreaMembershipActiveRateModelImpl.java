/*
 * Loads area membership active-rate rows in two requests that share one list field. getData
 * fetches the base rows from HTTP_LSLAVIP5_ONEINFO, stores them in the field and reports them.
 * getMemberPerformanceData then fetches rows from HTTP_LSLAVIP5_TWOINFO and merges their b1–b7,
 * c1–c3 and area_shop_code values into the stored beans, matched by code. It reports the same list
 * object, so getData's response must have arrived first, because the merge loop iterates the
 * field, which starts out null.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMembershipActiveRateFinishedListener;
import com.valvolia.rc.bean.AreaMembershipActiveRateBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaMembershipActiveRateModelImpl implements AreaMembershipActiveRateModel {
    /**
     * This field is shared by both request callbacks. It stays null until getData's response is
     * parsed, and each later getData response replaces it.
     */
    private ArrayList<AreaMembershipActiveRateBean> list=null;

    @Override
    public void getData(final Activity activity, HashMap map, final OnMembershipActiveRateFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // The parsed list is kept in the field rather than a local variable so
                        // that the second request can update these same bean objects.
                        list = (ArrayList<AreaMembershipActiveRateBean>) GsonUtils.GsonToList("" + obj.optJSONArray("data"), AreaMembershipActiveRateBean.class);
                        successCallBackInterface.onSuccess(list);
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
        }).sendRequest(activity, map, Common.HTTP_LSLAVIP5_ONEINFO, true);
    }

    @Override
    public void getMemberPerformanceData(Activity activity, HashMap map, final OnMembershipActiveRateFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // A missing or empty data array skips the merge, and the list from getData
                        // is reported unchanged.
                        JSONArray array=obj.optJSONArray("data");
                        if(array!=null&&array.length()>0){
                            int length=array.length();
                            for(int index=0;index<length;index++){
                                JSONObject jsonObject=array.optJSONObject(index);
                                // Each response row scans the stored list for a bean whose code
                                // equals the row's "code". The break stops at the first match, so
                                // if two beans share a code, only the earlier one is updated. Rows
                                // with no matching bean are ignored.
                                for(AreaMembershipActiveRateBean bean:list){
                                    if(bean.getCode().equals(jsonObject.optString("code"))){
                                        // Only beans that matched a response row are flagged to
                                        // show; the rest keep the flag they had.
                                        bean.setShow(true);
                                        // Missing keys fall back to "0". For example, the row
                                        // {"code":"A1","b1":"12"} sets b1 to "12" and b2–b7, c1–c3
                                        // and area_shop_code to "0".
                                        bean.setB1(jsonObject.optString("b1","0"));
                                        bean.setB2(jsonObject.optString("b2","0"));
                                        bean.setB3(jsonObject.optString("b3","0"));
                                        bean.setB4(jsonObject.optString("b4","0"));
                                        bean.setB5(jsonObject.optString("b5","0"));
                                        bean.setB6(jsonObject.optString("b6","0"));
                                        bean.setB7(jsonObject.optString("b7","0"));

                                        bean.setC1(jsonObject.optString("c1","0"));
                                        bean.setC2(jsonObject.optString("c2","0"));
                                        bean.setC3(jsonObject.optString("c3","0"));

                                        bean.setArea_shop_code(jsonObject.optString("area_shop_code","0"));
                                        break;
                                    }
                                }
                            }

                        }

                        // This is the same list instance that getData delivered, so any holder of
                        // that list sees the merged values.
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAVIP5_TWOINFO, true);
    }

}
