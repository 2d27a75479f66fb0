/*
 * Loads customer levels from the server and maps the "data" array to CustomerLevelBean objects. It
 * marks as chosen the levels named in the launching intent's "content" extra, then passes the list
 * to the listener. A request failure, an empty reply or malformed JSON goes to onError with the
 * reply text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCustomerLevelFinishedListener;
import com.valvolia.rc.bean.CustomerLevelBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerLevelModelImpl implements CustomerLevelModel {

    @Override
    public void getData(final Activity activity, HashMap parmas, final OnCustomerLevelFinishedListener successCallBackInterface) {
        DataRequestModel mRequestModel=new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                  JSONObject jsonObject;
                if (!Utils.isNullObject(result)) {
                    try {
                        jsonObject = new JSONObject(result);
                        // optJSONArray gives null when "data" is absent, and null + "" is the text
                        // "null", so GsonUtils receives that string in that case.
                        ArrayList<CustomerLevelBean> mList=(ArrayList<CustomerLevelBean>) GsonUtils.GsonToList(jsonObject.optJSONArray("data")+"",CustomerLevelBean.class);

                        // 已选中的等级名称以逗号分隔传入，对应项标记为选中
                        String content=activity.getIntent().getStringExtra("content");
                        // Names are compared with equals and are not trimmed. So "Gold,Silver"
                        // marks the entries named "Gold" and "Silver", but "Gold, Silver" matches
                        // only "Gold".
                        if (!Utils.isNull(content)){
                            String[] contents=content.split(",");
                            for (int i = 0; i < contents.length; i++) {
                                for (int j = 0; j <mList.size() ; j++) {
                                    if (contents[i].equals(mList.get(j).getVl_name())){
                                        mList.get(j).setChoose(true);
                                        // The break stops at the first bean with that name, so a
                                        // level name repeated in the reply is marked only once. A
                                        // name repeated in content just marks the same bean again.
                                        break;
                                    }
                                }
                            }
                        }

                        successCallBackInterface.onSuccess(mList);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                }else {
                    successCallBackInterface.onError(result);
                }
            }
            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        mRequestModel.sendRequest(activity,parmas,Common.HTTP_LSLAVIP_VIPLEVELS,true);
    }
}
