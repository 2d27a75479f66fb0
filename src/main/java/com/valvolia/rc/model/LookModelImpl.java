/*
 * Fetches and acts on two kinds of posts. Ordinary shares are addressed by a parameter map that
 * the caller builds. Weekly-plan main guides and display cases take their id and kind from the
 * calling Activity's intent extras "wpg_id" and "types". Each method builds a DataRequestModel
 * with an anonymous callback, sends one request and passes the outcome to the
 * OnLookFinishedListener. The two detail loaders flatten the JSON reply into a LookBean, a list of
 * ReviewRecordsBean comments and a joined string of liker names. Sharing a guide or case opens a
 * Umeng ShareAction, and its result or error callback then posts a forward record.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnLookFinishedListener;
import com.valvolia.rc.bean.LookBean;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.bean.ReviewRecordsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields; every call creates its own request and callback, so calls share no state with
 * each other.
 */
public class LookModelImpl implements LookModel {
    @Override
    public void getData(final Activity activity, HashMap hashMap, final OnLookFinishedListener successCallBackInterface) {
        DataRequestModel dataExchangeModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (!Utils.isNullObject(data)) {
                    try {
                        JSONObject object = new JSONObject(data);
                        JSONObject jsonObject;
                        LookBean newLookDetailsBean = new LookBean();
                        // A picture value containing "http" is used as given; any other value is
                        // prefixed with Common.Img_path, so "up/a.jpg" becomes Common.Img_path +
                        // "up/a.jpg". An empty value leaves the bean's picture unset.
                        if (!Utils.isNull(object.optString("user_pic", ""))) {
                            newLookDetailsBean.setUser_pic(object.optString("user_pic", "").contains("http") ? object.optString("user_pic", "") : Common.Img_path + object.optString("user_pic", ""));
                        }
                        newLookDetailsBean.setUser_name(object.optString("user_name", ""));
                        newLookDetailsBean.setUser_id(object.optString("user_id", ""));
                        newLookDetailsBean.setShare_add_date(object.optString("share_add_date", ""));
                        newLookDetailsBean.setShare_shop_name(object.optString("share_shop_name", ""));
                        newLookDetailsBean.setShare_content(object.optString("share_content", ""));
                        newLookDetailsBean.setShare_type(object.optString("share_type", ""));
                        newLookDetailsBean.setShare_type_value(object.optString("share_type_text", ""));
                        newLookDetailsBean.setShop_code(object.optString("shop_code", ""));
                        newLookDetailsBean.setShare_state(object.optString("share_state", ""));
                        newLookDetailsBean.setRol_type(object.optString("rol_type", ""));
                        newLookDetailsBean.setDep_name(object.optString("dep_name", ""));
                        newLookDetailsBean.setShop_name(object.optString("shop_name", ""));
                        // is_liked falls back to "0" when absent, while the other fields fall back
                        // to the empty string.
                        newLookDetailsBean.setIs_liked(object.optString("is_liked", "0"));
                        newLookDetailsBean.setShare_url(object.optString("share_url", ""));
                        newLookDetailsBean.setShare_forward_count(object.optString("share_forward_count", ""));
                        // Images sit under data_img.data; if either level is missing, setImgList
                        // is never called and the bean keeps whatever list it started with.
                        jsonObject = object.optJSONObject("data_img");
                        if (jsonObject != null) {
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            if (jsonArray != null) {
                                ArrayList<PhotoInfo> arrayList = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    // An empty entry still adds a PhotoInfo with no url, so the
                                    // list keeps one element per array entry and its indexes match
                                    // the reply's.
                                    if (!Utils.isNull(jsonArray.optString(i))) {
                                        photoInfo.url = jsonArray.optString(i).contains("http") ? jsonArray.optString(i) : Common.Img_path + jsonArray.optString(i);
                                    }
                                    arrayList.add(photoInfo);
                                }
                                newLookDetailsBean.setImgList(arrayList);
                            }
                        }
                        jsonObject = object.optJSONObject("data_comment");
                        // The comment count is read from the top level, not from data_comment, so
                        // it is set even when that object is absent.
                        newLookDetailsBean.setShare_comment_count(object.optString("share_comment_count", ""));
                        // jsonObject is reused for each section in turn: images, then comments,
                        // then likes.
                        JSONArray jsonArray = jsonObject == null ? null : jsonObject.optJSONArray("data");
                        ArrayList<ReviewRecordsBean> reviewRecordsBeanArrayList = new ArrayList<>();
                        // When there are no comments, the listener still gets an empty list rather
                        // than null.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                ReviewRecordsBean reviewRecordsBean = new ReviewRecordsBean();
                                reviewRecordsBean.setUser_name(jsonObject1.optString("user_name", ""));
                                reviewRecordsBean.setUser_pic(jsonObject1.optString("user_pic", ""));
                                reviewRecordsBean.setSc_content(jsonObject1.optString("sc_content", ""));
                                reviewRecordsBean.setSc_add_date(jsonObject1.optString("sc_add_date", ""));
                                reviewRecordsBeanArrayList.add(reviewRecordsBean);
                            }
                        }
                        jsonObject = object.optJSONObject("data_like");
                        newLookDetailsBean.setShare_liked_count(object.optString("share_liked_count", ""));
                        jsonArray = jsonObject == null ? null : jsonObject.optJSONArray("data");
                        // Each liker name gets a full-width comma in front, so for likers A and B
                        // the loop builds "，A，B".
                        String string = "";
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                jsonObject = jsonArray.optJSONObject(i);
                                string += "，" + jsonObject.optString("user_name", "");
                            }
                        }
                        // replaceFirst drops only the leading comma, turning "，A，B" into "A，B";
                        // with no likers the string stays empty. The edit flag is true only when
                        // is_edit is exactly "1".
                        successCallBackInterface.onSuccess(newLookDetailsBean, string.contains("，") ? string.replaceFirst("，", "") : string, reviewRecordsBeanArrayList, object.optString("is_edit").equals("1") ? true : false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(data);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        // The detail request uses the map the caller passed in, unchanged.
        dataExchangeModel.sendRequest(activity, hashMap, Common.HTTP_LSLASHARE_DETAIL, true);
    }


    @Override
    public void onCommentData(Activity activity, HashMap hashMap, final OnLookFinishedListener successCallBackInterface) {
        DataRequestModel dataExchangeModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                successCallBackInterface.onCommentSuccess(data);
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        dataExchangeModel.sendRequest(activity, hashMap, Common.HTTP_LSLASHARE_ADDCOMMENT, false);
    }

    @Override
    public void onShareData(Activity activity, HashMap hashMap, final OnLookFinishedListener successCallBackInterface) {
        DataRequestModel dataExchangeModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                // An empty or non-JSON reply goes to onError with the raw text, so onShareSuccess
                // only ever sees a parsed count.
                if (!Utils.isNullObject(data)) {
                    try {
                        JSONObject object = new JSONObject(data);
                        successCallBackInterface.onShareSuccess(object.optString("share_forward_count", "0"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(data);
                    }
                } else {
                    successCallBackInterface.onError(data);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        dataExchangeModel.sendRequest(activity, hashMap, Common.HTTP_LSLASHARE_ADDFORWARD, false);
    }

    @Override
    public void onGoodOrNotGoodData(Activity activity, HashMap hashMap, final OnLookFinishedListener successCallBackInterface) {
        DataRequestModel dataExchangeModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                successCallBackInterface.onGoodOrNotGoodSuccess(data);
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        dataExchangeModel.sendRequest(activity, hashMap, Common.HTTP_LSLASHARE_ADDLIKED, false);
    }

    @Override
    public void getMainGuideOrTheDisplayCaseData(final Activity activity, String id, final OnLookFinishedListener successCallBackInterface) {
        // The id always comes from the extra "wpg_id", even when it is sent under "wpc_id". A
        // missing value is sent as an empty string.
        HashMap<String, String> hashMap = new HashMap<>();
        // types "21" is a main guide, anything else a display case
        if (activity.getIntent().getStringExtra("types").equals("21")) {
            hashMap.put("wpg_id", Utils.isNull(activity.getIntent().getStringExtra("wpg_id")) ? "" : activity.getIntent().getStringExtra("wpg_id"));
        } else {
            hashMap.put("wpc_id", Utils.isNull(activity.getIntent().getStringExtra("wpg_id")) ? "" : activity.getIntent().getStringExtra("wpg_id"));
        }

        DataRequestModel dataExchangeModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (!Utils.isNullObject(data)) {
                    try {
                        JSONObject object = new JSONObject(data);
                        JSONObject jsonObject;
                        LookBean newLookDetailsBean = new LookBean();
                        if (!Utils.isNull(object.optString("user_pic", ""))) {
                            newLookDetailsBean.setUser_pic(object.optString("user_pic", "").contains("http") ? object.optString("user_pic", "") : Common.Img_path + object.optString("user_pic", ""));
                        }
                        // A field that exists in a wpg_ form and a wpc_ form is read from
                        // whichever key is present, with wpg_ preferred. For example, a reply
                        // holding only wpc_memo fills the content from wpc_memo.
                        newLookDetailsBean.setWp_id(object.has("wp_id") ? object.optString("wp_id", "") : "");
                        newLookDetailsBean.setUser_name(object.optString("user_name", ""));
                        newLookDetailsBean.setUser_id(object.has("wpg_user_id") ? object.optString("wpg_user_id", "") : object.optString("wpc_user_id", ""));
                        // The share id is taken from the reply, not from the intent, so the bean
                        // reflects what the server returned.
                        newLookDetailsBean.setShare_id(object.has("wpg_id") ? object.optString("wpg_id", "") : object.optString("wpc_id", ""));
                        newLookDetailsBean.setShare_add_date(object.has("wpg_add_time") ? object.optString("wpg_add_time", "") : object.optString("wpc_add_time", ""));
                        newLookDetailsBean.setShare_shop_name(object.optString("shop_name", ""));
                        newLookDetailsBean.setShare_content(object.has("wpg_memo") ? object.optString("wpg_memo", "") : object.optString("wpc_memo", ""));
                        // The type label depends on whether wpg_memo exists, not on the "types"
                        // extra, so it follows the shape of the reply.
                        newLookDetailsBean.setShare_type_value(object.has("wpg_memo") ? "主推指引" : "陈列案列");
                        newLookDetailsBean.setShop_code(object.optString("shop_code", ""));
                        newLookDetailsBean.setShare_state(object.optString("share_state", ""));
                        newLookDetailsBean.setRol_type(object.optString("rol_type", ""));
                        newLookDetailsBean.setDep_name(object.optString("dep_name", ""));
                        newLookDetailsBean.setShop_name(object.optString("shop_name", ""));
                        newLookDetailsBean.setIs_liked(object.optString("is_liked", "0"));
                        newLookDetailsBean.setShare_url(object.has("wpg_url") ? object.optString("wpg_url", "") : object.optString("wpc_url", ""));
                        newLookDetailsBean.setShare_forward_count(object.has("wpg_forward_count") ? object.optString("wpg_forward_count", "") : object.optString("wpc_forward_count", ""));
                        // Images come from "pic" here rather than data_img, but they get the same
                        // http-or-prefix handling and one PhotoInfo per entry.
                        jsonObject = object.optJSONObject("pic");
                        if (jsonObject != null) {
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            if (jsonArray != null) {
                                ArrayList<PhotoInfo> arrayList = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    if (!Utils.isNull(jsonArray.optString(i))) {
                                        photoInfo.url = jsonArray.optString(i).contains("http") ? jsonArray.optString(i) : Common.Img_path + jsonArray.optString(i);
                                    }
                                    arrayList.add(photoInfo);
                                }
                                newLookDetailsBean.setImgList(arrayList);
                            }
                        }
                        jsonObject = object.optJSONObject("data_comment");
                        // The comment and like counts choose between wpg_ and wpc_ keys by
                        // presence, the same way as the fields above.
                        newLookDetailsBean.setShare_comment_count(object.optString(object.has("wpg_comment_count") ? "wpg_comment_count" : "wpc_comment_count", ""));
                        JSONArray jsonArray = jsonObject == null ? null : jsonObject.optJSONArray("data");
                        ArrayList<ReviewRecordsBean> reviewRecordsBeanArrayList = new ArrayList<>();
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                ReviewRecordsBean reviewRecordsBean = new ReviewRecordsBean();
                                reviewRecordsBean.setUser_name(jsonObject1.optString("user_name", ""));
                                reviewRecordsBean.setUser_pic(jsonObject1.optString("user_pic", ""));
                                // Both the content key and the date key are chosen by whether the
                                // comment has wpgc_add_date. A comment without that date is read
                                // from wpcc_content and wpcc_add_date.
                                reviewRecordsBean.setSc_content(jsonObject1.optString(jsonObject1.has("wpgc_add_date") ? "wpgc_content" : "wpcc_content", ""));
                                reviewRecordsBean.setSc_add_date(jsonObject1.has("wpgc_add_date") ? jsonObject1.optString("wpgc_add_date", "") : jsonObject1.optString("wpcc_add_date", ""));
                                reviewRecordsBeanArrayList.add(reviewRecordsBean);
                            }
                        }
                        jsonObject = object.optJSONObject("data_like");
                        newLookDetailsBean.setShare_liked_count(object.optString(object.has("wpg_liked_count") ? "wpg_liked_count" : "wpc_liked_count", ""));
                        // Liker names are joined with the same leading-comma scheme as in getData.
                        jsonArray = jsonObject == null ? null : jsonObject.optJSONArray("data");
                        String string = "";
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                jsonObject = jsonArray.optJSONObject(i);
                                string += "，" + jsonObject.optString("user_name", "");
                            }
                        }
                        // The edit flag is always false for guides and cases.
                        successCallBackInterface.onSuccess(newLookDetailsBean, string.contains("，") ? string.replaceFirst("，", "") : string, reviewRecordsBeanArrayList, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(data);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        // The same "types" check that chose the parameter key here picks the guide or case detail
        // endpoint, so the key and the endpoint always agree.
        dataExchangeModel.sendRequest(activity, hashMap, activity.getIntent().getStringExtra("types").equals("21") ? Common.HTTP_LSLAWEEKPLAN_GUIDEDETAIL : Common.HTTP_LSLAWEEKPLAN_CASEDETAIL, true);
    }

    @Override
    public void onMainGuideOrTheDisplayCaseGoodOrNotGoodData(Activity activity, String isLove, final OnLookFinishedListener successCallBackInterface) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (activity.getIntent().getStringExtra("types").equals("21")) {
            hashMap.put("wpg_id", activity.getIntent().getStringExtra("wpg_id"));
        } else {
            hashMap.put("wpc_id", activity.getIntent().getStringExtra("wpg_id"));
        }
        // The type sent is the opposite of the current state: isLove "1" sends "2", and any other
        // value sends "1".
        hashMap.put("type", isLove.equals("1") ? "2" : "1");
        DataRequestModel dataExchangeModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                successCallBackInterface.onGoodOrNotGoodSuccess(data);
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        // The raw reply goes to onGoodOrNotGoodSuccess unparsed, as in onGoodOrNotGoodData.
        dataExchangeModel.sendRequest(activity, hashMap, activity.getIntent().getStringExtra("types").equals("21") ? Common.HTTP_LSLAWEEKPLAN_ADDGUIDELIKED : Common.HTTP_LSLAWEEKPLAN_ADDCASELIKED, false);
    }

    @Override
    public void onMainGuideOrTheDisplayCaseCommentData(Activity activity, String content, final OnLookFinishedListener successCallBackInterface) {
        // Posts a comment on the current guide or case, using the id from the "wpg_id" extra.
        HashMap<String, String> hashMap = new HashMap<>();
        if (activity.getIntent().getStringExtra("types").equals("21")) {
            hashMap.put("wpg_id", activity.getIntent().getStringExtra("wpg_id"));
        } else {
            hashMap.put("wpc_id", activity.getIntent().getStringExtra("wpg_id"));
        }
        hashMap.put("content", content);
        // An empty comment shows a toast and sends nothing, and the listener is not called in that
        // case.
        if (Utils.isNull(content)) {
            ToastUtils.showTextToast(activity, "请输入评论内容");
        } else {
            DataRequestModel dataExchangeModel = new DataRequestModel(activity, new IRequestCallback() {
                @Override
                public void onSuccess(String data) {
                    successCallBackInterface.onCommentSuccess(data);
                }

                @Override
                public void onError(String error) {
                    successCallBackInterface.onError(error);
                }
            });
            // The guide or case comment endpoint is chosen by the same "types" check as the key
            // above.
            dataExchangeModel.sendRequest(activity, hashMap, activity.getIntent().getStringExtra("types").equals("21") ? Common.HTTP_LSLAWEEKPLAN_ADDGUIDECOMMENT : Common.HTTP_LSLAWEEKPLAN_ADDCASECOMMENT, false);
        }
    }

    @Override
    public void onMainGuideOrTheDisplayCaseShareData(final Activity activity, String content, String shareTypeText, final OnLookFinishedListener successCallBackInterface) {
        // The share link is built from shareTypeText, the item id, the page "guide.html" or
        // "case.html" chosen by "types", and the content. Only the WEIXIN and WEIXIN_CIRCLE
        // targets are offered. Nothing is sent to the server until the share dialog reports back.
        new ShareAction(activity).withText(content).withMedia(Utils.getShareGuideUrl(shareTypeText, activity.getIntent().getStringExtra("wpg_id"), activity.getIntent().getStringExtra("types").equals("21") ? "guide.html" : "case.html", content)).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // A completed share posts state "1" to the matching forward endpoint. The count
                // from forward_count, default "0", then goes to onShareSuccess.
                HashMap<String, String> hashMap = new HashMap<>();
                if (activity.getIntent().getStringExtra("types").equals("21")) {
                    hashMap.put("wpg_id", activity.getIntent().getStringExtra("wpg_id"));
                } else {
                    hashMap.put("wpc_id", activity.getIntent().getStringExtra("wpg_id"));
                }
                hashMap.put("state", "1");
                DataRequestModel dataExchangeModel = new DataRequestModel(activity, new IRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // As in onShareData, an empty or unparsable reply reaches onError with the
                        // raw text.
                        if (!Utils.isNullObject(data)) {
                            try {
                                JSONObject object = new JSONObject(data);
                                successCallBackInterface.onShareSuccess(object.optString("forward_count", "0"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                successCallBackInterface.onError(data);
                            }
                        } else {
                            successCallBackInterface.onError(data);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        successCallBackInterface.onError(error);
                    }
                });
                dataExchangeModel.sendRequest(activity, hashMap, activity.getIntent().getStringExtra("types").equals("21") ? Common.HTTP_LSLAWEEKPLAN_ADDGUIDEFORWARD : Common.HTTP_LSLAWEEKPLAN_ADDCASEFORWARD, false);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // A failed share still posts a forward record, this time with state "0", and still
                // reports the returned count through onShareSuccess, so the listener sees success
                // on that path as well.
                HashMap<String, String> hashMap = new HashMap<>();
                if (activity.getIntent().getStringExtra("types").equals("21")) {
                    hashMap.put("wpg_id", activity.getIntent().getStringExtra("wpg_id"));
                } else {
                    hashMap.put("wpc_id", activity.getIntent().getStringExtra("wpg_id"));
                }
                hashMap.put("state", "0");
                DataRequestModel dataExchangeModel = new DataRequestModel(activity, new IRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (!Utils.isNullObject(data)) {
                            try {
                                JSONObject object = new JSONObject(data);
                                successCallBackInterface.onShareSuccess(object.optString("forward_count", "0"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                successCallBackInterface.onError(data);
                            }
                        } else {
                            successCallBackInterface.onError(data);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        successCallBackInterface.onError(error);
                    }
                });
                dataExchangeModel.sendRequest(activity, hashMap, activity.getIntent().getStringExtra("types").equals("21") ? Common.HTTP_LSLAWEEKPLAN_ADDGUIDEFORWARD : Common.HTTP_LSLAWEEKPLAN_ADDCASEFORWARD, false);
            }

            // Starting or cancelling a share sends nothing and leaves the listener uncalled.
            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        }).open();
    }
}
