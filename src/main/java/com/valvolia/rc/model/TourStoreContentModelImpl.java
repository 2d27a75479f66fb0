/*
 * Loads and saves the question content of a tour-store review. getData and getSaveData both hand
 * their response to onCommonCode, which flattens the nested "data" arrays into one list. Each
 * section adds a type-1 bean, followed by its questions as type-2 beans and a type-3 bean for the
 * last one. getSaveData first turns the cached answer rows into a "question" JSON array in the
 * caller's map, then posts it. Its response takes the same parsing path but reports through
 * onSaveSuccess. The map must hold "er_state" for parsing and "isShowDialog" for saving.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTourStoreContentFinishedListener;
import com.valvolia.rc.bean.TourStoreContentBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TourStoreContentModelImpl implements TourStoreContentModel {

    @Override
    public void getData(Activity activity, HashMap map, OnTourStoreContentFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // false selects the plain onSuccess callback once parsing ends.
                onCommonCode(result, map, successCallBackInterface, false);
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAEXAM_VIEW, true);
    }

    /**
     * Shared parser for both requests. It builds the flat list in server order and reports it with
     * "total_page" (default ""). isSaveData picks between onSaveSuccess and onSuccess.
     */
    private void onCommonCode(String result, HashMap map, OnTourStoreContentFinishedListener successCallBackInterface, boolean isSaveData) {
        if (!Utils.isNullObject(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);

                JSONArray resultArray = jsonObject.optJSONArray("data");
                ArrayList<TourStoreContentBean> list = new ArrayList<>();
                // A missing "data" array yields an empty list that is still reported as a success.
                // For two sections with 2 and 1 questions, the list reads 1,2,3,1,3.
                if (resultArray != null) {
                    for (int i = 0; i < resultArray.length(); i++) {
                        JSONObject json = resultArray.optJSONObject(i);
                        TourStoreContentBean bean = new TourStoreContentBean();
                        bean.setType(1);
                        bean.setEtt_id(json.optString("etti_id", ""));
                        bean.setEtti_name(json.optString("etti_name", ""));
                        bean.setEtti_order_seq(json.optString("etti_order_seq", ""));
                        list.add(bean);

                        JSONArray subArray = json.optJSONArray("data");
                        if(subArray != null && subArray.length()>0) {
                            for (int j = 0; j < subArray.length(); j++) {
                                JSONObject sub_json = subArray.optJSONObject(j);
                                TourStoreContentBean sub_bean = new TourStoreContentBean();
                                // Type 3 marks the last question of a section
                                sub_bean.setType(j != subArray.length() - 1 ? 2 : 3);
                                // Every question gets the same editable flag: true only when the
                                // map's "er_state" is "1".
                                sub_bean.setCanEditErd_score(map.get("er_state").equals("1"));
                                sub_bean.setEtq_id(sub_json.optString("etq_id", ""));
                                sub_bean.setEtq_desc(sub_json.optString("etq_desc", ""));
                                sub_bean.setEtq_source_file(sub_json.optString("etq_source_file",""));
                                sub_bean.setEtq_score(sub_json.optInt("etq_score", 0));
                                sub_bean.setEtq_standard(sub_json.optString("etq_standard", ""));
                                sub_bean.setEtq_order_seq(sub_json.optString("etq_order_seq", ""));
                                sub_bean.setEtti_order_seq(sub_json.optString("etti_order_seq", ""));
                                sub_bean.setEtti_id(sub_json.optString("etti_id", ""));
                                sub_bean.setEtti_name(sub_json.optString("etti_name", ""));
                                sub_bean.setEtt_id(sub_json.optString("ett_id", ""));
                                sub_bean.setEt_id(sub_json.optString("et_id", ""));
                                sub_bean.setEt_name(sub_json.optString("et_name", ""));
                                // Missing scores default to 0, and the pictures are kept as JSON
                                // text, or "null" when absent.
                                sub_bean.setErd_score(sub_json.optInt("erd_score", 0));
                                sub_bean.setErd_comment(sub_json.optString("erd_comment", ""));
                                sub_bean.setErd_pic(sub_json.optJSONArray("erd_pic") + "");

                                list.add(sub_bean);
                            }
                        }
                    }
                }

                if(isSaveData){
                    // The map's "isShowDialog" value is compared with "1" and passed as a boolean
                    // alongside the list.
                    successCallBackInterface.onSaveSuccess(list, jsonObject.optString("total_page", ""), map.get("isShowDialog").equals("1"));
                }else{
                    successCallBackInterface.onSuccess(list, jsonObject.optString("total_page", ""));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                successCallBackInterface.onError(result);
            }
        } else {
            successCallBackInterface.onError(result);
        }
    }

    @Override
    public void getSaveData(Activity activity, HashMap map, ArrayList<TourStoreContentBean> tourStoreContentBeansCache, OnTourStoreContentFinishedListener successCallBackInterface) {
        JSONArray jsonArray = new JSONArray();
        if (tourStoreContentBeansCache.size() > 0) {
            for (int i = 0; i < tourStoreContentBeansCache.size(); i++) {
                // Only question rows (types 2 and 3) are sent. Section headers are skipped.
                if(tourStoreContentBeansCache.get(i).getType()==2||tourStoreContentBeansCache.get(i).getType()==3){
                    JSONObject json = new JSONObject();
                    try {
                        json.put("etq_id",tourStoreContentBeansCache.get(i).getEtq_id()+"");
                        json.put("erd_score",tourStoreContentBeansCache.get(i).getErd_score()+"");
                        json.put("erd_comment",tourStoreContentBeansCache.get(i).getErd_comment()+"");
                        if(!Utils.isNullArray(tourStoreContentBeansCache.get(i).getErd_pic())){
                            // The stored picture text is parsed back into an array, and each entry
                            // is posted under its own key: ["x","y"] becomes erd_p1 "x" and erd_p2
                            // "y".
                            JSONArray erdPic = new JSONArray(tourStoreContentBeansCache.get(i).getErd_pic()+"");
                            if(erdPic.length()>0){
                                for(int j = 0; j < erdPic.length();j++){
                                    json.put("erd_p"+(j+1),erdPic.optString(j));
                                }
                            }
                        }
                    // put sits inside the try, so a row whose picture text fails to parse is left
                    // out of the array.
                    jsonArray.put(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Writes the answers into the caller's map, so that same map, now holding "question", is
        // both sent and later read by the callback.
        map.put("question", jsonArray+"");

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // true routes the save response to onSaveSuccess. The rows are rebuilt from the
                // server reply, not from the cache.
                onCommonCode(result, map, successCallBackInterface, true);
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAEXAM_SAVE, map.get("isShowDialog").equals("1"));

    }
}
