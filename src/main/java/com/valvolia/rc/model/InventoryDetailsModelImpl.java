/*
 * Loads stock detail rows and a per-shop size breakdown and hands both back through
 * OnInventoryDetailsFinishedListener. getData sends the caller's map to one of two endpoints,
 * chosen by the launching activity's from extra, and echoes the map's color_id and size_id along
 * with the parsed rows. loadLookContent builds its own map and wraps each string of the reply's
 * data array in a StateBean from ProductSalesAreaRankingDialogFragment. Unparseable JSON and
 * bodies rejected by Utils.isNullObject both end in onError with the raw reply.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryDetailsFinishedListener;
import com.valvolia.rc.bean.InventoryDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description 库存明细
 */

public class InventoryDetailsModelImpl implements InventoryDetailsModel {

    @Override
    public void getData(final Activity mActivity, final HashMap maps, final OnInventoryDetailsFinishedListener successCallBackInterface) {
        // When the intent's from extra equals InventoryQueryActivity, the request goes to
        // HTTP_LSLAFORMM_STOCKSHOPDETAL; otherwise it goes to HTTP_LSLAFORMS_SALETOPBOTTOMITEM.
        // hasExtra is checked first, so a missing extra selects the second endpoint.
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String results) {
                if(!Utils.isNullObject(results)){
                    try {
                        JSONObject obj=new JSONObject(results);
                        ArrayList<InventoryDetailsBean> bean = (ArrayList<InventoryDetailsBean>) GsonUtils.GsonToList(""+obj.optJSONArray("data"),
                                InventoryDetailsBean.class);
                        // The colour and size keys are read back from the request map and
                        // stringified, so an absent key arrives as the text null. For example, a
                        // map with color_id "12" and no size_id yields "12" and "null".
                        successCallBackInterface.onSuccess(bean,""+maps.get("color_id"),""+maps.get("size_id"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(results);
                    }
                }else{
                    successCallBackInterface.onError(results);
                }
            }

            @Override
            public void onError(String results) {
                successCallBackInterface.onError(results);
            }

        }).sendRequest(mActivity, maps,mActivity.getIntent().hasExtra("from")&&mActivity.getIntent().getStringExtra("from").equals("InventoryQueryActivity") ? Common.HTTP_LSLAFORMM_STOCKSHOPDETAL : Common.HTTP_LSLAFORMS_SALETOPBOTTOMITEM, true);
    }

    @Override
    public void loadLookContent(final Activity mActivity, final String shop_code, final String names, String item_id, String color_ids, String size_id, final OnInventoryDetailsFinishedListener successCallBackInterface) {
        // Null arguments are sent as empty strings.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("shop_code", Utils.isNull(shop_code) ? "" : shop_code);
        maps.put("item_id", Utils.isNull(item_id) ? "" : item_id);
        maps.put("color_id", Utils.isNull(color_ids) ? "" :color_ids);
        maps.put("size_id", Utils.isNull(size_id) ? "" : size_id);
        // This request passes false as the final sendRequest flag, unlike getData.
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String results) {
                if(!Utils.isNullObject(results)){
                    try {
                        JSONObject obj=new JSONObject(results);
                        JSONArray jsonArray=obj.optJSONArray("data");
                        ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> listData=new ArrayList<>();
                        // A missing or empty data array leaves listData empty, and the success
                        // callback still fires with that empty list.
                        if(jsonArray!= null&&jsonArray.length()>0){
                            for (int i=0;i<jsonArray.length();i++) {
                                ProductSalesAreaRankingDialogFragment.StateBean contentBean=new ProductSalesAreaRankingDialogFragment.StateBean();
                                // optString turns each array element into text, so numbers and
                                // nested values arrive in their string form.
                                contentBean.setContent(jsonArray.optString(i));
                                listData.add(contentBean);
                            }
                        }
                        // The title joins shop_code and names with a dash, so S01 and North give
                        // S01-North. shop_code here is the raw argument, so a null shows as the
                        // text null even though the request sent an empty string.
                        successCallBackInterface.onLoadLookContentSuccess(listData,shop_code+ "-" + names,""+ shop_code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(results);
                    }
                }else{
                    successCallBackInterface.onError(results);
                }
            }

            @Override
            public void onError(String results) {
                successCallBackInterface.onError(results);
            }

        }).sendRequest(mActivity, maps, Common.HTTP_LSLAFORMM_SHOPSTOCKDETAILSIZE, false);
    }


}
