// Stand-in for the unserved Umeng share SDK: takes the WeChat keys the app sets; nothing is kept or sent anywhere.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
