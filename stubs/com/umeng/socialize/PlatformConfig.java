// Stand-in for the unserved Umeng share SDK: keeps the WeChat keys the app sets; nothing is sent anywhere.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinAppId;
    public static String weixinAppSecret;
    public static String wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
