/*
 * Loads reference cases from a fixed endpoint and converts each reply entry by hand into a
 * ReferToTheCaseBean with a photo list. getData builds a DataRequestModel around a callback and
 * then sends the request. For each entry, the callback copies three string fields and the image
 * paths nested under "pic" then "data", and hands the finished list to the listener. Blank or
 * malformed replies and request errors go to onError with the raw text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReferToTheCaseFinishedListener;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.bean.ReferToTheCaseBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReferToTheCaseModelImpl implements ReferToTheCaseModel {

    /**
     * 获取数据
     *
     * @param activity
     * @param params
     */
    @Override
    public void getData(final Activity activity, HashMap params, final OnReferToTheCaseFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject2 = new JSONObject(result);
                        JSONArray jsonArray = jsonObject2.optJSONArray("data");
                        ArrayList<ReferToTheCaseBean> mDatas = new ArrayList<>();
                        // A missing or empty "data" array is not treated as an error: the listener
                        // still gets onSuccess with an empty list.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int k = 0; k < jsonArray.length(); k++) {
                                ReferToTheCaseBean info = new ReferToTheCaseBean();
                                JSONObject jsonObject3 = jsonArray.optJSONObject(k);
                                info.setShop_code(jsonObject3.optString("shop_code", ""));
                                info.setShop_name(jsonObject3.optString("shop_name", ""));
                                info.setSr_strategy(jsonObject3.optString("sr_strategy", ""));
                                // Photos sit under "pic" then "data". When either level is absent,
                                // jsonArray2 is null and setInfos is never called for this entry.
                                JSONObject jsonObject4 = jsonObject3.optJSONObject("pic");
                                JSONArray jsonArray2 = jsonObject4 != null ? jsonObject4.optJSONArray("data") : null;
                                if (jsonArray2 != null && jsonArray2.length() > 0) {
                                    ArrayList<PhotoInfo> infos = new ArrayList<>();
                                    for (int l = 0; l < jsonArray2.length(); l++) {
                                        PhotoInfo photoInfo = new PhotoInfo();
                                        // A blank path still adds a PhotoInfo with url left unset,
                                        // so the photo list keeps one item per array slot.
                                        if (!Utils.isNull(jsonArray2.optString(l))) {
                                            // Paths that contain "http" are kept as given; any
                                            // other path, such as "img/a.jpg", becomes
                                            // Common.Img_path + "img/a.jpg".
                                            photoInfo.url = jsonArray2.optString(l).contains("http") ? jsonArray2.optString(l) : Common.Img_path + jsonArray2.optString(l);
                                        }
                                        infos.add(photoInfo);
                                    }
                                    info.setInfos(infos);
                                }
                                mDatas.add(info);
                            }
                        }
                        // Called once, after every entry has been converted, with the entries in
                        // reply order.
                        successCallBackInterface.onSuccess(mDatas);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        dataRequestModel.sendRequest(activity, params, Common.HTTP_LSLADAILY_REPORTEXAMPLE, true);
    }
}
