// Stand-in for the unserved Umeng share SDK: the share service is not in this build, so open() and share() tell the listener (onStart, then onError on the main thread) that WeChat cannot be reached.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    /** The callers read this text as "the app to share to is missing" and show their hint. */
    public static final String NOT_AVAILABLE = "没有安装应用: 分享服务不可用";

    private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    /**
     * Ignores the text, as the constructor ignores the activity and withMedia ignores the media;
     * Umeng's ShareAction keeps them and sends them when it shares.
     */
    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        if (platforms.length > 0) {
            platform = platforms[0];
        }
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Would show the platform board; here it shares to the first platform offered. */
    public void open() {
        share();
    }

    public void share() {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, new Throwable(NOT_AVAILABLE));
            }
        });
    }
}
