/*
 * Loads one task's per-shop detail and handles likes, comments and pinning a shop to the top. The
 * detail load and the pin request both pass their responses to onCommon. It flattens the reply
 * into a mixed list: one header bean of type 1 for the task, followed by one type-2 bean per shop.
 * Like and comment calls parse their small replies into their own listener callbacks. getDoTopData
 * reads and reorders a list built by onCommon, so it depends on that layout, with the header at
 * position 0.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingOtherStoreFinishedListener;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.CommentItem;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.bean.TheWaitingThinkingOtherStoreOneBean;
import com.valvolia.rc.bean.TheWaitingThinkingOtherStoreTwoBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TheWaitingThinkingOtherStoreModelImpl implements TheWaitingThinkingOtherStoreModel {
    @Override
    public void getData(Activity activity, HashMap map, final OnTheWaitingThinkingOtherStoreFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                onCommon(result,successCallBackInterface);
            }

            @Override
            public void onError(String content) {
                successCallBackInterface.onError(content);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLATASK_DETAILSHOPS, true);
    }

    /**
     * Parses a task-detail response into the list shown on screen. Missing keys become empty
     * strings. Image paths without "http" are prefixed with Common.Img_path, so "a.jpg" becomes
     * Common.Img_path + "a.jpg", while a full URL is kept as is. An empty response or malformed
     * JSON is reported through onError instead of onSuccess.
     */
    private void onCommon(String result,final OnTheWaitingThinkingOtherStoreFinishedListener successCallBackInterface) {
        if (!Utils.isNullObject(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                ArrayList<BaseBean> beans = new ArrayList<>();
                TheWaitingThinkingOtherStoreOneBean oneBean = new TheWaitingThinkingOtherStoreOneBean();
                oneBean.setType(1);
                oneBean.setId(jsonObject.optString("id", ""));
                oneBean.setTask_name(jsonObject.optString("task_name", ""));
                oneBean.setTask_remark(jsonObject.optString("task_remark", ""));
                oneBean.setFquser_name(jsonObject.optString("fquser_name", ""));
                oneBean.setConfirm_time(jsonObject.optString("confirm_time", ""));
                oneBean.setTask_state_text(jsonObject.optString("task_state_text", ""));
                oneBean.setTask_attachment(jsonObject.optString("task_attachment", ""));
                JSONArray dataArray = jsonObject.optJSONArray("remark_pic");
                // A PhotoInfo is added for every array slot, even an empty one whose url is never
                // set, so the photo count matches the remark_pic length.
                if (dataArray != null && dataArray.length() > 0) {
                    ArrayList<PhotoInfo> onePhotoInfos = new ArrayList<>();
                    for (int j = 0; j < dataArray.length(); j++) {
                        PhotoInfo bean = new PhotoInfo();
                        if (!Utils.isNull(dataArray.optString(j))) {
                            bean.url = dataArray.optString(j).contains("http") ? dataArray.optString(j) : Common.Img_path + dataArray.optString(j);
                        }
                        onePhotoInfos.add(bean);
                    }
                    oneBean.setPhotoInfo(onePhotoInfos);
                }
                beans.add(oneBean);

                // Each entry in detail_data becomes one shop bean, appended after the header in
                // response order.
                JSONArray jsonArray = jsonObject.optJSONArray("detail_data");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject data = jsonArray.optJSONObject(i);
                        TheWaitingThinkingOtherStoreTwoBean bean = new TheWaitingThinkingOtherStoreTwoBean();
                        bean.setType(2);
                        // The initiator id is read from the top-level task object rather than from
                        // the shop entry, so every shop bean carries the same value.
                        bean.setFquser_id(jsonObject.optString("fquser_id", ""));
                        bean.setShop_name(data.optString("shop_name", ""));
                        bean.setShop_code(data.optString("shop_code", ""));
                        bean.setSubmit_time(data.optString("submit_time", ""));
                        bean.setDetail_state_text(data.optString("detail_state_text", ""));
                        bean.setTask_result1(data.optString("task_result1", ""));
                        bean.setLiked_count(data.optString("liked_count", ""));
                        bean.setComment_count(data.optString("comment_count", ""));
                        bean.setZxuser_name(data.optString("zxuser_name", ""));
                        bean.setTask_detail_id(data.optString("task_detail_id", ""));
                        bean.setUrl(data.optString("url", ""));
                        JSONArray imageArray = data.optJSONArray("result_pic");
                        if (imageArray != null && imageArray.length() > 0) {
                            ArrayList<PhotoInfo> photoInfos = new ArrayList<>();
                            for (int j = 0; j < imageArray.length(); j++) {
                                PhotoInfo bean1 = new PhotoInfo();
                                if (!Utils.isNull(imageArray.optString(j))) {
                                    bean1.url = imageArray.optString(j).contains("http") ? imageArray.optString(j) : Common.Img_path + imageArray.optString(j);
                                }
                                photoInfos.add(bean1);
                            }
                            bean.setPhotoInfo(photoInfos);
                        } else {
                            // Shops without result pictures get an empty list. The header's photo
                            // setter and a shop's comment setter are simply not called when their
                            // arrays are missing.
                            bean.setPhotoInfo(new ArrayList<PhotoInfo>());
                        }

                        JSONArray commentArray = data.optJSONArray("comments");
                        if (commentArray != null && commentArray.length() > 0) {
                            ArrayList<CommentItem> commentItems = new ArrayList<>();
                            for (int j = 0; j < commentArray.length(); j++) {
                                CommentItem commentItem = new CommentItem();
                                JSONObject object = commentArray.optJSONObject(j);
                                commentItem.setName(object.optString("user_name", ""));
                                // The avatar is set only when user_pic is non-empty, using the
                                // same http prefix rule as the images.
                                if (!Utils.isNull(object.optString("user_pic", ""))) {
                                    commentItem.setHeadUrl(object.optString("user_pic", "").contains("http") ? object.optString("user_pic", "") : Common.Img_path + object.optString("user_pic", ""));
                                }
                                commentItem.setTime(object.optString("add_time", ""));
                                commentItem.setCommentContent(object.optString("content", ""));
                                commentItems.add(commentItem);
                            }
                            bean.setCommentItems(commentItems);
                        }
                        beans.add(bean);
                    }
                }
                successCallBackInterface.onSuccess(beans);
            } catch (JSONException e) {
                e.printStackTrace();
                successCallBackInterface.onError(result);
            }
        } else {
            successCallBackInterface.onError(result);
        }
    }

    @Override
    public void getGoodOrNotData(Activity activity, HashMap map, final OnTheWaitingThinkingOtherStoreFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // For like or unlike, a parsable reply yields its text field, or an empty string
                // if that field is absent; malformed JSON goes to onError with the raw reply.
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        successCallBackInterface.onGoodOrNotSuccess(jsonObject.optString("text", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String content) {
                successCallBackInterface.onError(content);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLATASK_DETAILLIKE, false);
    }

    @Override
    public void getCommentData(Activity activity, HashMap map, final OnTheWaitingThinkingOtherStoreFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        // A successful comment reply describes the single new comment. It is built
                        // into one CommentItem with the same avatar prefix rule used in onCommon.
                        JSONObject jsonObject = new JSONObject(result);
                        CommentItem bean = new CommentItem();
                        if (!Utils.isNull(jsonObject.optString("user_pic", ""))) {
                            bean.setHeadUrl(jsonObject.optString("user_pic", "").contains("http") ? jsonObject.optString("user_pic", "") : Common.Img_path + jsonObject.optString("user_pic", ""));
                        }
                        bean.setCommentContent(jsonObject.optString("content", ""));
                        bean.setName(jsonObject.optString("user_name", ""));
                        bean.setTime(jsonObject.optString("add_time", ""));
                        successCallBackInterface.onCommentSuccess(bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String content) {
                successCallBackInterface.onError(content);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLATASK_DETAILCOMMENT, false);
    }

    @Override
    public void getDoTopData(Activity activity, ArrayList<BaseBean> beans, int index, final OnTheWaitingThinkingOtherStoreFinishedListener successCallBackInterface) {
        HashMap map = new HashMap();
        // The task id is read from the header bean, so position 0 must hold the
        // TheWaitingThinkingOtherStoreOneBean built by onCommon.
        map.put("id", ((TheWaitingThinkingOtherStoreOneBean)beans.get(0)).getId());
        TheWaitingThinkingOtherStoreTwoBean bean = (TheWaitingThinkingOtherStoreTwoBean) beans.get(index);
        //先删除选中的元素和头部实体，再把选中的元素放到首位，之后拼接所有门店编码
        beans.remove(index);
        beans.remove(0);
        beans.add(0, bean);
        String shops = "";
        // Every remaining element is cast to the shop bean, so this loop relies on the header
        // having been removed above.
        for (BaseBean baseBean : beans) {
            shops = shops + "," + ((TheWaitingThinkingOtherStoreTwoBean) baseBean).getShop_code();
        }
        map.put("shops", shops);
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // The pin reply is parsed the same way as a detail load, so the listener gets the
                // whole refreshed list through onSuccess.
                onCommon(result,successCallBackInterface);
            }

            @Override
            public void onError(String content) {
                successCallBackInterface.onError(content);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLATASK_SHOPTOP, false);
    }
}
