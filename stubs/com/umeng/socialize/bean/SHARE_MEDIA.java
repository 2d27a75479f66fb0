// Stand-in for the unserved Umeng share SDK: the platforms the app offers.
package com.umeng.socialize.bean;

/**
 * Only two platforms here; Umeng's SHARE_MEDIA also lists others, such as QQ and SINA.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
