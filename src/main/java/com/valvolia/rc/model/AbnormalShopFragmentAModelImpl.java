/*
 * Loads and exports AbnormalShopABean records through DataRequestModel and sorts loaded lists
 * locally. getData sends the caller's map as request parameters and returns the parsed list
 * together with the map's day value and the reply's shops string. The four sort methods share one
 * pattern: each sorts the given list in place by one ranking field, picks the direction from the
 * flag's parity, and passes that same list to loadOrderSuccess. getExportData returns only the
 * reply's url field.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAbnormalShopFragmentAFinishedListener;
import com.valvolia.rc.bean.AbnormalShopABean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AbnormalShopFragmentAModelImpl implements AbnormalShopFragmentAModel {
    @Override
    public void getData(Activity activity, final HashMap hashMap, final OnAbnormalShopFragmentAFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String s) {
                if(!Utils.isNullObject(s)){
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        ArrayList<AbnormalShopABean> list = (ArrayList<AbnormalShopABean>) GsonUtils.GsonToList(jsonObject.optJSONArray("data") + "", AbnormalShopABean.class);
                        // day is read back from the request map and cast to String, so the caller
                        // must store it as a String or a ClassCastException follows; a missing
                        // shops field becomes an empty string.
                        successCallBackInterface.onSuccess(list,(String) hashMap.get("day"),jsonObject.optString("shops",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(s);
                    }
                }else{
                    successCallBackInterface.onError(s);
                }
            }

            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);
            }
        });
        dataRequestModel.sendRequest(activity,hashMap, Common.HTTP_LSLADAILY_PSHOPSA,true);
    }

    /**
     * Sorts by the M3 ranking. An even flag sorts descending (bean2 minus bean1) and an odd flag
     * ascending; e.g. rankings 3,1,2 become 3,2,1 with flag 0 and 1,2,3 with flag 1. A negative
     * odd flag such as -1 gives -1 % 2 = -1, so it also sorts ascending.
     */
    @Override
    public void getOnYieldRateData(ArrayList<AbnormalShopABean> dailyOrderBeans, int initialChartFlag, OnAbnormalShopFragmentAFinishedListener successCallBackInterface) {
        if (initialChartFlag % 2 == 0) {
            Collections.sort(dailyOrderBeans, new Comparator<AbnormalShopABean>() {
                @Override
                public int compare(AbnormalShopABean bean1, AbnormalShopABean bean2) {
                    return bean2.getM3_ranking()- bean1.getM3_ranking();
                }
            });
        } else {
            Collections.sort(dailyOrderBeans, new Comparator<AbnormalShopABean>() {
                @Override
                public int compare(AbnormalShopABean bean1, AbnormalShopABean bean2) {
                    return bean1.getM3_ranking() - bean2.getM3_ranking();
                }
            });
        }
        // The caller's list is reordered in place and the same object is passed on, so any other
        // reference to it sees the new order.
        successCallBackInterface.loadOrderSuccess(dailyOrderBeans);
    }

    /**
     * Same scheme as getOnYieldRateData, keyed on the M9 ranking.
     */
    @Override
    public void getDownPlaceData(ArrayList<AbnormalShopABean> dailyOrderBeans, int initialChartFlag, OnAbnormalShopFragmentAFinishedListener successCallBackInterface) {
        if (initialChartFlag % 2 == 0) {
            Collections.sort(dailyOrderBeans, new Comparator<AbnormalShopABean>() {
                @Override
                public int compare(AbnormalShopABean bean1, AbnormalShopABean bean2) {
                    return bean2.getM9_ranking()- bean1.getM9_ranking();
                }
            });
        } else {
            Collections.sort(dailyOrderBeans, new Comparator<AbnormalShopABean>() {
                @Override
                public int compare(AbnormalShopABean bean1, AbnormalShopABean bean2) {
                    return bean1.getM9_ranking() - bean2.getM9_ranking();
                }
            });
        }
        successCallBackInterface.loadOrderSuccess(dailyOrderBeans);
    }

    /**
     * Same scheme, keyed on the M6 ranking.
     */
    @Override
    public void getYearOnYearDeclineInData(ArrayList<AbnormalShopABean> dailyOrderBeans, int initialChartFlag, OnAbnormalShopFragmentAFinishedListener successCallBackInterface) {
        if (initialChartFlag % 2 == 0) {
            Collections.sort(dailyOrderBeans, new Comparator<AbnormalShopABean>() {
                @Override
                public int compare(AbnormalShopABean bean1, AbnormalShopABean bean2) {
                    return bean2.getM6_ranking()- bean1.getM6_ranking();
                }
            });
        } else {
            Collections.sort(dailyOrderBeans, new Comparator<AbnormalShopABean>() {
                @Override
                public int compare(AbnormalShopABean bean1, AbnormalShopABean bean2) {
                    return bean1.getM6_ranking() - bean2.getM6_ranking();
                }
            });
        }
        successCallBackInterface.loadOrderSuccess(dailyOrderBeans);
    }

    /**
     * Same scheme, keyed on the M8 ranking.
     */
    @Override
    public void getFellData(ArrayList<AbnormalShopABean> dailyOrderBeans, int initialChartFlag, OnAbnormalShopFragmentAFinishedListener successCallBackInterface) {
        if (initialChartFlag % 2 == 0) {
            Collections.sort(dailyOrderBeans, new Comparator<AbnormalShopABean>() {
                @Override
                public int compare(AbnormalShopABean bean1, AbnormalShopABean bean2) {
                    return bean2.getM8_ranking()- bean1.getM8_ranking();
                }
            });
        } else {
            Collections.sort(dailyOrderBeans, new Comparator<AbnormalShopABean>() {
                @Override
                public int compare(AbnormalShopABean bean1, AbnormalShopABean bean2) {
                    return bean1.getM8_ranking() - bean2.getM8_ranking();
                }
            });
        }
        successCallBackInterface.loadOrderSuccess(dailyOrderBeans);

    }

    /**
     * Calls the export endpoint with the caller's parameters and hands the reply's url field to
     * exportSuccess; optString yields an empty string if url is absent.
     */
    @Override
    public void getExportData(Activity activity, HashMap hashMap, final OnAbnormalShopFragmentAFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String s) {
                // When Utils.isNullObject flags the reply, no callback is made.
                if(!Utils.isNullObject(s)){
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        successCallBackInterface.exportSuccess(jsonObject.optString("url"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(s);
                    }
                }
            }
            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);
            }
        });
        dataRequestModel.sendRequest(activity,hashMap,Common.HTTP_LSLAEXPORT_EXPORTPSHOPSA,true);
    }

}
