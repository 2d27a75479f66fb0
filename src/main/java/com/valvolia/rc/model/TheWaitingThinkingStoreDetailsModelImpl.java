/*
 * Fetches and reshapes server data for a task's store detail screen through four requests. Each
 * builds a DataRequestModel with an anonymous IRequestCallback, and all results go to the one
 * listener passed in. getData flattens a single response into one mixed list. Index 0 is a type-1
 * header bean, index 1 is a type-2 result bean, and each comment then adds a type-3 bean. The
 * check and like requests pass on only the response's "text" field. The comment request maps the
 * whole response through Gson. In the JSON-parsing methods, an empty result or a parse failure
 * goes to onError with the raw result.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingStoreDetailsFinishedListener;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.bean.TheWaitingThinkingStoreDetailsOneBean;
import com.valvolia.rc.bean.TheWaitingThinkingStoreDetailsThreeBean;
import com.valvolia.rc.bean.TheWaitingThinkingStoreDetailsTwoBean;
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

/**
 * Has no fields, so each call creates its own request and callback, and concurrent calls share no
 * state.
 */
public class TheWaitingThinkingStoreDetailsModelImpl implements TheWaitingThinkingStoreDetailsModel {

    @Override
    public void getData(Activity activity, HashMap map, OnTheWaitingThinkingStoreDetailsFinishedListener successCallBackInterface) {
        // Posts the map to the store-detail endpoint. The final flag is true here, while the
        // check, like and comment requests pass false.
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // A null or empty result, as judged by Utils.isNullObject, skips parsing and is
                // handed to onError unchanged.
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The order of adds fixes the list layout: header first, result bean
                        // second, comments after. The type values 1, 2 and 3 tell the three bean
                        // kinds apart within the one list.
                        ArrayList<BaseBean> baseBeans = new ArrayList<>();
                        TheWaitingThinkingStoreDetailsOneBean oneBean = new TheWaitingThinkingStoreDetailsOneBean();
                        oneBean.setType(1);
                        // optString with a "" default turns missing keys into empty strings. Only
                        // the JSONObject constructor in this block can throw JSONException.
                        oneBean.setTask_detail_id(jsonObject.optString("task_detail_id", ""));
                        oneBean.setTask_id(jsonObject.optString("task_id", ""));
                        oneBean.setFquser_id(jsonObject.optString("fquser_id", ""));
                        oneBean.setFquser_name(jsonObject.optString("fquser_name", ""));
                        oneBean.setTask_name(jsonObject.optString("task_name", ""));
                        oneBean.setTask_remark(jsonObject.optString("task_remark", ""));
                        oneBean.setTask_attachment(jsonObject.optString("task_attachment", ""));
                        oneBean.setTask_state(jsonObject.optString("task_state", ""));
                        oneBean.setDetail_state(jsonObject.optString("detail_state", ""));
                        oneBean.setCheck_state(jsonObject.optString("check_state", ""));
                        oneBean.setTask_result1(jsonObject.optString("task_result1", ""));
                        oneBean.setShop_code(jsonObject.optString("shop_code", ""));
                        oneBean.setShop_name(jsonObject.optString("shop_name", ""));
                        oneBean.setZxuser_id(jsonObject.optString("zxuser_id", ""));
                        oneBean.setZxuser_name(jsonObject.optString("zxuser_name", ""));
                        oneBean.setCan_check(jsonObject.optString("can_check", ""));
                        oneBean.setDetail_new(jsonObject.optString("detail_new", ""));
                        oneBean.setDetail_state_text(jsonObject.optString("detail_state_text", ""));
                        // The array is stored as its JSON text, for example ["a.jpg","b.jpg"]. If
                        // the key is absent, null + "" gives the literal text "null".
                        oneBean.setRemark_pic(jsonObject.optJSONArray("remark_pic") + "");
                        // Comma-separated ids of the task users
                        JSONArray taskUsers = jsonObject.optJSONArray("task_users");
                        String users = "";
                        if (taskUsers != null && taskUsers.length() > 0) {
                            for (int i = 0; i < taskUsers.length(); i++) {
                                // Each id is added with a leading comma. For user ids 5 and 7 the
                                // loop builds ",5,7".
                                users = users + "," + taskUsers.optJSONObject(i).optString("user_id", "");
                            }
                        }
                        // replaceFirst drops only the leading comma, so ",5,7" becomes "5,7". With
                        // no users the string stays "" and this branch is skipped.
                        if (users.contains(",")) {
                            users = users.replaceFirst(",", "");
                        }
                        oneBean.setUsers(users);
                        baseBeans.add(oneBean);

                        // The result bean repeats several header fields (task_id, task_state,
                        // can_check, task_detail_id, zxuser_id, task_result1), so it carries them
                        // itself instead of reading them from the header bean.
                        TheWaitingThinkingStoreDetailsTwoBean twoBean = new TheWaitingThinkingStoreDetailsTwoBean();
                        twoBean.setType(2);
                        twoBean.setTask_id(jsonObject.optString("task_id", ""));
                        twoBean.setTask_result1(jsonObject.optString("task_result1", ""));
                        twoBean.setResult_pic(jsonObject.optJSONArray("result_pic") + "");
                        twoBean.setTask_state(jsonObject.optString("task_state", ""));
                        twoBean.setCan_check(jsonObject.optString("can_check", ""));
                        twoBean.setTask_detail_id(jsonObject.optString("task_detail_id", ""));
                        twoBean.setComment_count(jsonObject.optString("comment_count", ""));
                        twoBean.setLiked_count(jsonObject.optString("liked_count", ""));
                        // detail_new defaults to "N" here, whereas the header bean defaults the
                        // same key to "".
                        twoBean.setDetail_new(jsonObject.optString("detail_new", "N"));
                        twoBean.setUrl(jsonObject.optString("url", ""));
                        twoBean.setZxuser_id(jsonObject.optString("zxuser_id", ""));
                        // result_pic is read a second time: its raw text went into setResult_pic
                        // above, and here it becomes PhotoInfo objects.
                        JSONArray resultPics = jsonObject.optJSONArray("result_pic");
                        if (resultPics != null && resultPics.length() > 0) {
                            ArrayList<PhotoInfo> pics = new ArrayList<>();
                            for (int i = 0; i < resultPics.length(); i++) {
                                // Blank entries are skipped, so the photo list can be shorter than
                                // the JSON array.
                                if (!Utils.isNull(resultPics.optString(i))) {
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    // A value that contains "http" is used as it is. Any other
                                    // value, such as "img/1.jpg", gets Common.Img_path put in
                                    // front of it.
                                    photoInfo.url = resultPics.optString(i).contains("http") ? resultPics.optString(i) : Common.Img_path + resultPics.optString(i);
                                    pics.add(photoInfo);
                                }
                            }
                            // setPhotoInfo is called only for a non-empty array. When result_pic
                            // is missing or empty, the bean's photo list is never set here.
                            twoBean.setPhotoInfo(pics);
                        }
                        baseBeans.add(twoBean);

                        // Comments become type-3 beans appended in server order after the result
                        // bean. With no comments the list holds just the two fixed beans.
                        JSONArray commentsArray = jsonObject.optJSONArray("comments");
                        if (commentsArray != null && commentsArray.length() > 0) {
                            for (int i = 0; i < commentsArray.length(); i++) {
                                TheWaitingThinkingStoreDetailsThreeBean threeBean = new TheWaitingThinkingStoreDetailsThreeBean();
                                threeBean.setType(3);
                                JSONObject comment = commentsArray.optJSONObject(i);
                                threeBean.setAdd_time(comment.optString("add_time", ""));
                                threeBean.setUser_id(comment.optString("user_id", ""));
                                threeBean.setUser_name(comment.optString("user_name", ""));
                                threeBean.setUser_pic(comment.optString("user_pic", ""));
                                threeBean.setContent(comment.optString("content", ""));
                                baseBeans.add(threeBean);
                            }
                        }
                        // The listener gets the finished list once, after every bean has been
                        // built.
                        successCallBackInterface.onSuccess(baseBeans);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On a parse failure the raw response text, not the exception, reaches the
                        // listener.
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
        }).sendRequest(activity, map, Common.HTTP_LSLATASK_DETAILSHOP, true);
    }

    @Override
    public void getTheExecutionResultData(Activity activity, HashMap map, OnTheWaitingThinkingStoreDetailsFinishedListener successCallBackInterface) {
        // Posts to the check endpoint and passes the response's "text" field to
        // onTheExecutionResultSuccess, or "" when that field is absent.
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        successCallBackInterface.onTheExecutionResultSuccess(jsonObject.optString("text", ""));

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
        }).sendRequest(activity, map, Common.HTTP_LSLATASK_DETAILCHECK, false);
    }

    @Override
    public void getGoodOrNotData(Activity activity, HashMap map, OnTheWaitingThinkingStoreDetailsFinishedListener successCallBackInterface) {
        // Posts to the like endpoint and reports the response's "text" field, defaulting to "",
        // through onGoodOrNotSuccess.
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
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
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLATASK_DETAILLIKE, false);
    }

    @Override
    public void getCommentData(Activity activity, HashMap map, OnTheWaitingThinkingStoreDetailsFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    // Gson maps the whole response to one comment bean. The type is then set to 3
                    // so the bean matches the comment rows that getData builds.
                    TheWaitingThinkingStoreDetailsThreeBean threeBean = GsonUtils.GsonToBean(result, TheWaitingThinkingStoreDetailsThreeBean.class);
                    threeBean.setType(3);
                    successCallBackInterface.onCommentSuccess(threeBean);
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLATASK_DETAILCOMMENT, false);
    }
}
