/*
 * Runs the sales-report requests: loading a report template, saving, loading a saved report's
 * details and confirming. Each method wraps the caller's map in a DataRequestModel aimed at its
 * own Common endpoint and turns the reply into the matching OnSalesReportFinishedListener call.
 * getTheTemplateData and getDetailsData both produce SalesReportBean lists. For users whose stored
 * User_Type is "2" and user_manage_type is "3", both add a PhotoInfo whose url is the literal
 * "add" to each bean's image list. The methods share no state, so the calls need no order.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesReportFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.bean.SalesReportBean;
import com.valvolia.rc.bean.SalesReportDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesReportModelImpl implements SalesReportModel {
    @Override
    public void getTheTemplateData(Activity activity, HashMap<String, String> hashMap, OnSalesReportFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        ArrayList<SalesReportBean> mData = (ArrayList<SalesReportBean>) GsonUtils.GsonToList(object.optJSONArray("data") + "", SalesReportBean.class);

                        // The marker is added only to a non-empty list, and a null or empty list
                        // still reaches onTheTemplateSuccess below.
                        if (mData != null && mData.size() > 0) {
                            // Template beans start with no photos, so each gets a fresh one-entry
                            // list that holds just the "add" entry.
                            if (RCApplication.getUserData("User_Type").equals("2") && RCApplication.getUserData("user_manage_type").equals("3")) {
                                for (SalesReportBean salesReportBean : mData) {
                                    ArrayList<PhotoInfo> TPhotoList = new ArrayList<>();
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    photoInfo.url = "add";
                                    TPhotoList.add(photoInfo);
                                    salesReportBean.setImgList(TPhotoList);
                                }
                            }
                        }
                        successCallBackInterface.onTheTemplateSuccess(mData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that is not JSON is passed on to onError unchanged.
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
        }).sendRequest(activity, hashMap, Common.HTTP_LSLADAILY_REPORTTEMPLATE, true);
    }

    @Override
    public void getSaveData(Activity activity, HashMap<String, String> hashMap, OnSalesReportFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // A missing "sd_id" yields "", which is still sent to onSaveSuccess.
                        String sd_id = object.optString("sd_id", "");
                        successCallBackInterface.onSaveSuccess(sd_id);
                    } catch (JSONException e) {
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
        }).sendRequest(activity, hashMap, Common.HTTP_LSLADAILY_REPORTSAVE, true);
    }

    @Override
    public void getDetailsData(Activity activity, HashMap<String, String> hashMap, OnSalesReportFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    // The whole reply is mapped to SalesReportDetailsBean. getContent() and its
                    // getData() are then used without null checks, so the reply must carry both.
                    SalesReportDetailsBean salesReportDetailsBean = GsonUtils.GsonToBean(result, SalesReportDetailsBean.class);
                    if (salesReportDetailsBean != null) {
                        ArrayList<SalesReportBean> mData = new ArrayList<>();
                        if (salesReportDetailsBean.getContent().getData().size() > 0) {
                            // Each detail row is copied field by field into a new SalesReportBean,
                            // so onDetailsSuccess gets the same bean type that getTheTemplateData
                            // produces.
                            for (SalesReportDetailsBean.ContentBean.DataBean dataBean : salesReportDetailsBean.getContent().getData()) {
                                SalesReportBean bean = new SalesReportBean();
                                bean.setSr_strategy(dataBean.getSr_strategy());
                                bean.setSrt_guide(dataBean.getSrt_guide());
                                bean.setSrt_name(dataBean.getSrt_name());
                                bean.setSrt_id(dataBean.getSrt_id());
                                bean.setShare_id(dataBean.getShare_id());
                                bean.setShare_url(dataBean.getShare_url());

                                // When the row has no picture list, the bean is added with neither
                                // pic nor image list set.
                                if (dataBean.getPic().getData() != null) {
                                    ArrayList<PhotoInfo> TPhotoList = new ArrayList<>();
                                    JSONArray pic = new JSONArray();
                                    for (int i = 0; i < dataBean.getPic().getData().size(); i++) {
                                        PhotoInfo photoInfo = new PhotoInfo();
                                        // Entries that Utils.isNull flags still get a PhotoInfo,
                                        // just with no url, so TPhotoList keeps one entry per
                                        // source picture.
                                        if (!Utils.isNull(dataBean.getPic().getData().get(i))) {
                                            // Paths containing "http" are used as they are; any
                                            // other path, such as "a.jpg", gets Common.Img_path
                                            // put in front of it.
                                            photoInfo.url = dataBean.getPic().getData().get(i).contains("http") ? dataBean.getPic().getData().get(i)
                                                    : Common.Img_path + dataBean.getPic().getData().get(i);
                                        }
                                        TPhotoList.add(photoInfo);
                                        // The raw path, not the prefixed url, goes into the JSON
                                        // array that is stored as the bean's pic text.
                                        pic.put(dataBean.getPic().getData().get(i));
                                    }
                                    if (RCApplication.getUserData("User_Type").equals("2") && RCApplication.getUserData("user_manage_type").equals("3")) {
                                        // The "add" entry is appended only when there are fewer
                                        // than nine photos, so it never pushes the list past nine.
                                        // For example, 3 pictures give 4 entries, and 9 pictures
                                        // give 9 with no marker. The marker is never put into pic.
                                        if (TPhotoList.size() < 9) {
                                            PhotoInfo photoInfo = new PhotoInfo();
                                            photoInfo.url = "add";
                                            TPhotoList.add(photoInfo);
                                        }
                                    }
                                    bean.setPic(pic + "");
                                    bean.setImgList(TPhotoList);
                                }
                                mData.add(bean);
                            }
                        }

                        // A detail reply with an empty row list still calls onDetailsSuccess, with
                        // an empty list.
                        successCallBackInterface.onDetailsSuccess(mData);
                    } else {
                        successCallBackInterface.onError(result);
                    }
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLADAILY_REPORTDETAIL, true);
    }

    @Override
    public void getSubmitData(Activity activity, HashMap<String, String> hashMap, OnSalesReportFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // The reply body is not read, and every success callback is reported as the same
                // fixed message string.
                successCallBackInterface.onSubmitSuccess("提交成功");
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLADAILY_REPORTCONFIRM, true);
    }
}
