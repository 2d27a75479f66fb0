/*
 * Turns member-performance actions into server requests. Each method builds or takes a parameter
 * map, sends it through DataRequestModel, and turns the response into calls on the given listener.
 * The parsing methods send a blank or unparsable response to onError. Checks made before sending,
 * such as a blank member id or an empty or unchosen export list, only show a toast and make no
 * listener call. Export rows use fixed column keys v1 to v15, filled from each chosen bean.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMemberPerformanceFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.MemberPerformanceBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberPerformanceModelImpl implements MemberPerformanceModel {

    /**
     * The flag picks the endpoint, HTTP_LSLAVIP_BUY when true and HTTP_LSLAVIP_NOBUY otherwise,
     * and hashMap is sent as given.
     */
    @Override
    public void getData(Activity activity, HashMap hashMap, final OnMemberPerformanceFinishedListener successCallBackInterface, final boolean is_expended_member) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response);
                        // If data is missing, optJSONArray yields null and the text "null" is
                        // handed to GsonToList.
                        ArrayList<MemberPerformanceBean> array = (ArrayList<MemberPerformanceBean>) GsonUtils
                                .GsonToList("" + object.optJSONArray("data"), MemberPerformanceBean.class);
                        successCallBackInterface.onSuccess(array,is_expended_member);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        }).sendRequest(activity, hashMap, is_expended_member?Common.HTTP_LSLAVIP_BUY:Common.HTTP_LSLAVIP_NOBUY, true);

    }

    /**
     * The response goes to onGoodOrNotSuccess raw, with no blank check or parsing, and the last
     * sendRequest argument is false here where the other methods pass true.
     */
    @Override
    public void getGoodOrNotData(Activity activity, HashMap hashMap, final OnMemberPerformanceFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                successCallBackInterface.onGoodOrNotSuccess(response);
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLAVIP_FAVORITE, false);
    }

    @Override
    public void getUpHeaderImgData(Activity activity, final String vip_id, final String imgPath, final OnCommonFinishedListener successCallBackInterface) {
        // Both checks return before any request is built, so a blank id or path shows a toast and
        // the listener gets no callback.
        if (Utils.isNull(vip_id)) {
            ToastUtils.showTextToast(activity, "会员id为空");
            return;
        }
        if (Utils.isNull(imgPath)) {
            ToastUtils.showTextToast(activity, "会员头像路径为空");
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // The member id is sent under vip_no and the image path as p0.
        hashMap.put("vip_no", vip_id);
        hashMap.put("p0", imgPath);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    // Success reports the imgPath passed in, not anything read from the response;
                    // the body only has to be non-blank.
                    successCallBackInterface.onSuccess(imgPath);
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLAVIP_ADDVIPPIC, true);
    }

    @Override
    public void getExportMemberData(Activity activity, final String memberType, final ArrayList<MemberPerformanceBean> beans, final OnMemberPerformanceFinishedListener successCallBackInterface) {
        // An empty list shows a toast and sends nothing; beans must not be null, since size() is
        // called on it.
        if(beans.size()>0){
        JSONArray array = new JSONArray();
        for (int i = 0; i < beans.size(); i++) {
            // Only chosen beans become rows; unchosen ones are skipped, so the array can end up
            // empty.
            if (beans.get(i).isChoose()) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shop_code", "" + beans.get(i).getShop_code());
                    object.put("shop_name", "" + beans.get(i).getShop_name());
                    // v1 is the day of export, v2 the member type passed in by the caller.
                    object.put("v1", DateUtils.getTodayDate());
                    object.put("v2",memberType);
                    object.put("v3", "" + beans.get(i).getCust_name());
                    // Unlike its neighbours, mobile is put without concatenating "", so a null
                    // mobile removes v4 from the row instead of writing "null"; memberType in v2
                    // behaves the same.
                    object.put("v4", beans.get(i).getMobile());
                    // Sex codes map to fixed labels: "1" becomes 男, "2" becomes 女, and anything
                    // else, including null, becomes 未知.
                    if("1".equals(beans.get(i).getCust_sex())){
                        object.put("v5", "男");
                    }else if("2".equals(beans.get(i).getCust_sex())){
                        object.put("v5", "女");
                    }else{
                        object.put("v5", "未知");
                    }
                    object.put("v6", "" + beans.get(i).getBorn_date());
                    // The age in months gets a 月 suffix, e.g. 14 becomes "14月".
                    object.put("v7", "" + beans.get(i).getAge_months()+"月");
                    object.put("v8", "" + beans.get(i).getVip_level());
                    object.put("v9", "" + beans.get(i).getVip_points());
                    object.put("v10", "" + beans.get(i).getSum_inv_money());
                    object.put("v11", "" + beans.get(i).getOrder_num());
                    object.put("v12", "" + beans.get(i).getDiscount_rate());
                    object.put("v13", "" + beans.get(i).getSale_date());
                    object.put("v14", "" + beans.get(i).getDays());
                    object.put("v15", "" + beans.get(i).getUser_name());

                } catch (JSONException e) {
                    // The object is still appended after a failed put, so a row may carry only the
                    // fields set before the failure.
                    e.printStackTrace();
                }
                array.put(object);
            }
        }
        // If the serialised array counts as empty, for instance when no bean was chosen, a toast
        // is shown and no export is sent.
        if(!Utils.isNullArray(""+array)){
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("data",""+array);

            // is_import_phonenum comes from stored user data and defaults to "0" when unset.
            hashMap.put("is_import_phonenum",
                    Utils.isNull(RCApplication.getUserData("is_import_phonenum"))?"0"
                            :RCApplication.getUserData("is_import_phonenum"));
            new DataRequestModel(activity, new IRequestCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!Utils.isNullObject(response)) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // The export link is read from the url field; a reply without it gives
                            // an empty string rather than an error.
                            successCallBackInterface.onExportSuccess(object.optString("url",""));
                        } catch (JSONException e) {
                            successCallBackInterface.onError(response);
                            e.printStackTrace();
                        }
                    } else {
                        successCallBackInterface.onError(response);
                    }
                }

                @Override
                public void onError(String response) {
                    successCallBackInterface.onError(response);
                }
            }).sendRequest(activity, hashMap, Common.HTTP_LSLAEXPORT_VIPLIST, true);
        }else{
            ToastUtils.showTextToast(activity,"请选择要导出的会员");
        }}else{
            ToastUtils.showTextToast(activity,"列表不能为空");
        }
    }
}
