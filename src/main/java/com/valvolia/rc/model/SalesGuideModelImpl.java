/*
 * Sends share-feed requests through DataRequestModel and turns the responses into SalesGuideBean
 * objects for an OnSalesGuideFinishedListener. getData picks one of three list endpoints from the
 * keys in the caller's map and parses each item of "data". The comment and like calls parse the
 * response object itself as one item, and the forward call returns only the forward count. These
 * share getSalesGuideBean, which prefixes relative image paths with Common.Img_path, joins liker
 * names and keeps up to two comment previews. onObtainPlanarGraphData stands apart: it sends a
 * shop code and returns the "data" text to an OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnSalesGuideFinishedListener;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.bean.SalesGuideBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesGuideModelImpl implements SalesGuideModel {

    @Override
    public void getData(Activity activity, HashMap map, final OnSalesGuideFinishedListener successCallBackInterface) {
        // The request parameters decide which list is loaded
        final String  requestUrl = map.containsKey("day") ? Common.HTTP_LSLADAILY_REPORTCOMMENTLIST : (map.containsKey("sday") ? Common.HTTP_LSLADAILY_REFERENCESLIST : Common.HTTP_LSLADAILY_SHOPSHOWPICLIST);
        DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.optJSONArray("data");
                        ArrayList<SalesGuideBean> list = new ArrayList<>();
                        // An absent or empty "data" array still gives onSuccess an empty list,
                        // while a blank response goes to onError instead.
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.optJSONObject(i);
                                list.add(getSalesGuideBean(jsonObject));
                            }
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
            public void onError(String e) {
                successCallBackInterface.onError(e);
            }
        });

        // This list request passes true as the last argument, while the three write calls below
        // pass false.
        requestModel.sendRequest(activity, map, requestUrl, true);
    }

    /**
     * Sends the caller's map to HTTP_LSLASHARE_ADDCOMMENT and parses the whole response object as
     * one share. onCommentSuccess therefore receives a SalesGuideBean built from the top-level
     * fields.
     */
    @Override
    public void onCommentData(Activity activity, HashMap map, final OnSalesGuideFinishedListener successCallBackInterface) {
        DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject object = new JSONObject(response);
                        SalesGuideBean data = getSalesGuideBean(object);
                        successCallBackInterface.onCommentSuccess(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String e) {
                successCallBackInterface.onError(e);
            }
        });
        requestModel.sendRequest(activity, map, Common.HTTP_LSLASHARE_ADDCOMMENT, false);
    }

    /**
     * Posts to HTTP_LSLASHARE_ADDFORWARD and passes only "share_forward_count" to onShareSuccess,
     * as text that defaults to "0" when the key is absent.
     */
    @Override
    public void onShareData(Activity activity, HashMap map, final OnSalesGuideFinishedListener successCallBackInterface) {
        DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject object = new JSONObject(response);
                        successCallBackInterface.onShareSuccess(object.optString("share_forward_count", "0"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String e) {
                successCallBackInterface.onError(e);
            }
        });
        requestModel.sendRequest(activity, map, Common.HTTP_LSLASHARE_ADDFORWARD, false);
    }

    /**
     * Posts to HTTP_LSLASHARE_ADDLIKED and, like onCommentData, builds one SalesGuideBean from the
     * top-level response. A JSONException here is printed without a listener call.
     */
    @Override
    public void onGoodOrNotGoodData(Activity activity, HashMap map, final OnSalesGuideFinishedListener successCallBackInterface) {
        DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject object = new JSONObject(response);
                        SalesGuideBean data = getSalesGuideBean(object);
                        successCallBackInterface.onGoodOrNotGoodSuccess(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String e) {
                successCallBackInterface.onError(e);
            }
        });
        requestModel.sendRequest(activity, map, Common.HTTP_LSLASHARE_ADDLIKED, false);
    }

    /**
     * Sends one shop_code, empty when missing, to HTTP_LSLAFORMM_SHOPPICONE and hands back the
     * response's "data" value as a string.
     */
    @Override
    public void onObtainPlanarGraphData(Activity activity, String shop_code, final OnCommonFinishedListener onCommonFinishedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shop_code", Utils.isNull(shop_code) ? "" : shop_code);
        DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNull(response)) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // optString gives "" when "data" is absent, so onSuccess may receive an
                        // empty string.
                        onCommonFinishedListener.onSuccess(object.optString("data", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    onCommonFinishedListener.onError(response);
                }
            }

            @Override
            public void onError(String e) {
                onCommonFinishedListener.onError(e);
            }
        });

        requestModel.sendRequest(activity, map, Common.HTTP_LSLAFORMM_SHOPPICONE, false);
    }

    /**
     * Maps one share object onto a SalesGuideBean. Plain fields default to "" when absent. The
     * nested pic (or data_img), data_like and data_comment objects each keep their entries in
     * their own "data" array.
     */
    private SalesGuideBean getSalesGuideBean(JSONObject jsonObject) throws JSONException {
        SalesGuideBean salesGuideBean = new SalesGuideBean();
        salesGuideBean.setUser_id(jsonObject.optString("user_id", ""));
        salesGuideBean.setShare_id(jsonObject.optString("share_id", ""));
        salesGuideBean.setShare_content(jsonObject.optString("share_content", ""));
        salesGuideBean.setShare_comment_count(jsonObject.optString("share_comment_count", ""));
        salesGuideBean.setShare_forward_count(jsonObject.optString("share_forward_count", ""));
        salesGuideBean.setShare_liked_count(jsonObject.optString("share_liked_count", ""));
        salesGuideBean.setShare_add_time(jsonObject.optString("share_add_time", ""));
        salesGuideBean.setSale_date(jsonObject.optString("sale_date", ""));
        salesGuideBean.setShare_url(jsonObject.optString("share_url", ""));
        // share_download_count is set only when the key exists; otherwise the bean keeps its own
        // default.
        if (jsonObject.has("share_download_count")) {
            salesGuideBean.setShare_download_count(jsonObject.optString("share_download_count", "0"));
        }
        salesGuideBean.setUser_name(jsonObject.optString("user_name", ""));
        // user_pic is set only when non-empty. A value containing "http" is used as is, and any
        // other value is treated as relative, so "a.jpg" becomes Common.Img_path + "a.jpg".
        if (!Utils.isNull(jsonObject.optString("user_pic", ""))) {
            salesGuideBean.setUser_pic(jsonObject.optString("user_pic", "").contains("http") ? jsonObject.optString("user_pic", "") : Common.Img_path + jsonObject.optString("user_pic", ""));
        }
        salesGuideBean.setIs_liked(jsonObject.optString("is_liked", ""));
        // Images come from "pic" when that key exists, otherwise from "data_img"; either is an
        // object whose "data" array holds path strings.
        JSONObject pic = jsonObject.has("pic") ? jsonObject.optJSONObject("pic") : jsonObject.optJSONObject("data_img");
        if (pic != null) {
            JSONArray array = pic.optJSONArray("data");
            if (array != null) {
                ArrayList<PhotoInfo> photoInfoList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    // An empty entry still adds a PhotoInfo with url left unset, so the photo list
                    // keeps the array's length and order. Non-empty paths follow the same
                    // http/Img_path rule as user_pic.
                    if (!Utils.isNull(array.optString(i))) {
                        photoInfo.url = array.optString(i).contains("http") ? array.optString(i) : Common.Img_path + array.optString(i);
                    }
                    photoInfoList.add(photoInfo);
                }
                salesGuideBean.setPhotoInfo(photoInfoList);
            }
        }
        JSONObject data_like = jsonObject.optJSONObject("data_like");
        if (data_like != null) {
            JSONArray data_like_array = data_like.optJSONArray("data");
            if (data_like_array != null && data_like_array.length() > 0) {
                String data_like_user_name = "";
                for (int i = 0; i < data_like_array.length(); i++) {
                    JSONObject jsonObject1 = data_like_array.optJSONObject(i);
                    // Each name is preceded by a full-width comma, and the leading one is stripped
                    // below: users A and B give "，A，B", which becomes "A，B".
                    data_like_user_name = data_like_user_name + "，" + jsonObject1.optString("user_name", "");
                }
                // When likers exist, their count replaces the share_liked_count read earlier; for
                // example, three entries set it to "3".
                salesGuideBean.setShare_liked_count("" + data_like_array.length());
                salesGuideBean.setData_like_name(data_like_user_name.contains("，") ? data_like_user_name.replaceFirst("，", "") : data_like_user_name);
            }
        }
        JSONObject data_comment = jsonObject.optJSONObject("data_comment");
        if (data_comment != null) {
            JSONArray array = data_comment.optJSONArray("data");
            if (array != null) {
                // Only the first two comments are kept
                for (int i = 0; i < array.length(); i++) {
                    JSONObject comment = array.optJSONObject(i);
                    // Entry 0 fills the "one" fields and entry 1 the "two" fields, each reading
                    // level_id, user_name and sc_content. With a single comment the "two" fields
                    // stay unset.
                    if (i == 0) {
                        salesGuideBean.setData_comment_one_level(comment.optString("level_id", ""));
                        salesGuideBean.setData_comment_one_use_name(comment.optString("user_name", ""));
                        salesGuideBean.setData_comment_one_content(comment.optString("sc_content", ""));
                    } else if (i == 1) {
                        salesGuideBean.setData_comment_two_level(comment.optString("level_id", ""));
                        salesGuideBean.setData_comment_two_use_name(comment.optString("user_name", ""));
                        salesGuideBean.setData_comment_two_content(comment.optString("sc_content", ""));
                        break;
                    } else {
                        break;
                    }
                }
            }
        }
        return salesGuideBean;
    }
}
