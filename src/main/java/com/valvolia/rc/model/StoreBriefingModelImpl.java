/*
 * Loads store-briefing rows from a caller-supplied URL and turns each raw row into a display bean
 * of preformatted strings. Each string pairs a label from the response's "text" or "view_text"
 * object with the row's value. The two favorite methods post the caller's map and, on success,
 * report the fixed tag "love" or "cancel", which lets one shared listener tell the two outcomes
 * apart.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreBriefingFinishedListener;
import com.valvolia.rc.bean.StoreBriefingBaseBean;
import com.valvolia.rc.bean.StoreBriefingBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.FastJsonUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreBriefingModelImpl implements StoreBriefingModel {
    private String TAG = "StoreBriefingModelImpl";

    @Override
    public void getData(Activity activity,HashMap map, String url, OnStoreBriefingFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // A response rejected by Utils.isNullObject goes to onError with the raw text, and
                // no list is built.
                if (!Utils.isNullObject(result)) {
                    ArrayList<StoreBriefingBean> list = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // "text" and "data" are parsed with FastJsonUtils, while "view_text" goes
                        // through GsonUtils. Each object or array is stringified first.
                        StoreBriefingBaseBean.TextBean textBean = FastJsonUtils.jsonToObject(""+jsonObject.optJSONObject("text"),StoreBriefingBaseBean.TextBean.class);
                        List<StoreBriefingBaseBean.DataBean> data = FastJsonUtils.jsonToArray(""+jsonObject.optJSONArray("data"), StoreBriefingBaseBean.DataBean.class);
                        StoreBriefingBaseBean.ViewTextDTO view_text = GsonUtils.GsonToBean(""+jsonObject.optJSONObject("view_text"),StoreBriefingBaseBean.ViewTextDTO.class);
                        // An empty ViewTextDTO replaces a null one, so the getView label calls
                        // below do not throw.
                        if (view_text == null) {
                            view_text = new StoreBriefingBaseBean.ViewTextDTO();
                        }
                        // When "data" parses to null, the loop is skipped and onSuccess still
                        // fires with an empty list.
                        if ((data!=null)){
                            for (StoreBriefingBaseBean.DataBean dataBean : data){
                                StoreBriefingBean storeBriefingBean = new StoreBriefingBean();
                                // A row is skipped when it or the text block is null, so a missing
                                // "text" object gives an empty list. A missing view_text gives
                                // rows whose view labels read "null".
                                if ((dataBean!=null) && (textBean!=null)){
                                    storeBriefingBean.setShop_code(dataBean.getShop_code());
                                    storeBriefingBean.setShop_name(dataBean.getShop_name());
                                    // Fixed Chinese labels and units are added to the raw values.
                                    // For example, an area of 120 becomes "120㎡" and a level of 3
                                    // becomes "3级".
                                    storeBriefingBean.setOpen_date("开业时间："+dataBean.getOpen_date());
                                    storeBriefingBean.setShop_area(dataBean.getShop_area() + "㎡");
                                    storeBriefingBean.setShop_level(dataBean.getShop_level() + "级");
                                    storeBriefingBean.setRanking(dataBean.getRanking());

                                    // D1 and D2 are converted to text and passed through
                                    // Utils.fmtMicrometer, while D3 is copied raw.
                                    storeBriefingBean.setD1(Utils.fmtMicrometer(dataBean.getD1()+""));
                                    storeBriefingBean.setD2(Utils.fmtMicrometer(dataBean.getD2()+""));
                                    storeBriefingBean.setD3(dataBean.getD3());

                                    // D4, D6, D7 and D14 take their labels from view_text (view1,
                                    // view3, view4, view2) and their values from the row's view
                                    // fields. D5 and D10 to D13 take their labels from textBean.
                                    // For example, a label "A" with value 5 gives "A: 5". D14 uses
                                    // ":" with no space.
                                    storeBriefingBean.setD4(view_text.getView1() + ": " + dataBean.getView1());
                                    storeBriefingBean.setD5(textBean.getD5() + ": " + dataBean.getD5());
                                    storeBriefingBean.setD6(view_text.getView3() + ": " + dataBean.getView3());
                                    storeBriefingBean.setD7(view_text.getView4() + ": " + dataBean.getView4());
                                    storeBriefingBean.setD10(textBean.getD10() + ": " + Utils.fmtMicrometer(dataBean.getD10()));
                                    storeBriefingBean.setD11(textBean.getD11() + ": " +dataBean.getD11());
                                    storeBriefingBean.setD12(textBean.getD12() + ": " + Utils.fmtMicrometer(dataBean.getD12()));
                                    storeBriefingBean.setD13(textBean.getD13() + ": " + dataBean.getD13());
                                    storeBriefingBean.setD14(view_text.getView2() + ":" + dataBean.getView2());

                                    // The weekly fields follow the same scheme: W1 and W2 are
                                    // formatted numbers, W3 is copied raw, and W4 and W5 are
                                    // labelled, with only W4 formatted.
                                    storeBriefingBean.setW1(Utils.fmtMicrometer(dataBean.getW1()+""));
                                    storeBriefingBean.setW2(Utils.fmtMicrometer(dataBean.getW2()+""));
                                    storeBriefingBean.setW3(dataBean.getW3());
                                    storeBriefingBean.setW4(textBean.getW4() + ": " + Utils.fmtMicrometer(dataBean.getW4()+""));
                                    storeBriefingBean.setW5(textBean.getW5() + ": " + dataBean.getW5());

                                    // The monthly fields follow the same scheme. No M4 is set, and
                                    // among the labelled fields only M5 and M7 are formatted.
                                    storeBriefingBean.setM1(Utils.fmtMicrometer(dataBean.getM1()+""));
                                    storeBriefingBean.setM2(Utils.fmtMicrometer(dataBean.getM2()+""));
                                    storeBriefingBean.setM3(dataBean.getM3());
                                    storeBriefingBean.setM5(textBean.getM5() + ": " + Utils.fmtMicrometer(dataBean.getM5()+""));
                                    storeBriefingBean.setM6(textBean.getM6() + ": " + dataBean.getM6());
                                    storeBriefingBean.setM7(textBean.getM7() + ": " + Utils.fmtMicrometer(dataBean.getM7()+""));
                                    storeBriefingBean.setM8(textBean.getM8() + ": " + dataBean.getM8());

                                    // Rankings, confirmation, comment count and favorite flag are
                                    // copied unformatted for the view to interpret.
                                    storeBriefingBean.setM1_ranking(dataBean.getM1_ranking());
                                    storeBriefingBean.setM7_ranking(dataBean.getM7_ranking());

                                    storeBriefingBean.setLower_rank(dataBean.getLower_rank());
                                    storeBriefingBean.setLower_rank_txt(dataBean.getLower_rank_txt());

                                    storeBriefingBean.setIs_confirm(dataBean.getIs_confirm());
                                    storeBriefingBean.setComment_count(dataBean.getComment_count());
                                    storeBriefingBean.setIs_favorite(dataBean.getIs_favorite());

                                    // sd_id is stored as a string by concatenating it with an
                                    // empty string.
                                    storeBriefingBean.setSd_id(""+dataBean.getSd_id());

                                    list.add(storeBriefingBean);
                                }

                            }
                        }

                        // count_total is "" when absent. It is sent alongside the list, even when
                        // the list is empty.
                        successCallBackInterface.onSuccess(list, jsonObject.optString("count_total",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A JSON parse failure sends the raw response to onError.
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
        }).sendRequest(activity, map, url, true);
    }

    @Override
    public void getLoveData(Activity activity, HashMap map, OnCommonFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // The response body is ignored: any success reports the tag "love".
                successCallBackInterface.onSuccess("love");
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity,map,Common.HTTP_LSLADAILY_SHOPFAVORITE,false);
    }

    @Override
    public void getCancelLoveData(Activity activity, HashMap map, OnCommonFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // Any success reports the tag "cancel", which lets a listener shared with
                // getLoveData tell the two apart.
                successCallBackInterface.onSuccess("cancel");
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity,map,Common.HTTP_LSLADAILY_CANCELFAVORITE,false);
    }
}
