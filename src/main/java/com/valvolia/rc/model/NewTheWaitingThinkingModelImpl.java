/*
 * Checks and sends a new-task request, and fetches the executor and shop lists that feed it.
 * getData keeps the two adapters it is given in fields, then reads them through getPerformPerson,
 * which joins executor user ids, or getTaskShops, which builds a JSON array of shops and also sets
 * isAllHaveExecutor. A tour task sends that array as text, and any other task sends the id list. A
 * failed check shows a toast and sends nothing.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewTheWaitingThinkingFinishedListener;
import com.valvolia.rc.adapter.NewTheWaitingThinkingAdapter;
import com.valvolia.rc.adapter.NewTheWaitingThinkingPerformPersonAdapter;
import com.valvolia.rc.bean.NewTheWaitingThinkingPerformPersonBean;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewTheWaitingThinkingModelImpl implements NewTheWaitingThinkingModel {
    private NewTheWaitingThinkingAdapter adapter;
    private NewTheWaitingThinkingPerformPersonAdapter performPersonAdapter;
    /**
     * Written only by getTaskShops: true when it stopped at a shop without a user name, false when
     * every shop had one; an empty shop list leaves the previous value, which starts as true.
     */
    private boolean isAllHaveExecutor = true;

    @Override
    public void getData(Activity activity, final HashMap map, NewTheWaitingThinkingAdapter adapter, NewTheWaitingThinkingPerformPersonAdapter performPersonAdapter, boolean isTour, final OnNewTheWaitingThinkingFinishedListener successCallBackInterface) {
        this.adapter = adapter;
        this.performPersonAdapter = performPersonAdapter;
        // "1" marks a tour task and "2" any other; this key and task_shops are written into the
        // caller's map even when a check below then returns.
        map.put("task_type", isTour ? "1" : "2");
        if (!isTour) {
            String person = getPerformPerson();
            if (Utils.isNull((String) map.get("task_name"))) {
                ToastUtils.showTextToast(activity, "事项名称不能为空");
                return;
            } else if (Utils.isNull(person)) {
                ToastUtils.showTextToast(activity, "执行人不能为空");
                return;
            }
            map.put("task_managers", person);
        } else {
            // The call has to come before the checks because it refreshes isAllHaveExecutor; a
            // JSONArray plus "" gives its JSON text, e.g. [{"shop_code":"A1","user_id":"5"}].
            map.put("task_shops", getTaskShops() + "");
            if (Utils.isNull((String) map.get("task_name"))) {
                ToastUtils.showTextToast(activity, "事项名称不能为空");
                return;
            } else if (isAllHaveExecutor) {
                ToastUtils.showTextToast(activity, "店铺执行人不能为空");
                return;
            }
        }
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullObject(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        successCallBackInterface.onSuccess(jsonObject.optString("text", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(json);
                    }
                } else {
                    successCallBackInterface.onError(json);
                }
            }

            @Override
            public void onError(String json) {
                successCallBackInterface.onError(json);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLATASK_TASKNEW, true);

    }

    @Override
    public void getPerformPersonData(Activity activity, HashMap map, final OnNewTheWaitingThinkingFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullArray(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // A missing "data" gives null from optJSONArray, so GsonToList receives
                        // the text "null".
                        String data = jsonObject.optJSONArray("data") + "";
                        ArrayList list = (ArrayList) GsonUtils.GsonToList(data, NewTheWaitingThinkingPerformPersonBean.class);
                        successCallBackInterface.onPerformPersonSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(json);
                }
            }

            @Override
            public void onError(String json) {
                successCallBackInterface.onError(json);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLATASK_LEADERLIST, false);
    }

    @Override
    public void getPerformShopData(Activity activity, HashMap map, final OnNewTheWaitingThinkingFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullArray(json)) {
                    // The whole reply, not a "data" field, is read as the shop list.
                    ArrayList list = (ArrayList) GsonUtils.GsonToList(json, TheWaitingThinkingDetailsBean.TaskShopsBean.class);
                    // Codes are joined with a leading comma that replaceFirst then drops, e.g. A1
                    // and B2 give ",A1,B2" and then "A1,B2"; an empty list leaves "".
                    String str = "";
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        TheWaitingThinkingDetailsBean.TaskShopsBean bean = (TheWaitingThinkingDetailsBean.TaskShopsBean) iterator.next();
                        str += "," + bean.getShop_code();
                    }
                    if (str.contains(",")) {
                        str = str.replaceFirst(",", "");
                    }
                    successCallBackInterface.onPerformShopSuccess(list, str);
                } else {
                    successCallBackInterface.onError(json);
                }
            }

            @Override
            public void onError(String json) {
                successCallBackInterface.onError(json);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLATASK_TASKSHOPS, false);
    }

    /**
     * Adds shop_code and user_id for each shop in adapter order until the first shop whose user
     * name Utils.isNull flags, and that shop and those after it are left out. With three shops
     * where the second lacks a name, the array holds only the first. The adapter field must
     * already be set, as getData does.
     */
    public JSONArray getTaskShops() {
        JSONArray array = new JSONArray();
        if (adapter.getDataListSize() > 0) {
            Iterator iterator = adapter.getDataList().iterator();
            while (iterator.hasNext()) {
                TheWaitingThinkingDetailsBean.TaskShopsBean bean = (TheWaitingThinkingDetailsBean.TaskShopsBean) iterator.next();
                JSONObject obj = new JSONObject();
                try {
                    obj.put("shop_code", bean.getShop_code());
                    obj.put("user_id", bean.getUser_id());
                    if (Utils.isNull(bean.getUser_name())) {
                        isAllHaveExecutor = true;
                        return array;
                    } else
                        isAllHaveExecutor = false;
                    array.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array;
    }

    /**
     * Joins executor user ids: ids 7 and 9 give ",7,9", and substring(1) drops the leading comma
     * to leave "7,9"; no beans give "".
     */
    public String getPerformPerson() {
        int size = performPersonAdapter.getDataListSize();
        String person = "";
        if (size > 0) {
            Iterator iterator = performPersonAdapter.getDataList().iterator();
            while (iterator.hasNext()) {
                NewTheWaitingThinkingPerformPersonBean bean = (NewTheWaitingThinkingPerformPersonBean) iterator.next();
                person += "," + bean.getUser_id();
            }
        }
        if (person.contains(",")) {
            person = person.substring(1, person.length());
        }
        return person;
    }
}
