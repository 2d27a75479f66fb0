/*
 * Checks that WECHAT_PACKAGE is installed, then sends an ACTION_SEND with the file as EXTRA_STREAM
 * to one named activity of that package; when the package is missing, a toast shows and nothing
 * starts.
 */
package com.valvolia.rc.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

/**
 * Hands a file to WeChat's send-to-a-friend screen.
 */
public class ShareUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static void shareWechatFriend(Activity activity, File file) {
        try {
            activity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showTextToast(activity, "请先安装微信应用,再使用");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The explicit component skips the system chooser and targets that activity directly.
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
