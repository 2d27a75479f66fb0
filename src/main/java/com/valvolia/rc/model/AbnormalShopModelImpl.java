/*
 * Fetches a report through DataRequestModel and turns the reply into one flat list for the
 * listener. The list starts with a single type-1 header bean, which holds up to three name/value
 * pairs taken from ps.e_text. After it comes one type-2 bean for each entry of ps.data, and each
 * of those carries the ps.shops string. If Utils.isNullObject rejects the reply, or JSON parsing
 * fails, the listener's onError gets the raw text, and a transport error is passed on as received.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAbnormalShopFinishedListener;
import com.valvolia.rc.bean.AbnormalShopOneBean;
import com.valvolia.rc.bean.AbnormalShopTwoBean;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.FastJsonUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AbnormalShopModelImpl implements AbnormalShopModel {
    @Override
    public void getData(Activity activity, HashMap hashMap, OnAbnormalShopFinishedListener successCallBackInterface) {
        // The request is sent at the end of this chain, with the caller's hashMap as its
        // parameters, and the callback below runs when the reply arrives.
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(final String object) {
                if (!Utils.isNullObject(object)) {
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        JSONObject psObject = jsonObject.optJSONObject("ps");
                        JSONArray titleArray = psObject.optJSONArray("e_text");
                        // This is a mixed list: the header bean is added before any rows, so it
                        // sits at index 0 and consumers tell rows apart by their type value, 1 or
                        // 2.
                        ArrayList<BaseBean> mList = new ArrayList<>();
                        AbnormalShopOneBean abnormalShopOneBean = new AbnormalShopOneBean();
                        abnormalShopOneBean.setType(1);
                        // Only indexes 0 to 2 are read. A fourth or later entry falls through the
                        // switch and is ignored, and with fewer than three entries the missing
                        // pairs are never set here.
                        for (int i = 0; i < titleArray.length(); i++) {
                            JSONObject jsonObject1 = titleArray.optJSONObject(i);
                            switch (i) {
                                case 0:
                                    abnormalShopOneBean.setN1(jsonObject1.optString("n",""));
                                    abnormalShopOneBean.setV1(jsonObject1.optString("v",""));
                                    break;
                                case 1:
                                    abnormalShopOneBean.setN2(jsonObject1.optString("n",""));
                                    abnormalShopOneBean.setV2(jsonObject1.optString("v",""));
                                    break;
                                case 2:
                                    abnormalShopOneBean.setN3(jsonObject1.optString("n",""));
                                    abnormalShopOneBean.setV3(jsonObject1.optString("v",""));
                                    break;
                            }
                        }
                        mList.add(abnormalShopOneBean);
                        JSONArray arrayList=psObject.optJSONArray("data");
                        // String concatenation turns the array back into JSON text so that
                        // FastJsonUtils can bind it to AbnormalShopTwoBean objects.
                        List arrayList2 = FastJsonUtils.jsonToArray("" + arrayList, AbnormalShopTwoBean.class);
                        for(int i=0;i<arrayList2.size();i++){
                            AbnormalShopTwoBean bean= (AbnormalShopTwoBean) arrayList2.get(i);
                            bean.setType(2);
                            // Every row gets the same shops value from the ps object, or an empty
                            // string when that key is absent.
                            bean.setShops(psObject.optString("shops",""));
                            mList.add(bean);
                        }
                        successCallBackInterface.onSuccess(mList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(object);
                    }
                } else {
                    successCallBackInterface.onError(object);
                }
            }

            @Override
            public void onError(String object) {
                // Transport failures reach the same onError as empty or unparsable replies.
                successCallBackInterface.onError(object);
            }
        }) .sendRequest(activity, hashMap,Common.HTTP_LSLADAILY_PSHOPS,true);
    }
}
