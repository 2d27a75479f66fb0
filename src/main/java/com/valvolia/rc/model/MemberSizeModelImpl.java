/*
 * Loads a member's size entries with two chained requests. The first fetches the list of size
 * classes from HTTP_LSLAVIP_VIPBASES. Only inside its success callback does the second fetch the
 * member's stored sizes from HTTP_LSLAVIP_VICSLIST. The two lists are merged so each class appears
 * once, in class order, carrying the member's size where one matches, and the merged list goes to
 * onSuccess. Saving turns each bean's class code and size into a JSON array and posts it with the
 * member number.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMemberSizeFinishedListener;
import com.valvolia.rc.bean.MemberSizeBean;
import com.valvolia.rc.bean.MemberSizeClassBean;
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

public class MemberSizeModelImpl implements MemberSizeModel {

    @Override
    public void getData(final Activity activity, final String vip_no, final OnMemberSizeFinishedListener successCallBackInterface) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The base-data request is filtered by types 6. Its response is expected to be a JSON
        // array whose first element holds the class list under data_ics.
        hashMap.put("types", "6");

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullArray(response)) {
                    JSONArray array = null;
                    try {
                        array = new JSONArray(response);
                        // An empty array stops here, so the member's sizes are never requested.
                        if (array.length() > 0) {
                            ArrayList<MemberSizeClassBean> classArray = (ArrayList<MemberSizeClassBean>) GsonUtils
                                    .GsonToList("" + array.optJSONObject(0).optJSONArray("data_ics"), MemberSizeClassBean.class);
                            HashMap<String, String> map = new HashMap<>();
                            // A blank vip_no is sent as an empty string rather than left out.
                            map.put("vip_no", Utils.isNull(vip_no)?"":vip_no);
                            // Nesting the second request inside the first callback makes
                            // classArray available for the merge below.
                            new DataRequestModel(activity, new IRequestCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    if (!Utils.isNullObject(response)) {
                                        JSONObject object = null;
                                        try {
                                            object = new JSONObject(response);
                                            ArrayList<MemberSizeBean> beanArray = (ArrayList<MemberSizeBean>) GsonUtils
                                                    .GsonToList("" + object.optJSONArray("data"), MemberSizeBean.class);
                                            //合并尺码类型与会员尺码，方便填写
                                            ArrayList<MemberSizeBean> saveArray = new ArrayList<>();
                                            if(beanArray.size()==0){//会员尺码为空，插入尺码类型
                                                for(MemberSizeClassBean bean:classArray){
                                                    MemberSizeBean memberSizeBean = new MemberSizeBean();
                                                    memberSizeBean.setClass_code(bean.getCode());
                                                    memberSizeBean.setName(bean.getName());
                                                    saveArray.add(memberSizeBean);
                                                }
                                            }else{
                                                // Otherwise the output still follows classArray
                                                // order. Each class takes the size of the first
                                                // member row whose class_code matches, and member
                                                // rows whose codes are not among the classes are
                                                // dropped. For example, classes A and B with the
                                                // member row B=L give A with no size and B=L.
                                                for (int i = 0; i < classArray.size(); i++) {
                                                    MemberSizeBean bean = new MemberSizeBean();
                                                    bean.setClass_code(classArray.get(i).getCode());
                                                    bean.setName(classArray.get(i).getName());
                                                    for (int j = 0; j < beanArray.size(); j++) {
                                                        if (classArray.get(i).getCode().equals(beanArray.get(j).getClass_code())) {
                                                            bean.setSize(beanArray.get(j).getSize());
                                                            break;
                                                        }
                                                    }
                                                    saveArray.add(bean);
                                                }
                                            }
                                            successCallBackInterface.onSuccess(saveArray);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onError(String response) {

                                }
                            }).sendRequest(activity, map, Common.HTTP_LSLAVIP_VICSLIST, true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String response) {

            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLAVIP_VIPBASES, false);
    }

    @Override
    public void getSaveData(Activity activity, final String vip_no, ArrayList<MemberSizeBean> list, final OnMemberSizeFinishedListener successCallBackInterface) {
        // A null or empty list returns at once, with no request and no listener callback.
        if(list==null||list.size()==0){
            return;
        }
        JSONArray array = new JSONArray();
        for(MemberSizeBean bean:list){
            try {
            JSONObject object = new JSONObject();
                // Each row carries only class_code and size; class names are not sent.
                object.put("class_code",bean.getClass_code());
                object.put("size",bean.getSize());
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("data",""+array);
        hashMap.put("vip_no",vip_no);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                // The body is not inspected. Success reports 保存成功 and error reports 保存失败, both
                // through onSaveSuccess, so the listener must read the message to tell them apart.
                successCallBackInterface.onSaveSuccess("保存成功");
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onSaveSuccess("保存失败");
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLAVIP_SAVEVICS, true);
    }
}
