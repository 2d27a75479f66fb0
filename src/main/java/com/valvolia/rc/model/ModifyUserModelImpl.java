/*
 * Runs the user-related requests and maps each reply onto OnModifyUserFinishedListener. Details
 * are converted whole into a ModifyUserBean, while edit and unbundling replies are reduced to
 * their "text" field. Deletion works differently: it first shows a WarningDialogFragment and only
 * builds and sends the delete request inside the dialog's callback, so nothing reaches the server
 * unless that callback fires. Every delete outcome, good or bad, arrives through onDeleteSuccess
 * with a boolean flag instead of onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.valvolia.rc.Interface.OnModifyUserFinishedListener;
import com.valvolia.rc.bean.ModifyUserBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyUserModelImpl implements ModifyUserModel {

    @Override
    public void getDetailsData(Activity activity, HashMap map, final OnModifyUserFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)){
                    // The whole body goes to GsonUtils.GsonToBean with no JSON parsing of its own,
                    // so no JSONException handling exists on this path.
                    ModifyUserBean bean = GsonUtils.GsonToBean(response, ModifyUserBean.class);

                    successCallBackInterface.onDetailsSuccess(bean);
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }

        });

        model.sendRequest(activity, map, Common.HTTP_LSLAMY_USERINFO, true);
    }

    @Override
    public void getNewMakeData(Activity activity, HashMap map, final OnModifyUserFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)){
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only the reply's "text" field reaches setNewMakeSuccess, as an empty
                        // string when missing.
                        successCallBackInterface.setNewMakeSuccess(jsonObject.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }

        });

        model.sendRequest(activity, map, Common.HTTP_LSLAMY_EDITUSER, true);
    }

    @Override
    public void getDeleteData(final Activity activity, FragmentManager manager, final String edit_user_id, final OnModifyUserFinishedListener successCallBackInterface) {
        WarningDialogFragment dialogFragment = new WarningDialogFragment();
        // The callback firing is what triggers the request; its data argument is not used.
        dialogFragment.setContentText(activity, new WarningDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String data) {
                HashMap<String, String> map = new HashMap<>();
                // An id that Utils.isNull flags is sent as an empty string instead.
                map.put("edit_user_id", Utils.isNull(edit_user_id) ? "" : edit_user_id);

                DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (!Utils.isNullObject(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // true marks success, and the message is the reply's "text" field.
                                successCallBackInterface.onDeleteSuccess(jsonObject.optString("text", ""), true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure, an empty response and a transport error all
                                // report the same fixed failure text with false, so the server's
                                // own error text is not passed on.
                                successCallBackInterface.onDeleteSuccess("删除失败", false);
                            }
                        } else {
                            successCallBackInterface.onDeleteSuccess("删除失败", false);
                        }
                    }

                    @Override
                    public void onError(String response) {
                        successCallBackInterface.onDeleteSuccess("删除失败", false);
                    }
                });

                model.sendRequest(activity, map, Common.HTTP_LSLAMY_DELUSER, true);
            }
        }, "是否确定删除此用户？", "提示");

        dialogFragment.show(manager, "ModifyGroupActivity_DeleteData");
        // show() only schedules the fragment transaction; running pending transactions at once
        // creates the dialog, so getDialog() on the next line returns it instead of null.
        manager.executePendingTransactions();
        // Touches outside the dialog no longer cancel it.
        dialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void getUnbundlingEquipmentData(Activity activity, HashMap map, final OnModifyUserFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The reply's "text" field goes to setUnbundlingEquipmentSuccess, empty
                        // when absent.
                        successCallBackInterface.setUnbundlingEquipmentSuccess(jsonObject.optString("text", ""));

                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }

        });

        // The map is sent to the DELETEMACCODE endpoint exactly as the caller built it.
        model.sendRequest(activity, map, Common.HTTP_LSLAMY_DELETEMACCODE, true);
    }
}
