/*
 * Talks to the server for a hot style detail list, its export, and a per-shop look-up. getData and
 * getOutputData each pick their endpoint from the intent's "from" extra. When that extra names
 * StoreProductPerformanceActivity, the "item_report_type" user setting also counts, giving three
 * possible targets for each method. getData turns the data array into HotStyleListBean objects and
 * also hands back the array's JSON text, while getOutputData returns the url field.
 * loadLookContent sends shop, item and colour codes and wraps each string of the returned array in
 * a StateBean for a dialog.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnHotStyleListFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.HotStyleListBean;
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

public class HotStyleListModelImpl implements HotStyleListModel {

    @Override
    public void getData(Activity context, HashMap hashMap, final OnHotStyleListFinishedListener successCallBackInterface) {

        // The endpoint is chosen at send time: with "from" equal to
        // StoreProductPerformanceActivity, item_report_type "1" selects SALETOPRATEDETAIL and any
        // other value ISALETOPRATEDETAIL, while any other "from" uses ITEMSALETOPRATEDETAIL.
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if(!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // The array is turned into text for GsonToList, and a missing data key
                        // becomes the string "null".
                        String jsonData = "" + obj.optJSONArray("data");
                        ArrayList<HotStyleListBean> list = (ArrayList<HotStyleListBean>) GsonUtils.GsonToList(jsonData,HotStyleListBean.class);
                        // The second argument repeats the data array as JSON text so the listener
                        // can keep the raw rows as well as the beans.
                        successCallBackInterface.onSuccess(list,""+obj.optJSONArray("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String message) {
                successCallBackInterface.onError(message);
            }
        }).sendRequest(context, hashMap, (context.getIntent().getStringExtra("from").equals("StoreProductPerformanceActivity") ? (RCApplication.getUserData("item_report_type").equals("1") ? Common.HTTP_LSLAFORMM_SALETOPRATEDETAIL : Common.HTTP_LSLAFORMIM_ISALETOPRATEDETAIL)  :  Common.HTTP_LSLAFORMM_ITEMSALETOPRATEDETAIL )  , true);
    }

    @Override
    public void getOutputData(Activity context, HashMap hashMap, final OnCommonFinishedListener successCallBackInterface) {

        // The export endpoint mirrors the three-way choice in getData, so the same pairing of from
        // and item_report_type decides which export is requested.
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if(!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        successCallBackInterface.onSuccess(obj.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }
            }

            @Override
            public void onError(String message) {
                successCallBackInterface.onError(message);
            }
        }).sendRequest(context, hashMap, (context.getIntent().getStringExtra("from").equals("StoreProductPerformanceActivity") ? (RCApplication.getUserData("item_report_type").equals("1") ? Common.HTTP_LSLAEXPORT_EXPORTHOTSALEDETAIL : Common.HTTP_LSLAEXPORT_EXPORTIHOTSALEDETAIL)  :  Common.HTTP_LSLAEXPORT_EXPORTITEMHOTSALEDETAIL), true);
    }

    @Override
    public void loadLookContent(Activity context, String shopCode,String shop_name,String itemId,String colorId,final OnHotStyleListFinishedListener successCallBackInterface) {

        HashMap<String, String> hashMap = new HashMap<>();
        // Missing codes are sent as empty strings; shop_name is not sent and only helps build the
        // title handed to the listener.
        hashMap.put("shop_code", Utils.isNull(shopCode)? "" : shopCode);
        hashMap.put("item_id", Utils.isNull(itemId) ? "" : itemId);
        hashMap.put("color_id", Utils.isNull(colorId) ? "" : colorId);

        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {

                if(!Utils.isNullObject(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        JSONArray array = object.optJSONArray("data");
                        ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> stateBeanList = new ArrayList<>();
                        // A null or empty array skips the loop, so the listener gets an empty list
                        // rather than an error.
                        if(array!=null && array.length()>0){
                            for(int i=0;i<array.length();i++){
                                ProductSalesAreaRankingDialogFragment.StateBean stateBean = new ProductSalesAreaRankingDialogFragment.StateBean();
                                stateBean.setContent(array.optString(i));
                                stateBeanList.add(stateBean);
                            }
                        }
                        // The title joins code and name, so shop code "A01" and name "East" become
                        // "A01-East"; the code is then passed again on its own.
                        successCallBackInterface.onLoadLookContentSuccess(stateBeanList,shopCode+"-"+shop_name,""+shopCode);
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

        }).sendRequest(context,hashMap,Common.HTTP_LSLAFORMM_SHOPSTOCKDETAIL, false);
    }
}
