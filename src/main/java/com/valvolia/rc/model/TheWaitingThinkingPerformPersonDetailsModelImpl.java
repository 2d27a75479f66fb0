/*
 * Sends a new task to the server and loads a task's details, deriving from them the values the
 * screen needs. getDetailsData maps the response onto a Gson bean. It then builds a JSON array
 * text of remark pictures and a comma-joined string of executor ids. It reports the manager list
 * in one of two forms, chosen by task_state in the request map. After that list callback it calls
 * onDetailsSuccess with the bean and the two derived strings, so a successful load produces two
 * callbacks.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingPerformPersonDetailsFinishedListener;
import com.valvolia.rc.bean.NewTheWaitingThinkingPerformPersonBean;
import com.valvolia.rc.bean.TheWaitingThinkingPerformPersonDetailsBean;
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

public class TheWaitingThinkingPerformPersonDetailsModelImpl implements TheWaitingThinkingPerformPersonDetailsModel {
    @Override
    public void getData(Activity activity, HashMap map, final OnTheWaitingThinkingPerformPersonDetailsFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The listener receives only the reply's text field, which is empty when
                        // absent; malformed JSON goes to onError with the raw reply.
                        successCallBackInterface.onSuccess(jsonObject.optString("text", ""));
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
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLATASK_TASKNEW, true);
    }

    @Override
    public void getDetailsData(Activity activity, final HashMap map, String url, final OnTheWaitingThinkingPerformPersonDetailsFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    // The whole body is mapped onto the details bean. The derived strings below
                    // stay empty when their source lists are null or empty.
                    TheWaitingThinkingPerformPersonDetailsBean bean = GsonUtils.GsonToBean(result, TheWaitingThinkingPerformPersonDetailsBean.class);
                    String urls = "";
                    if (bean.getRemark_pic() != null && bean.getRemark_pic().size() > 0) {
                        JSONArray jsonArray = new JSONArray();
                        for (String url : bean.getRemark_pic()) {
                            jsonArray.put(url);
                        }
                        // The pictures are joined as JSON array text; for example, pictures a.jpg
                        // and b.jpg give ["a.jpg","b.jpg"].
                        urls = "" + jsonArray;
                    }

                    String userIds = "";
                    if (bean.getTask_users() != null && bean.getTask_users().size() > 0) {
                        for (TheWaitingThinkingPerformPersonDetailsBean.TaskUsersBean task_user : bean.getTask_users()) {
                            // Each id is preceded by a comma, so users 5 and 9 give ",5,9"; the
                            // replaceFirst below then removes only the leading comma, giving
                            // "5,9".
                            userIds = userIds + "," + task_user.getUser_id();
                        }
                        if (userIds.contains(",")) {
                            userIds = userIds.replaceFirst(",", "");
                        }
                    }

                    // task_state 为 "1" 时返回可编辑的执行人列表
                    if (!map.get("task_state").equals("1")) {
                        // For any state other than "1", the managers are passed through as
                        // read-only beans, with an empty list when the field is absent.
                        successCallBackInterface.onNotEditorListSuccess(bean.getTask_managers() != null ? (ArrayList<TheWaitingThinkingPerformPersonDetailsBean.TaskManagersBean>) bean.getTask_managers() : new ArrayList<>());
                    } else {
                        ArrayList<NewTheWaitingThinkingPerformPersonBean> userBeans = new ArrayList<>();
                        if (bean.getTask_managers() != null)
                        for (TheWaitingThinkingPerformPersonDetailsBean.TaskManagersBean task_manager : bean.getTask_managers()) {
                            NewTheWaitingThinkingPerformPersonBean userBean = new NewTheWaitingThinkingPerformPersonBean();
                            // For state "1", each manager is copied into an editable person bean.
                            // Every field is converted with "" + value, so a null field becomes
                            // the text "null".
                            userBean.setUser_id("" + task_manager.getTmuser_id());
                            userBean.setUser_name("" + task_manager.getUser_name());
                            userBean.setDep_name("" + task_manager.getDep_name());
                            userBean.setTit_name("" + task_manager.getTit_name());
                            userBean.setUser_sale_group_code("" + task_manager.getUser_sale_group_code());
                            userBean.setShop_count("" + task_manager.getShop_count());
                            userBeans.add(userBean);
                        }
                        successCallBackInterface.onEditorListSuccess(userBeans);
                    }
                    // This runs after whichever list callback was chosen above, with the
                    // empty-string defaults when no pictures or users were present.
                    successCallBackInterface.onDetailsSuccess(bean, urls, userIds);

                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String content) {
                successCallBackInterface.onError(content);
            }
        });
        dataRequestModel.sendRequest(activity, map, url, true);
    }
}
