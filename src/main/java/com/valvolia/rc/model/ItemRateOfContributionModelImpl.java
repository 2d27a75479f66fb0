/*
 * Sends three independent requests through DataRequestModel and turns each JSON reply into a
 * listener call. getData copies six filters from the Intent extras and returns the "data" array as
 * ItemRateOfContributionBean objects. getShowDisplayData reads the first post of a shop's list
 * into a ShowDisplayBean and hands back the caller's position. getObtainPlanarGraphData returns
 * the "data" field as a string. Empty results, JSON errors and request errors go to onError with
 * the raw result.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnItemRateOfContributionFinishedListener;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.ItemRateOfContributionBean;
import com.valvolia.rc.bean.ShowDisplayBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemRateOfContributionModelImpl implements ItemRateOfContributionModel {
    @Override
    public void getData(final Activity activity, final OnItemRateOfContributionFinishedListener successCallBackInterface) {
        // Every filter is passed unchanged, so a missing extra is sent as a null value.
        HashMap params = new HashMap();
        params.put("sday", activity.getIntent().getStringExtra("sday"));
        params.put("eday", activity.getIntent().getStringExtra("eday"));
        params.put("shops", activity.getIntent().getStringExtra("shops"));
        params.put("item_id", activity.getIntent().getStringExtra("item_id"));
        params.put("color_id", activity.getIntent().getStringExtra("color_id"));
        params.put("sale_amt", activity.getIntent().getStringExtra("sale_amt"));
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        List data = GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), ItemRateOfContributionBean.class);
                        // Like the rank list, this cast relies on GsonToList returning an
                        // ArrayList.
                        ArrayList<ItemRateOfContributionBean> lists = (ArrayList<ItemRateOfContributionBean>) data;
                        successCallBackInterface.onListSuccess(lists);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLAFORMM_ITEMSALETOPDETAIL, true);
    }

    @Override
    public void getShowDisplayData(final Activity activity, String share_no,final int position, final OnItemRateOfContributionFinishedListener successCallBackInterface) {
        HashMap params = new HashMap();
        // The shop code comes from the share_no argument; eday is the only value read from the
        // Intent.
        params.put("shop_code", share_no);
        params.put("eday", activity.getIntent().getStringExtra("eday"));
        // Only page 1 is requested, and only its first entry is used below.
        params.put("page", "1");
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray= jsonObject.optJSONArray("data");
                        // bean stays null when "data" is missing or empty, and the listener is
                        // still called through onShowDisplaySuccess with null, not onError, so
                        // callers must accept a null bean.
                        ShowDisplayBean bean=null;
                        if(jsonArray!=null && jsonArray.length()>0){
                            bean=new ShowDisplayBean();
                            JSONObject jsonObject1= jsonArray.optJSONObject(0);
                            bean.setContent(jsonObject1.optString("share_content",""));
                            bean.setShare_id(jsonObject1.optString("share_id",""));
                            JSONObject jsonObject2= jsonObject1.optJSONObject("pic");
                            // A missing "pic" object or an empty picture array leaves imgData
                            // unset rather than failing.
                            JSONArray jsonArray1= jsonObject2==null?null:jsonObject2.optJSONArray("data");
                            if(jsonArray1!=null && jsonArray1.length()>0){
                                ArrayList<AddImageViewBean> beans=new ArrayList<>();
                                for (int i=0;i<jsonArray1.length();i++){
                                    // relative picture paths are prefixed with the image host
                                    if(jsonArray1.optString(i).contains("http")){
                                    AddImageViewBean addImageViewBean=new AddImageViewBean();
                                    addImageViewBean.setUrl(jsonArray1.optString(i));
                                    beans.add(addImageViewBean);

                                    }else{
                                        AddImageViewBean addImageViewBean=new AddImageViewBean();
                                        // For example an entry "a/b.jpg" becomes Common.Img_path +
                                        // "a/b.jpg", while an entry with "http" anywhere in it is
                                        // kept as it is.
                                        addImageViewBean.setUrl(Common.Img_path+jsonArray1.optString(i));
                                        beans.add(addImageViewBean);
                                    }
                                }
                                bean.setImgData(beans);
                            }

                        }
                        // position plays no part in the request; it is returned unchanged with the
                        // bean so the reply can be matched to the row that asked for it.
                        successCallBackInterface.onShowDisplaySuccess(bean,position);

                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLADAILY_SHOPSHOWPICLIST, false);
    }

    @Override
    public void getObtainPlanarGraphData(Activity activity, String shop_code, final OnItemRateOfContributionFinishedListener successCallBackInterface) {
        HashMap params = new HashMap();
        params.put("shop_code", shop_code);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNull(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The listener gets "data" as text, or "" when it is absent; a JSON object
                        // or array in that field arrives as its JSON text.
                        successCallBackInterface.onObtainPlanarGraphSuccess(jsonObject.optString("data",""));
                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLAFORMM_SHOPPICONE, false);
    }
}
