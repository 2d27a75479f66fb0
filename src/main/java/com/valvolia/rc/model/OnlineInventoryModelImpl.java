/*
 * Online inventory network model: each method sends a HashMap through DataRequestModel to a Common
 * endpoint and turns the raw reply into listener calls. getData parses the check list and, for
 * each entry, looks for a locally saved blind-count file; when one is found, it marks the entry
 * and replaces its stock quantity with the saved total. getDeleteData reports the deleted row
 * position taken from the request map, and getExportData returns the export url. The methods share
 * no state, and each call builds its own request and callback.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnOnlineInventoryFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.BlindPlateBean;
import com.valvolia.rc.bean.OnlineInventoryBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.FileUtils;
import com.valvolia.rc.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineInventoryModelImpl implements OnlineInventoryModel {
    @Override
    public void getData(final Activity activity, HashMap map, final OnOnlineInventoryFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String resultStr) {
                ArrayList<OnlineInventoryBean> beans;
                if (!Utils.isNullObject(resultStr)) {
                    try {
                        JSONObject jsonObject = new JSONObject(resultStr);
                        beans = (ArrayList<OnlineInventoryBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), OnlineInventoryBean.class);//数据集合
                        // Only the existence of this directory is checked; the quantity file
                        // itself is read by the name user data plus sc_id, so user data U with
                        // sc_id 12 reads "U12.txt".
                        String url = activity.getFilesDir().getPath() + File.separator + "mp";
                        if (beans.size() > 0) {//判断 数据是否存在
                            for (int i = 0; i < beans.size(); i++) {//数据存在,遍历数据
                                String filePath = RCApplication.getUserData("user") + beans.get(i).getSc_id() + ".txt";//拼接文件路径
                                // When openDir fails, the bean keeps the blind-plate flag and
                                // stock quantity parsed from the reply.
                                if (FileUtils.openDir(url)) {//判断文件夹是否存在
                                    String strResult = FileUtils.readFileData(activity, filePath);//读取文件内容
                                    if (!Utils.isNull(strResult)){//判断 文件是否存在 存在就解析盲盘明细
                                        ArrayList<BlindPlateBean> data = (ArrayList<BlindPlateBean>) GsonUtils.GsonToList(strResult, BlindPlateBean.class);
                                        int qtys = 0;
                                        for (int j = 0; j < data.size(); j++) {
                                            BlindPlateBean bean = data.get(j);
                                            // Entries that Utils.isNullNumber flags add nothing,
                                            // so quantities "3" and "5" plus one flagged entry
                                            // give a total of 8.
                                            if (Utils.isNullNumber(bean.getQtys())) {//判断 数据是否可以 转int 类型
                                                qtys += 0;
                                            } else {
                                                qtys += Integer.valueOf(bean.getQtys());
                                            }
                                        }
                                        // The summed saved count replaces the server's stock
                                        // quantity as a string, for example "8".
                                        beans.get(i).setT_stock_qtys(qtys + "");
                                        beans.get(i).setBlindPlate(true);
                                    } else {//不存在将 是否盲盘设置为否
                                        beans.get(i).setBlindPlate(false);
                                    }
                                }
                            }
                        }
                        // An empty data array skips the loop and still reaches onSuccess with an
                        // empty list.
                        successCallBackInterface.onSuccess(beans);//数据回调
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that is not valid JSON is passed to onError as the raw string,
                        // the same as an empty reply below.
                        successCallBackInterface.onError(resultStr);//请求成功 数据解析失败
                    }
                } else {
                    successCallBackInterface.onError(resultStr);//请求成功 数据为空
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLACHECK_LIST, true);
    }

    @Override
    public void getDeleteData(Activity activity, final HashMap map, final OnOnlineInventoryFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String resultStr) {
                // The reply body is ignored; the caller must put an integer-parsable "position"
                // into map, which is also sent with the request, and that value is handed back to
                // identify the removed row.
                successCallBackInterface.onDeleteSuccess(Integer.valueOf(map.get("position") + ""));
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLACHECK_DELETE, false);
    }

    @Override
    public void getExportData(Activity activity, String sday, String eday, String shop_code, OnCommonFinishedListener onCommonFinishedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sday", sday);
        map.put("eday", eday);
        // When Utils.isNull flags the shop code, an empty string is sent instead of leaving the
        // key out.
        map.put("shop_code", Utils.isNull(shop_code) ? "" : shop_code);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String resultStr) {
                // If Utils.isNullObject flags the reply, neither listener method is called.
                if (!Utils.isNullObject(resultStr)) {
                    try {
                        JSONObject object = new JSONObject(resultStr);
                        // A missing url key yields an empty string rather than an error.
                        onCommonFinishedListener.onSuccess(object.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onCommonFinishedListener.onError(resultStr);
                    }
                }
            }

            @Override
            public void onError(String error) {
                onCommonFinishedListener.onError(error);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAEXPORT_INDEXCHECK, true);
    }
}
