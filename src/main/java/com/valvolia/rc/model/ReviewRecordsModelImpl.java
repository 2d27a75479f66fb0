/*
 * Sends review-comment requests through DataRequestModel and passes the results to an
 * OnReviewRecordsFinishedListener. Each method sets up an anonymous IRequestCallback, then calls
 * sendRequest with a fixed endpoint from Common, so results arrive only through that callback.
 * Read calls turn the response's "data" array into a list of ReviewRecordsBean for onSuccess.
 * Add-comment calls forward the raw response text to onCommonSuccess. The two MainGuide methods
 * read the Activity's "from" and "wpg_id" intent extras to choose the parameter key and the
 * endpoint, and no state is kept between calls.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReviewRecordsFinishedListener;
import com.valvolia.rc.bean.ReviewRecordsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReviewRecordsModelImpl implements ReviewRecordsModel {
    /**
     * Fetches the comment list from HTTP_LSLASHARE_COMMENT with the caller's map sent unchanged. A
     * JSONException while reading the body reaches onError carrying the whole response text.
     */
    @Override
    public void getData(Activity activity, HashMap map, final OnReviewRecordsFinishedListener successCallBackInterface) {
        DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response.trim())) {
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.optJSONArray("data");
                        // The "data" array reaches GsonUtils.GsonToList as JSON text by string
                        // concatenation, so a missing array arrives as the text "null". The result
                        // is cast to ArrayList.
                        ArrayList<ReviewRecordsBean> list  = (ArrayList<ReviewRecordsBean>) GsonUtils.GsonToList("" + array, ReviewRecordsBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                }
            }

            @Override
            public void onError(String e) {
                successCallBackInterface.onError(e);
            }
        });
        requestModel.sendRequest(activity, map, Common.HTTP_LSLASHARE_COMMENT, true);
    }

    /**
     * Posts to HTTP_LSLASHARE_ADDCOMMENT without parsing anything, so onCommonSuccess gets the raw
     * response and must read the result itself.
     */
    @Override
    public void getCommonData(Activity activity, HashMap map, final OnReviewRecordsFinishedListener successCallBackInterface) {
        DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                successCallBackInterface.onCommonSuccess(response);
            }

            @Override
            public void onError(String e) {
                successCallBackInterface.onError(e);
            }
        });
        requestModel.sendRequest(activity, map, Common.HTTP_LSLASHARE_ADDCOMMENT, true);
    }

    /**
     * Same flow as getData but against HTTP_LSLATASK_ALLCOMMENT, so both deliver ReviewRecordsBean
     * lists built from "data".
     */
    @Override
    public void getWaitingThinkingCommentsData(Activity activity, HashMap map, final OnReviewRecordsFinishedListener successCallBackInterface) {
        DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response.trim())) {
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.optJSONArray("data");
                        ArrayList<ReviewRecordsBean> list  = (ArrayList<ReviewRecordsBean>) GsonUtils.GsonToList("" + array, ReviewRecordsBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                }
            }

            @Override
            public void onError(String e) {
                successCallBackInterface.onError(e);
            }
        });
        requestModel.sendRequest(activity, map, Common.HTTP_LSLATASK_ALLCOMMENT, true);
    }

    /**
     * Unlike getData, the map is built here from intent extras rather than passed in, and each
     * array item is copied into a ReviewRecordsBean by hand.
     */
    @Override
    public void getMainGuideTheDisplayCaseData(final Activity activity, final OnReviewRecordsFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        // When "from" equals "MainGuide" the id goes under wpg_id, otherwise under wpc_id. Both
        // branches read the "wpg_id" extra and send "" when it is empty.
        if (activity.getIntent().getStringExtra("from").equals("MainGuide")) {
            map.put("wpg_id", !Utils.isNull(activity.getIntent().getStringExtra("wpg_id")) ? activity.getIntent().getStringExtra("wpg_id") : "");
        } else {
            map.put("wpc_id", !Utils.isNull(activity.getIntent().getStringExtra("wpg_id")) ? activity.getIntent().getStringExtra("wpg_id") : "");
        }
        DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response.trim())) {
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.optJSONArray("data");
                        // Mapping by hand lets guide keys and case keys fill the same sc_ fields.
                        // An absent or empty array still passes an empty list to onSuccess.
                        ArrayList<ReviewRecordsBean> list = new ArrayList<>();
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.optJSONObject(i);
                                ReviewRecordsBean reviewRecordsBean = new ReviewRecordsBean();
                                // Guide comments use "wpgc_" keys, case comments use "wpcc_" keys
                                reviewRecordsBean.setSc_id(jsonObject.has("wpgc_id") ? jsonObject.optString("wpgc_id", "") : jsonObject.optString("wpcc_id", ""));
                                reviewRecordsBean.setSc_content(jsonObject.has("wpgc_content") ? jsonObject.optString("wpgc_content", "") : jsonObject.optString("wpcc_content", ""));
                                // level_id, user_name and user_pic carry no prefix, so they are
                                // read the same way for both kinds.
                                reviewRecordsBean.setLevel_id(jsonObject.optString("level_id", ""));
                                reviewRecordsBean.setUser_name(jsonObject.optString("user_name", ""));
                                reviewRecordsBean.setUser_pic(jsonObject.optString("user_pic", ""));
                                reviewRecordsBean.setSc_add_date(jsonObject.has("wpgc_add_date") ? jsonObject.optString("wpgc_add_date", "") : jsonObject.optString("wpcc_add_date", ""));
                                list.add(reviewRecordsBean);
                            }
                        }
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                }
            }

            @Override
            public void onError(String e) {
                successCallBackInterface.onError(e);
            }
        });
        // The endpoint uses the same "from" test as the parameter key, so wpg_id always goes to
        // the guide endpoint and wpc_id to the case endpoint.
        requestModel.sendRequest(activity, map, activity.getIntent().getStringExtra("from").equals("MainGuide") ? Common.HTTP_LSLAWEEKPLAN_GUIDECOMMENT : Common.HTTP_LSLAWEEKPLAN_CASECOMMENT, true);
    }

    /**
     * Adds a comment to a guide or case, choosing the key and endpoint by the same "from"/"wpg_id"
     * rules as getMainGuideTheDisplayCaseData.
     */
    @Override
    public void getMainGuideTheDisplayCaseCommentData(Activity activity, String content, final OnReviewRecordsFinishedListener successCallBackInterface) {
        HashMap map = new HashMap();
        if (activity.getIntent().getStringExtra("from").equals("MainGuide")) {
            map.put("wpg_id", Utils.isNull(activity.getIntent().getStringExtra("wpg_id")) ? "" : activity.getIntent().getStringExtra("wpg_id"));
        } else {
            map.put("wpc_id", Utils.isNull(activity.getIntent().getStringExtra("wpg_id")) ? "" : activity.getIntent().getStringExtra("wpg_id"));
        }
        map.put("content", "" + content);
        // An empty comment shows a toast asking for content and sends nothing, so the listener
        // gets no call in that case.
        if (Utils.isNull(content)) {
            ToastUtils.showTextToast(activity, "请输入评论内容");
        } else {
            DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
                @Override
                public void onSuccess(String response) {
                    successCallBackInterface.onCommonSuccess(response);
                }

                @Override
                public void onError(String e) {
                    successCallBackInterface.onError(e);
                }
            });
            requestModel.sendRequest(activity, map, activity.getIntent().getStringExtra("from").equals("MainGuide") ? Common.HTTP_LSLAWEEKPLAN_ADDGUIDECOMMENT : Common.HTTP_LSLAWEEKPLAN_ADDCASECOMMENT, true);
        }
    }
}
