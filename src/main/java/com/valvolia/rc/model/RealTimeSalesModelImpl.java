/*
 * Loads current sales and builds a mixed BaseBean list for the listener. The list starts with the
 * all object's totals as a type 1 bean. Next comes the totals snapshot saved by the previous
 * successful load, if one exists. Last comes one type 2 row per element of the data array. The
 * current totals are written back under a per-user key before the rows are read, so the next load
 * shows them as the earlier snapshot.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnRealTimeSalesFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.RealTimeSalesOneBean;
import com.valvolia.rc.bean.RealTimeSalesTwoBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealTimeSalesModelImpl implements RealTimeSalesModel {
    @Override
    public void getData(Activity activity, HashMap<String, String> params, final OnRealTimeSalesFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject jsonObject;
                    try {
                        ArrayList<BaseBean> list = new ArrayList<>();
                        jsonObject = new JSONObject(response);
                        RealTimeSalesOneBean realTimeSalesOneBean = GsonUtils.GsonToBean("" + jsonObject.optJSONObject("all"), RealTimeSalesOneBean.class);
                        // Without a usable all object there are no totals to show or store, so the
                        // raw reply goes to onError and the stored snapshot stays untouched.
                        if (realTimeSalesOneBean == null) {
                            successCallBackInterface.onError(response);
                            return;
                        }
                        realTimeSalesOneBean.setType(1);
                        list.add(realTimeSalesOneBean);

                        // The key joins a fixed prefix with the stored user value, so each user
                        // has a separate snapshot; for user u the key is
                        // RealTimeSalesActivity_have_data followed by u.
                        if (!Utils.isNull(RCApplication.getUserData("RealTimeSalesActivity_have_data" + RCApplication.getUserData("user")))) {
                            RealTimeSalesTwoBean realTimeSalesOBean = GsonUtils.GsonToBean(RCApplication.getUserData("RealTimeSalesActivity_have_data" + RCApplication.getUserData("user")), RealTimeSalesTwoBean.class);
                            list.add(realTimeSalesOBean);
                        }

                        // The snapshot row reuses RealTimeSalesTwoBean: a fixed label goes in no,
                        // the current time from DateUtils.getNowTime goes in khmc, and the five
                        // total_ values of the all bean are copied as strings into the matching
                        // fields.
                        RealTimeSalesTwoBean realTimeSalesTwoBean = new RealTimeSalesTwoBean();
                        realTimeSalesTwoBean.setNo("上次刷新时间:");
                        realTimeSalesTwoBean.setKhmc("" + DateUtils.getNowTime());
                        realTimeSalesTwoBean.setSale_amt("" + realTimeSalesOneBean.getTotal_sale_amt());
                        realTimeSalesTwoBean.setPlan_amt("" + realTimeSalesOneBean.getTotal_plan_amt());
                        realTimeSalesTwoBean.setSale_qtys("" + realTimeSalesOneBean.getTotal_sale_qtys());
                        realTimeSalesTwoBean.setRate("" + realTimeSalesOneBean.getTotal_rate());
                        realTimeSalesTwoBean.setD_rate("" + realTimeSalesOneBean.getTotal_d_rate());
                        realTimeSalesTwoBean.setType(2);

                        // The snapshot is saved after the old one was added to the list, so this
                        // load shows the previous totals and these totals appear only on the next
                        // successful load.
                        RCApplication.setUserData("RealTimeSalesActivity_have_data" + RCApplication.getUserData("user"),
                                GsonUtils.GsonString(realTimeSalesTwoBean));

                        JSONArray data = jsonObject.optJSONArray("data");
                        // A missing data array skips the loop, leaving just the totals bean and,
                        // if present, the earlier snapshot.
                        for (int i = 0; data != null && i < data.length(); i++) {
                            RealTimeSalesTwoBean bean = GsonUtils.GsonToBean("" + data.optJSONObject(i), RealTimeSalesTwoBean.class);
                            bean.setType(2);
                            list.add(bean);
                        }

                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        });
        dataRequestModel.sendRequest(activity, params, Common.HTTP_LSLAMORE_CURRENTSALE, true);
    }
}
