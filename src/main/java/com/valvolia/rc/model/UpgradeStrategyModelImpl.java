/*
 * Flattens a two-level reply into a single list: each group in "data" becomes a header bean
 * followed by one bean for each of its rules. Headers get type 1 and use their "title" as
 * rule_name. Rules get type 2, except that the last rule of every group other than the final one
 * gets type 3. Only the final group's header is flagged with setShop(true). The list is built by
 * hand from the JSON, without GsonUtils, and delivered in one onSuccess call.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnUpgradeStrategyFinishedListener;
import com.valvolia.rc.bean.UpgradeStrategyBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeStrategyModelImpl implements UpgradeStrategyModel {

    @Override
    public void getData(Activity activity, HashMap map, OnUpgradeStrategyFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String value) {
                if (!Utils.isNullObject(value)) {
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        // A list is built and delivered only when the data array exists and has at
                        // least one group.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<UpgradeStrategyBean> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // The final group has its own branch: its header gets
                                // setShop(true) and none of its rules gets type 3. E.g. group A
                                // with 2 rules and group B with 1 rule give: A header type 1, rule
                                // type 2, rule type 3, B header type 1 flagged, rule type 2.
                                if (i == jsonArray.length() - 1) {
                                    JSONObject shopObject = jsonArray.optJSONObject(i);
                                    UpgradeStrategyBean shopBean = new UpgradeStrategyBean();
                                    shopBean.setType(1);
                                    shopBean.setRule_name(shopObject.optString("title", ""));
                                    shopBean.setShop(true);
                                    list.add(shopBean);
                                    JSONArray shopArray = shopObject.optJSONArray("data");
                                    // A group with no data array, or an empty one, still adds its
                                    // header to the list.
                                    if (shopArray != null && shopArray.length() > 0) {
                                        for (int j = 0; j < shopArray.length(); j++) {
                                            JSONObject itemObject = shopArray.optJSONObject(j);
                                            UpgradeStrategyBean itemBean = new UpgradeStrategyBean();
                                            // Every rule field falls back to "" when missing, and
                                            // rule_order_seq is kept as a string.
                                            itemBean.setRule_code(itemObject.optString("rule_code", ""));
                                            itemBean.setRule_name(itemObject.optString("rule_name", ""));
                                            itemBean.setRule_content(itemObject.optString("rule_content", ""));
                                            itemBean.setRule_red_word(itemObject.optString("rule_red_word", ""));
                                            itemBean.setRule_order_seq(itemObject.optString("rule_order_seq", ""));
                                            itemBean.setType(2);
                                            list.add(itemBean);
                                        }
                                    }
                                } else {
                                    JSONObject shopObject = jsonArray.optJSONObject(i);
                                    UpgradeStrategyBean shopBean = new UpgradeStrategyBean();
                                    shopBean.setType(1);
                                    shopBean.setRule_name(shopObject.optString("title", ""));
                                    shopBean.setShop(false);
                                    list.add(shopBean);
                                    JSONArray shopArray = shopObject.optJSONArray("data");
                                    if (shopArray != null && shopArray.length() > 0) {
                                        for (int j = 0; j < shopArray.length(); j++) {
                                            JSONObject itemObject = shopArray.optJSONObject(j);
                                            UpgradeStrategyBean itemBean = new UpgradeStrategyBean();
                                            itemBean.setRule_code(itemObject.optString("rule_code", ""));
                                            itemBean.setRule_name(itemObject.optString("rule_name", ""));
                                            itemBean.setRule_content(itemObject.optString("rule_content", ""));
                                            itemBean.setRule_red_word(itemObject.optString("rule_red_word", ""));
                                            itemBean.setRule_order_seq(itemObject.optString("rule_order_seq", ""));
                                            // Type 3 marks the closing rule of a non-final group,
                                            // so a group with a single rule gets type 3 on that
                                            // rule.
                                            if (j == shopArray.length() - 1) {
                                                itemBean.setType(3);
                                            } else {
                                                itemBean.setType(2);
                                            }
                                            list.add(itemBean);
                                        }
                                    }
                                }
                            }
                            // The listener gets the list only after every group is processed, in
                            // the order the server sent them.
                            successCallBackInterface.onSuccess(list);
                        }
                    } catch (JSONException e) {
                        // A reply that is not a JSON object is reported through onError with the
                        // raw text.
                        e.printStackTrace();
                        successCallBackInterface.onError(value);
                    }
                }
            }

            @Override
            public void onError(String value) {
                successCallBackInterface.onError(value);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAMY_UPGRADE, true);
    }

}
