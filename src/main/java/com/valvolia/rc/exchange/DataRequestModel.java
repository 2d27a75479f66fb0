/*
 * Sends form requests and hands each reply to an IRequestCallback, after adding stored session and
 * login-setting values to every parameter map. sendRequest (POST) and sendGetRequest (GET) both
 * show the instance's loading dialog, build an HttpInfo tagged with the calling activity, and
 * dispatch it asynchronously through OkHttpUtil. A reply whose body text contains "reason" is
 * parsed as a JSON error; other successful replies go to onSuccess, and failed transports go to
 * onError. Only the POST path can end the session, by clearing stored credentials, broadcasting
 * "activity_finish2" and opening LoginActivity.
 */
package com.valvolia.rc.exchange;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.okhttplib.HttpInfo;
import com.okhttplib.callback.CallbackOk;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.LoginActivity;
import com.valvolia.rc.mineView.ExitActivityDialog;
import com.valvolia.rc.mineView.LoadingProgressDialog;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds one callback and one pair of dialogs, so every request sent through it
 * reports to the same IRequestCallback.
 */
public class DataRequestModel {
    private String TAG = "DataRequestModel";
    /**
     * Shared by all requests on this instance, so with overlapping requests the first reply to
     * arrive dismisses it for all of them.
     */
    private LoadingProgressDialog loadingProgressDialog;
    private IRequestCallback requestCallback;
    /**
     * Created lazily on the first is_jump reply and set back to null only after the user confirms
     * it, so repeated is_jump replies before then reuse the same dialog.
     */
    private ExitActivityDialog exitActivityDialog;

    /**
     * The activity here only builds the loading dialog; each request takes its own activity for
     * the tag, toasts, dialogs and navigation.
     */
    public DataRequestModel(final Activity activity, IRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
        loadingProgressDialog = LoadingProgressDialog.createDialog(activity);  //加载布局
    }

    /**
     * senRequest
     * @param activity
     * @param parameter  参数
     * @param URL   地址
     * @param loadShowFlag 显示加载动画是否调用true，false
     */
    public void sendRequest(final Activity activity, HashMap<String, String> parameter, String URL, final boolean loadShowFlag) {
        // With loadShowFlag false the dialog is not shown, but every reply path below still calls
        // dismiss on it.
        if (loadingProgressDialog != null) {
            if (loadShowFlag) {
                loadingProgressDialog.show();
            }
        }
        // The caller's map is modified in place, and any values it already holds for these keys
        // are overwritten, except "user".
        parameter.put("c", Utils.isNull(RCApplication.getUserData("c"))?"" :RCApplication.getUserData("c"));

        // A caller-supplied "user" wins; otherwise the stored value is used, which may be null.
        parameter.put("user", parameter.containsKey("user") ? parameter.get("user") : RCApplication.getUserData("user"));
        // When a setting is unset, a fixed default is sent in its place: "0" here, then "30", "5",
        // "8", "90", "0", "1" and "0" for the keys that follow.
        parameter.put("is_login_check_pwd", Utils.isNull(RCApplication.getUserData("is_login_check_pwd")) ? "0" :RCApplication.getUserData("is_login_check_pwd"));
        parameter.put("is_login_check_pwd_1",Utils.isNull(RCApplication.getUserData("is_login_check_pwd_1"))?"30" :RCApplication.getUserData("is_login_check_pwd_1"));
        parameter.put("is_login_check_pwd_2",Utils.isNull(RCApplication.getUserData("is_login_check_pwd_2"))?"5" :RCApplication.getUserData("is_login_check_pwd_2"));
        parameter.put("is_login_check_pwd_3",Utils.isNull(RCApplication.getUserData("is_login_check_pwd_3"))?"8" :RCApplication.getUserData("is_login_check_pwd_3"));
        parameter.put("is_login_check_pwd_4", Utils.isNull(RCApplication.getUserData("is_login_check_pwd_4"))?"90" :RCApplication.getUserData("is_login_check_pwd_4"));
        parameter.put("is_login_check_pwd_5",Utils.isNull(RCApplication.getUserData("is_login_check_pwd_5"))?"0" :RCApplication.getUserData("is_login_check_pwd_5"));
        parameter.put("is_login_multiple_device",Utils.isNull(RCApplication.getUserData("is_login_multiple_device"))?"1" :RCApplication.getUserData("is_login_multiple_device"));
        parameter.put("is_login_check_mac",Utils.isNull(RCApplication.getUserData("is_login_check_mac"))?"0" :RCApplication.getUserData("is_login_check_mac"));
        parameter.put("mac_code",!Utils.isNull(RCApplication.getUserData("mac_code"))?RCApplication.getUserData("mac_code"):"0");
        // A URL containing "http" anywhere is used as given; any other value is treated as a path
        // and appended to the stored "uri", so the path "list" with a stored base B becomes B +
        // "list".
        HttpInfo info = HttpInfo.Builder().addParams(parameter).setUrl(URL.contains("http")?URL:(RCApplication.getUserData("uri") + URL)).setTag(activity).build();
        OkHttpUtil.getDefault().doPostAsync(info, new CallbackOk() {
            @Override
            public void onResponse(HttpInfo info) throws IOException {
                // isSuccessful covers the transport outcome only; the body is examined next to
                // tell success from a server-side error.
                if (info.isSuccessful()) {
                    // This is a plain substring test, so any body whose text contains "reason",
                    // even inside an ordinary data field, is handled as an error object.
                    if (!Utils.isNull(info.getRetDetail()) && info.getRetDetail().contains("reason")) {
                        if (loadingProgressDialog != null) {
                            loadingProgressDialog.dismiss();
                        }
                        JSONObject object = null;
                        try {
                            // If the body is not valid JSON, the catch below only prints the trace
                            // and no callback is invoked.
                            object = new JSONObject(info.getRetDetail());
                            // is_jump defaults to "0" when missing, so only an explicit "1" leads
                            // to the re-login dialog.
                            String is_jump = object.optString("is_jump", "0");   //是否从新登陆   1  是   其他 否
                            if (is_jump.equals("1")) {         //如果是1 显示从新登陆Dialog
                                if (exitActivityDialog == null){
                                    exitActivityDialog = ExitActivityDialog.createDialog(activity);
                                    // On confirmation the stored password is cleared only when
                                    // is_login_check_pwd is "1"; the connection and auth values
                                    // are always cleared and auto-login disabled before all
                                    // activities are told to finish and LoginActivity starts.
                                    exitActivityDialog.setMonDialogListenerCallback(new ExitActivityDialog.onDialogListenerCallback() {
                                        @Override
                                        public void onDialogListenerCallback() {
                                            // 从新登陆
                                            if (RCApplication.getUserData("is_login_check_pwd").equals("1")) {
                                                RCApplication.setUserData("Password", "");   //登陆密码
                                            }
                                            RCApplication.setUserData("c", "");
                                            RCApplication.setUserData("uri", "");
                                            RCApplication.setUserData("Authorization", "");
                                            RCApplication.setUserData("token", "");
                                            RCApplication.setUserData("isCanAutoLogin", "false");  // 置为false 不能自动登陆
                                            MobclickAgent.onProfileSignOff();
                                            LocalBroadcastManager.getInstance(activity)
                                                    .sendBroadcast(new Intent("activity_finish2"));   // 结束所有
                                            final Intent intent = new Intent(activity, LoginActivity.class);
                                            activity.startActivity(intent);
                                            exitActivityDialog.dismiss();
                                            // Resetting to null lets the next is_jump reply build
                                            // a new dialog carrying its own reason text.
                                            exitActivityDialog = null;
                                        }
                                    });
                                    // The message is set only when the dialog is created, so a
                                    // reused dialog keeps the reason from the first reply.
                                    exitActivityDialog.setMessage(object.optString("reason", ""));
                                }
                                // This branch reports nothing to requestCallback, so the caller
                                // sees neither onError nor onSuccess.
                                exitActivityDialog.show();  // 显示从新登陆Dialog
                            } else {
                                // This runs the same session teardown as the dialog callback, but
                                // at once, without asking, and again without invoking
                                // requestCallback.
                                if ("Invalid API Key.".equals(object.optString("reason", ""))) {
                                    if (RCApplication.getUserData("is_login_check_pwd").equals("1")) {
                                        RCApplication.setUserData("Password", "");   //登陆密码
                                    }
                                    RCApplication.setUserData("c", "");
                                    RCApplication.setUserData("uri", "");
                                    RCApplication.setUserData("Authorization", "");
                                    RCApplication.setUserData("token", "");
                                    RCApplication.setUserData("isCanAutoLogin", "false");  // 置为false 不能自动登陆
                                    MobclickAgent.onProfileSignOff();
                                    LocalBroadcastManager.getInstance(activity)
                                            .sendBroadcast(new Intent("activity_finish2"));   // 结束所有
                                    final Intent intent = new Intent(activity, LoginActivity.class);
                                    activity.startActivity(intent);

                                } else if (URL.equals(Common.HTTP_LSLACHECK_ADDCHECK) || URL.equals(Common.HTTP_LSLAFORMM_GETITEMID)) {
                                    // Replies from these two Common endpoints skip the toast and
                                    // go straight to onError with the reason text.
                                    requestCallback.onError(object.has("reason") ? object.optString("reason", "") : "");   // 这两个接口不弹Toast
                                    return;
                                } else {
                                    // Every other reason is shown to the user as a toast and then
                                    // passed to onError.
                                    ToastUtils.showTextToast(activity, object.optString("reason", ""));
                                    requestCallback.onError(object.has("reason") ? object.optString("reason", "") : "");

                                    return;
                                }
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        if (loadingProgressDialog != null) {    //隐藏加载动画
                            loadingProgressDialog.dismiss();
                        }
                        // A body that is exactly "false" gets no callback at all; any other body,
                        // even an empty one, reaches onSuccess as text.
                        if (!info.getRetDetail().equals("false")) {
                            requestCallback.onSuccess("" + info.getRetDetail());   // 不为false返回success
                        }
                    }
                } else {
                    if (loadingProgressDialog != null) {
                        loadingProgressDialog.dismiss();
                    }
                    // The "" + prefix turns a null detail into the text "null", never a null
                    // argument.
                    requestCallback.onError("" + info.getRetDetail());
                }
            }
        });
    }

    /**
     * get请求
     * @param activity
     * @param parameter
     * @param URL
     */
    public void sendGetRequest(final Activity activity, HashMap<String, String> parameter, final String URL) {
        // Unlike sendRequest, there is no flag here, so the loading dialog is always shown.
        if (loadingProgressDialog != null) {
            loadingProgressDialog.show();
        }
        // A null map is allowed, and then no session values are added; "user" is always replaced
        // by the stored value or "".
        if (parameter != null) {
            parameter.put("c", Utils.isNull(RCApplication.getUserData("c")) ? "" : RCApplication.getUserData("c"));
            parameter.put("user", !Utils.isNull(RCApplication.getUserData("user")) ? RCApplication.getUserData("user") : "");
            parameter.put("is_login_check_pwd", Utils.isNull(RCApplication.getUserData("is_login_check_pwd")) ? "0" : RCApplication.getUserData("is_login_check_pwd"));
            parameter.put("is_login_check_pwd_1", Utils.isNull(RCApplication.getUserData("is_login_check_pwd_1")) ? "30" : RCApplication.getUserData("is_login_check_pwd_1"));
            parameter.put("is_login_check_pwd_2", Utils.isNull(RCApplication.getUserData("is_login_check_pwd_2")) ? "5" : RCApplication.getUserData("is_login_check_pwd_2"));
            parameter.put("is_login_check_pwd_3", Utils.isNull(RCApplication.getUserData("is_login_check_pwd_3")) ? "8" : RCApplication.getUserData("is_login_check_pwd_3"));
            parameter.put("is_login_check_pwd_4", Utils.isNull(RCApplication.getUserData("is_login_check_pwd_4")) ? "90" : RCApplication.getUserData("is_login_check_pwd_4"));
            parameter.put("is_login_check_pwd_5", Utils.isNull(RCApplication.getUserData("is_login_check_pwd_5")) ? "0" : RCApplication.getUserData("is_login_check_pwd_5"));
            parameter.put("is_login_multiple_device", Utils.isNull(RCApplication.getUserData("is_login_multiple_device")) ? "1" : RCApplication.getUserData("is_login_multiple_device"));
            parameter.put("is_login_check_mac", Utils.isNull(RCApplication.getUserData("is_login_check_mac")) ? "0" : RCApplication.getUserData("is_login_check_mac"));
            parameter.put("mac_code", !Utils.isNull(RCApplication.getUserData("mac_code")) ? RCApplication.getUserData("mac_code") : "0");
        }
        // The URL is used exactly as given here, with no stored "uri" prefix.
        HttpInfo info = HttpInfo.Builder().addParams(parameter).setUrl(URL).setTag(activity).build();
        OkHttpUtil.getDefault().doGetAsync(info, new CallbackOk() {
            @Override
            public void onResponse(HttpInfo info) throws IOException {
                if (info.isSuccessful()) {
                    if (loadingProgressDialog != null) {
                        loadingProgressDialog.dismiss();
                    }
                    // The same "reason" substring test as in the POST path, but a match here only
                    // reports onError and never ends the session.
                    if (!Utils.isNull(info.getRetDetail()) && info.getRetDetail().contains("reason")) {
                        try {
                            JSONObject object = new JSONObject(info.getRetDetail());
                            // As in the POST path, an unparsable body is only printed, so no
                            // callback fires.
                            requestCallback.onError(object.has("reason") ? object.optString("reason", "") : "");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        requestCallback.onSuccess("" + info.getRetDetail());
                    }
                } else {
                    // On this path onError runs before the dialog is dismissed, the reverse of the
                    // POST failure path.
                    requestCallback.onError("" + info.getRetDetail());
                    if (loadingProgressDialog != null) {
                        loadingProgressDialog.dismiss();
                    }
                }
            }
        });
    }
}
