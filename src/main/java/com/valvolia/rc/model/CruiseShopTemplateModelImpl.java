/*
 * Fetches the list of store-visit templates and gives the listener CruiseShopTemplateBean objects
 * mapped by GsonUtils from the reply's "data" field. A request failure, an empty reply or a reply
 * that is not a JSON object goes to onError with the reply text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCruiseShopTemplateFinishedListener;
import com.valvolia.rc.bean.CruiseShopTemplateBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CruiseShopTemplateModelImpl implements CruiseShopTemplateModel {
    @Override
    public void getData(final Activity activity, HashMap parmas, final OnCruiseShopTemplateFinishedListener successCallBackInterface) {
        DataRequestModel mRequestModel=new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject;
                if (!Utils.isNullObject(result)) {
                    try {
                        jsonObject = new JSONObject(result);
                        // The "data" value is read back as text and parsed again by GsonUtils, so
                        // how it maps to beans depends on that helper. The cast only works if
                        // GsonToList returns an ArrayList. The only JSONException here comes from
                        // parsing the whole reply.
                        ArrayList<CruiseShopTemplateBean> list =(ArrayList<CruiseShopTemplateBean>) GsonUtils.GsonToList(jsonObject.optString("data")+"", CruiseShopTemplateBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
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
        mRequestModel.sendRequest(activity,parmas,Common.HTTP_LSLAEXAM_TEMPLATELIST,true);
    }
}
