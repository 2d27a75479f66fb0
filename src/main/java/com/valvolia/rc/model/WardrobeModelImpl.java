/*
 * Loads purchase records through DataRequestModel and flattens them into one WardrobeBean list,
 * with one bean per entry of each record's "item_info.data" array. Entries whose "ic_prop" is "3"
 * are skipped. A record with no "item_info" object adds a single bean that carries only its date.
 * onDuplicateRemoval works on such a list afterwards: it drops beans with no image path and keeps
 * only the first bean for each path. The endpoint depends on whether the calling Activity's Intent
 * has a "class_code" extra.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnWardobeFinishedListener;
import com.valvolia.rc.bean.WardrobeBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WardrobeModelImpl implements WardrobeModel{

    @Override
    public void getData(Activity activity, HashMap<String, String> param, final OnWardobeFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject json = new JSONObject(result);
                        ArrayList<WardrobeBean> list = new ArrayList<>();
                        JSONArray array = json.optJSONArray("data");
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                WardrobeBean bean = new WardrobeBean();
                                JSONObject obj = array.optJSONObject(i);
                                String sale_date = obj.optString("sale_date", "");
                                // A date longer than ten characters keeps only its first ten; a
                                // 16-character value becomes its first 10, while shorter values
                                // are used unchanged.
                                if (sale_date.length() > 10) {
                                    String date = sale_date.substring(0, 10);
                                    bean.setDate(date);
                                } else {
                                    bean.setDate(sale_date);
                                }
                                //商品信息列表
                                JSONObject sales_info_obj = obj.optJSONObject("item_info");
                                // When "item_info" is present, the date-only bean is discarded. A
                                // record whose "data" array is missing or empty then adds nothing
                                // at all.
                                if (sales_info_obj != null) {
                                    JSONArray sales_info_array = sales_info_obj.optJSONArray("data");
                                    if (sales_info_array != null && sales_info_array.length() > 0) {
                                        for (int z = 0; z < sales_info_array.length(); z++) {
                                            JSONObject detail = sales_info_array.optJSONObject(z);
                                            // optString with no default returns "" for a missing
                                            // key, so entries that lack "ic_prop" are kept.
                                            if(!detail.optString("ic_prop").equals("3")) {
                                                WardrobeBean detail_bean = new WardrobeBean();
                                                // Each item bean reads and trims the parent record's
                                                // date again, using the same ten-character rule.
                                                String show_sale_date = obj.optString("sale_date", "");
                                                if (show_sale_date.length() > 10) {
                                                    String date = show_sale_date.substring(0, 10);
                                                    detail_bean.setDate(date);
                                                } else {
                                                    detail_bean.setDate(show_sale_date);
                                                }
                                                // Values that Utils.isNull flags are stored as ""
                                                // instead.
                                                detail_bean.setColor_desc(Utils.isNull(detail.optString("color_desc", "")) ? "" : detail.optString("color_desc", ""));
                                                detail_bean.setColor_id(Utils.isNull(detail.optString("color_id", "")) ? "" : detail.optString("color_id", ""));
                                                detail_bean.setItem_id(detail.optString("item_id", ""));
                                                detail_bean.setSize_id(Utils.isNull(detail.optString("size_id", "")) ? "" : detail.optString("size_id", ""));
                                                detail_bean.setPath(detail.optString("item_file", ""));
                                                // A sale price that is not flagged by Utils.isNull
                                                // goes through Utils.deleteIntNumber before it is
                                                // stored.
                                                detail_bean.setSale_price(Utils.isNull(detail.optString("sale_price", "")) ? "" : Utils.deleteIntNumber(detail.optString("sale_price", "")));
                                                list.add(detail_bean);
                                            }
                                        }
                                    }
                                } else {
                                    // A record without "item_info" still adds a row, which holds
                                    // only the trimmed date.
                                    list.add(bean);
                                }
                            }
                        }

                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        // The raw reply goes to the listener before the stack trace is printed.
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, param, activity.getIntent().hasExtra("class_code") ? Common.HTTP_LSLASHOPPINGGUIDE_VIPDETAILCLASS : Common.HTTP_LSLASHOPPINGGUIDE_VIPDETAIL, true);
    }

    @Override
    public void onDuplicateRemoval(Activity activity, ArrayList<WardrobeBean> arrayList, OnWardobeFinishedListener successCallBackInterface) {
        if (null == arrayList || arrayList.size() == 0) {
            //如果目标列表为空，则直接返回空列表
            successCallBackInterface.onSuccess(new ArrayList<WardrobeBean>());
            return;
        }

        ArrayList<WardrobeBean> table_list = new ArrayList<>();//备用集合，用于存放目标列表中的有效数据
        for (WardrobeBean bean : arrayList) {
            //过滤图片路径为空的数据
            if (!Utils.isNull(bean.getPath())) {
                table_list.add(bean);
            }
        }
        // For each position i, the inner loop walks backward from the end and removes later beans
        // that share i's path. Because removal happens at j > i, earlier positions never shift,
        // and walking backward means no unchecked bean is skipped. Example: paths [a,b,a,a] become
        // [a,b,a] and then [a,b] while i=0, and the first occurrences keep their order.
        for (int i = 0; i < table_list.size() - 1; i++) {//外循环是循环的次数
            for (int j = table_list.size() - 1; j > i; j--) {//内循环是 外循环一次比较的次数
                if (table_list.get(j).getPath().equals(table_list.get(i).getPath())) {
                    table_list.remove(j);
                }
            }
        }

        // Only table_list is changed by the removals; the caller's list keeps all of its beans.
        successCallBackInterface.onSuccess(table_list);
    }
}
