/*
 * Fetches a ranked staff list and an export link from the server, building each request from
 * extras carried by the calling Activity's intent. getData sends the date range, shops and sort,
 * plus optional item filters. It picks one of two endpoints by whether an "items" extra is
 * present, then hands the listener three things: the parsed bean list, a small JSON string with
 * data and count, and a separate "self" bean. getExportData sends the date range plus
 * caller-supplied rows and passes back the reply's "url" field. Both methods report only through
 * the listener passed in, from inside the DataRequestModel callback.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnGuideRankedFinishedListener;
import com.valvolia.rc.bean.GuideRankedBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideRankedModelImpl implements GuideRankedModel {

    @Override
    public void getData(Activity context, final OnGuideRankedFinishedListener successCallBackInterface) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("sday",context.getIntent().getStringExtra("sday"));
        hashMap.put("eday",context.getIntent().getStringExtra("eday"));
        hashMap.put("shops",context.getIntent().getStringExtra("shops"));
        hashMap.put("sort",context.getIntent().getStringExtra("sort"));
        // The optional filters are added only when the extra exists, so a missing extra leaves the
        // key out rather than sending a null value; the same hasExtra("items") check later selects
        // the all-items endpoint.
        if (context.getIntent().hasExtra("items"))
            hashMap.put("items",context.getIntent().getStringExtra("items"));
        if (context.getIntent().hasExtra("item_id"))
            hashMap.put("item_id",context.getIntent().getStringExtra("item_id"));
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {

                if(!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // Concatenating with "" turns the array into its JSON text, or into the
                        // text "null" when the key is absent, and that text is what GsonToList
                        // parses.
                        String jsonData = "" + obj.optJSONArray("data");
                        ArrayList<GuideRankedBean> stateBeans = (ArrayList<GuideRankedBean>) GsonUtils.GsonToList(jsonData, GuideRankedBean.class);
                        // The self object is parsed on its own into a single bean, again through
                        // its text form.
                        GuideRankedBean self = GsonUtils.GsonToBean(obj.optJSONObject("self") + "", GuideRankedBean.class);

                        // A fresh object holding only data and count is passed on as the string
                        // argument, with count defaulting to 0 when the reply lacks it.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("data",obj.optJSONArray("data"));
                        jsonObject.put("count",obj.optInt("count",0));

                        successCallBackInterface.onSuccess(stateBeans, jsonObject +"",self);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that is not valid JSON reaches onError as the raw response text.
                        successCallBackInterface.onError(result);
                    }
                }else{
                    successCallBackInterface.onError(result);
                }

            }

            @Override
            public void onError(String message) {
                successCallBackInterface.onError(message);
            }
        }).sendRequest(context,hashMap,(context.getIntent().hasExtra("items")?Common.HTTP_LSLAWEEKPLAN_ALLITEMSTAFF:Common.HTTP_LSLAWEEKPLAN_ITEMSTAFF), true);
    }

    @Override
    public void getExportData(Activity context, String rows,final OnCommonFinishedListener successCallBackInterface) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("sday",context.getIntent().getStringExtra("sday"));
        hashMap.put("eday",context.getIntent().getStringExtra("eday"));
        // When Utils.isNull flags rows, an empty string is sent in its place so the data key is
        // still present.
        hashMap.put("data",Utils.isNull(rows) ? "" : rows);
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {

                if(!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // Only the url field is returned, and a reply without it yields an empty
                        // string through onSuccess.
                        successCallBackInterface.onSuccess(obj.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else{
                    successCallBackInterface.onError(result);
                }

            }

            @Override
            public void onError(String message) {
                successCallBackInterface.onError(message);
            }
        }).sendRequest(context,hashMap,Common.HTTP_LSLAEXPORT_WEEKPLANSTAFF, true);
    }
}
