/*
 * Logs in with two chained requests. The caller's map is first posted to HTTP_AUTHORIZE_AUTHN.
 * That reply's settings are then stored one by one through RCApplication.setUserData, with
 * defaults for missing keys, and a device code is chosen. Next, a GET URL built from the stored
 * "uri" and the password-policy flags is requested with a Basic Authorization value derived from
 * the user and password. Only the second reply, parsed into a LoginBean, reaches the listener's
 * onSuccess; failures at either step go to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.util.Base64;

import com.valvolia.rc.Interface.OnLoginFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.LoginBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.DeviceIdUtil;
import com.valvolia.rc.utils.SHA1;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录界面的Model实现类
 */
public class LoginModelImpl implements LoginModel {
    /**
     * A public, mutable static field holding the first-step endpoint; it is posted to with the
     * boolean false, while the other models pass true.
     */
    public static String HTTP_AUTHORIZE_AUTHN = "http://login.example/sapiv1/authorize/authn";
    private String TAG = LoginModelImpl.class.getSimpleName();

    @Override
    public void getData(Activity context, HashMap map, OnLoginFinishedListener successCallBackInterface) {

        /**
         *
         cabinet_name: null 商品柜Name（如果显示）
         * is_appm_getdata = ''0'' 获取服装会员数据 1：允许，0：不允许
         * is_apps_getdata = ''0'' 获取服装升舱数据 1：允许，0：不允许
         * is_app_senddata = ''0'' 获取服装营销实时数据 1：允许，0：不允许(控制实时库存/颜色规格)
         * is_app_cabinet = ''0'' 是否允许商品柜 1：允许，0：不允许
         * is_app_monitor = ''0'' 是否允许分销监控 1：允许，0：不允许
         * is_shopshow = ''0'' 销售走势图是否 显示0、显示毛利 1、不显示
         * is_login_check_pwd  是否开启校验密码  1 是 0 否
         * is_login_check_pwd_1  密码至少为30天
         * is_login_check_pwd_2  密码错误5次锁定
         * is_login_check_pwd_3  5次锁定为自动解锁
         * is_login_check_pwd_4  密码至少为90天
         * is_login_check_pwd_5  两次最少密码差 例如：3
         *
         * is_login_multiple_device   是否允许同一个账号在多个设备登录 0否 1是
         */
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String s) {

                if (!Utils.isNullObject(s)) {
                    try {
                        JSONObject jsontObject = new JSONObject(s.trim());
                        // "uri" must be stored before the GET URL is built, because that URL reads
                        // it back through RCApplication.getUserData rather than from the reply.
                        RCApplication.setUserData("c", jsontObject.optString("c", ""));
                        RCApplication.setUserData("uri", jsontObject.optString("uri", ""));
                        RCApplication.setUserData("h5_uri", jsontObject.optString("h5_uri", ""));
                        RCApplication.setUserData("is_appm_getdata", jsontObject.optString("is_appm_getdata", "0"));//获取服装会员数据 1：允许，0：不允许
                        RCApplication.setUserData("is_apps_getdata", jsontObject.optString("is_apps_getdata", "0"));//获取服装升舱数据 1：允许，0：不允许
                        RCApplication.setUserData("is_app_senddata", jsontObject.optString("is_app_senddata", "0"));//获取服装营销实时数据 1：允许，0：不允许(控制实时库存/颜色规格)
                        RCApplication.setUserData("is_app_cabinet", jsontObject.optString("is_app_cabinet", "0"));//是否允许商品柜 1：允许，0：不允许
                        RCApplication.setUserData("is_app_monitor", jsontObject.optString("is_app_monitor", "0"));//是否允许分销监控 1：允许，0：不允许
                        RCApplication.setUserData("cabinet_name", jsontObject.optString("cabinet_name", ""));//商品柜Name（如果显示）
                        RCApplication.setUserData("is_shopshow", jsontObject.optString("is_shopshow", "0"));//销售走势图是否 显示0、显示毛利 1、不显示
                        RCApplication.setUserData("report_db_type", jsontObject.optString("report_db_type", "1"));//日结表单据号查询数字
                        RCApplication.setUserData("is_login_check_pwd", jsontObject.optString("is_login_check_pwd", "0"));//密码强度验证是否开启
                        // The defaults for the five password-policy keys (30, 5, 8, 90, 0) are
                        // repeated in the URL arguments below; a change here must be matched
                        // there, or the stored value and the sent value will differ when the
                        // server omits a key.
                        RCApplication.setUserData("is_login_check_pwd_1", jsontObject.optString("is_login_check_pwd_1", "30"));//密码至少为30天
                        RCApplication.setUserData("is_login_check_pwd_2", jsontObject.optString("is_login_check_pwd_2", "5"));//密码错误5次超过后 锁定
                        RCApplication.setUserData("is_login_check_pwd_3", jsontObject.optString("is_login_check_pwd_3", "8"));//5次锁定为自动解锁
                        RCApplication.setUserData("is_login_check_pwd_4", jsontObject.optString("is_login_check_pwd_4", "90"));//密码至少为90天
                        RCApplication.setUserData("is_login_check_pwd_5", jsontObject.optString("is_login_check_pwd_5", "0"));//两次最少密码差 例如：3

                        RCApplication.setUserData("is_login_multiple_device", jsontObject.optString("is_login_multiple_device", "1"));//是否允许同一个账号在多个设备登录

                        RCApplication.setUserData("is_login_check_mac", jsontObject.optString("is_login_check_mac", "0"));//是否开启绑定MAC 0否 1是
                        RCApplication.setUserData("is_import_phonenum", jsontObject.optString("is_import_phonenum", "0"));//是否显示手机号码 0否 1是

                        RCApplication.setUserData("is_view_monthly_sales", jsontObject.optString("is_view_monthly_sales", "0"));  //是否显示月度销售和主力穿着走势表
                        RCApplication.setUserData("is_import_monthly_sales", jsontObject.optString("is_import_monthly_sales", "0"));//月度销售和主力穿着走势表  是否允许导出


                        RCApplication.setUserData("is_view_spjgfx_fg", jsontObject.optString("is_view_spjgfx_fg", "0"));//今日/累计 只看分管的区域数据
                        RCApplication.setUserData("is_view_allmonthsale", jsontObject.optString("is_view_allmonthsale", "1"));//月度穿着，是否显示全表
                        RCApplication.setUserData("is_open_gps", jsontObject.optString("is_open_gps", "0"));//是否允许获取定位 0否 1是


                        // mac_code is chosen as follows. When MAC checking is "1" and
                        // AgreementChoose is "1", a stored code is kept, a missing one is filled
                        // from DeviceIdUtil, and a failed lookup falls back to the user name.
                        // Every other case, including any exception, overwrites it with the user
                        // name. For example, with checking "0" and user "u01", mac_code becomes
                        // "u01". A map without "user" stores the text "null".
                        try {
                            if (jsontObject.optString("is_login_check_mac", "0").equals("1")) {//0否 1是
                                if (RCApplication.getUserData("AgreementChoose").equals("1")) {//隐私协议确认同意 0否 1是
                                    if (Utils.isNull(RCApplication.getUserData("mac_code"))) {
                                        try {
                                            String MAC_ADDRESS = DeviceIdUtil.getDeviceId(RCApplication.applicationContext);
                                            RCApplication.setUserData("mac_code", MAC_ADDRESS);
                                        } catch (Exception e) {
                                            RCApplication.setUserData("mac_code", "" + map.get("user") + "");
                                        }
                                    }
                                } else {
                                    RCApplication.setUserData("mac_code", "" + map.get("user") + "");
                                }
                            } else {
                                RCApplication.setUserData("mac_code", "" + map.get("user") + "");
                            }
                        } catch (Exception e) {
                            RCApplication.setUserData("mac_code", "" + map.get("user") + "");
                        }
                        // has() decides the fallback, so a reply without "item_report_type" stores
                        // "1".
                        if (jsontObject.has("item_report_type")) {
                            RCApplication.setUserData("item_report_type", jsontObject.optString("item_report_type", "1"));//报表单据查询样式
                        } else {
                            RCApplication.setUserData("item_report_type", "1");
                        }
                        //帮助文档
                        JSONObject jsontObject2 = jsontObject.optJSONObject("help_docs");
                        // help_docs and its "data" array are both optional; when either is
                        // missing, the loop stores nothing.
                        JSONArray jsonArray = jsontObject2 == null ? null : jsontObject2.optJSONArray("data");
                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                            JSONObject jsontObject3 = jsonArray.optJSONObject(i);
                            // Each entry is stored under "hd_url_" plus its hd_type, for example
                            // hd_type "2" gives "hd_url_2". optString without a default stores ""
                            // when "hd_url" is absent.
                            RCApplication.setUserData("hd_url_"+jsontObject3.optString("hd_type",""),jsontObject3.optString("hd_url"));
                        }
                        // Runs only after "uri" and the other reply values have been stored.
                        Common.setImg_pathReFresh();

                        // The query holds thirteen values in order: c, user, mobile_sys and
                        // device_token from the caller's map, the policy flags from the reply with
                        // the same defaults as above, and the mac_code chosen just before. The
                        // values are inserted as they are.
                        String url = String.format(Locale.CHINA, RCApplication.getUserData("uri") + Common.HTTP_AUTHLOGIN_RESTTOKEN + "?c=%s&user=%s&mobile_sys=%s&device_token=%s&" +
                                "is_login_check_pwd=%s&is_login_check_pwd_1=%s&is_login_check_pwd_2=%s&is_login_check_pwd_3=%s&is_login_check_pwd_4=%s&is_login_check_pwd_5=%s&is_login_multiple_device=%s&is_login_check_mac=%s&mac_code=%s", jsontObject.optString("c", ""), map.get("user"), map.get("mobile_sys"), map.get("device_token"),
                                jsontObject.optString("is_login_check_pwd", "0"),
                                jsontObject.optString("is_login_check_pwd_1", "30"),
                                jsontObject.optString("is_login_check_pwd_2", "5"),
                                jsontObject.optString("is_login_check_pwd_3", "8"),
                                jsontObject.optString("is_login_check_pwd_4", "90"),
                                jsontObject.optString("is_login_check_pwd_5", "0"),
                                jsontObject.optString("is_login_multiple_device", "1"),
                                jsontObject.optString("is_login_check_mac", "0"),
                                RCApplication.getUserData("mac_code"));

                        // The credential is "Basic " plus Base64 of user, a colon and the SHA1
                        // digest of the password. NO_WRAP keeps the encoding on one line, so the
                        // header value holds no line breaks. It is stored before the second
                        // request is sent.
                        String Authorization = "Basic " + Base64.encodeToString((map.get("user").toString() + ":" + SHA1.getDigestOfString(map.get("password").toString())).getBytes(), Base64.NO_WRAP);
                        RCApplication.setUserData("Authorization", Authorization);//设置为全局变量
                        DataRequestModel requestModel = new DataRequestModel(context, new IRequestCallback() {
                            @Override
                            public void onSuccess(String s) {
                                // The second reply goes straight to GsonUtils.GsonToBean with no
                                // emptiness check, and the result is passed on as it comes.
                                LoginBean loginBean2 = GsonUtils.GsonToBean(s, LoginBean.class);
                                successCallBackInterface.onSuccess(loginBean2);
                            }

                            @Override
                            public void onError(String s) {
                                successCallBackInterface.onError(s);
                            }
                        });
                        // No parameter map is passed because all query values are already in the
                        // URL.
                        requestModel.sendGetRequest(context, null, url);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(s);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(s);
                }
            }

            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);
            }
        }).sendRequest(context, map, HTTP_AUTHORIZE_AUTHN, false);
    }
}
