/*
 * Loads a hot style summary and requests its export through DataRequestModel. getData reshapes
 * each object of the reply's data array into a map of display strings keyed by column index,
 * adding marks such as "%" along the way. It then passes the maps together with the raw top50 and
 * data arrays as text. The endpoint depends on the intent's "from" extra and, for
 * StoreProductPerformanceActivity, on the "item_report_type" user setting. getOutputData chooses
 * its export by "from" alone and returns the reply's url field.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnHotStyleFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotStyleModelImpl implements HotStyleModel {


    @Override
    public void getData(Activity context, HashMap hashMap, final OnHotStyleFinishedListener successCallBackInterface) {
        // With "from" equal to StoreProductPerformanceActivity, item_report_type "1" picks
        // SALETOPRATE and any other value ISALETOPRATE; any other "from" uses ITEMSALETOPRATE.
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if(!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        ArrayList<HashMap<String,String>> stateBeansList = new ArrayList<>();
                        JSONArray array = obj.optJSONArray("data");
                        // A missing data array leaves the list empty, and onSuccess is still
                        // called with it.
                        if(array!=null){
                            for(int i=0;i<array.length();i++){
                                JSONObject object = array.optJSONObject(i);
                                // table cells keyed by column index, "-1" is the row title
                                HashMap<String,String> map = new HashMap<>();
                                map.put("-1",object.optString("name",""));
                                map.put("0",object.optString("code",""));
                                map.put("1",object.optString("sales_plan",""));
                                map.put("2",object.optString("sales_amount",""));
                                // Rates get a trailing percent sign even when the field is
                                // missing, so an absent value shows as just "%".
                                map.put("3",object.optString("sales_rate","")+"%");
                                map.put("4",object.optString("sale_disc_rate","")+"%");
                                // hot_num is followed by ">", so a value of 12 becomes "12>".
                                map.put("5",object.optString("hot_num","")+">");
                                map.put("6",""+object.optString("hot_qtys",""));
                                map.put("7",object.optString("hot_qtys_rate","")+"%");
                                // Only hot_amount is passed through Utils.fmtMicrometer before
                                // display; the other amounts keep the server's text.
                                map.put("8", Utils.fmtMicrometer(object.optString("hot_amount","")));
                                map.put("9",object.optString("hot_amount_rate","")+"%");
                                map.put("10",object.optString("new_rate","")+"%");
                                map.put("11",object.optString("vip_rate","")+"%");
                                map.put("12",object.optString("sales_sku",""));
                                // Columns 13 and 17 join two fields with "+", so stock_sku_color 3
                                // and stock_sku 40 give "3+40".
                                map.put("13",object.optString("stock_sku_color","")+"+"+object.optString("stock_sku",""));
                                map.put("14",object.optString("min_sku",""));
                                map.put("15",object.optString("max_sku",""));
                                map.put("16",object.optString("sales_qtys",""));
                                map.put("17",object.optString("stock_qtys_color","")+"+"+object.optString("stock_qtys",""));
                                map.put("18",object.optString("min_qtys",""));
                                map.put("19",object.optString("max_qtys",""));

                                stateBeansList.add(map);
                            }

                        }
                        // top50 and data are passed as JSON text, and a missing key arrives as the
                        // string "null".
                        successCallBackInterface.onSuccess(stateBeansList,""+obj.optJSONArray("top50"),""+obj.optJSONArray("data"));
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
        }).sendRequest(context, hashMap, (context.getIntent().getStringExtra("from").equals("StoreProductPerformanceActivity") ? (RCApplication.getUserData("item_report_type").equals("1") ? Common.HTTP_LSLAFORMM_SALETOPRATE : Common.HTTP_LSLAFORMIM_ISALETOPRATE)  :  Common.HTTP_LSLAFORMM_ITEMSALETOPRATE )  , true);

    }

    @Override
    public void getOutputData(Activity context, HashMap hashMap, final OnCommonFinishedListener successCallBackInterface) {

        // Unlike getData, the export endpoint ignores item_report_type and depends only on the
        // from extra.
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
        }).sendRequest(context,hashMap,(context.getIntent().getStringExtra("from").equals("StoreProductPerformanceActivity")?Common.HTTP_LSLAEXPORT_EXPORTHOTSALE:Common.HTTP_LSLAEXPORT_EXPORTITEMHOTSALE), true);
    }
}
