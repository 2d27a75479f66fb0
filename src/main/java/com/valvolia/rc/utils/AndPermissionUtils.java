/*
 * Asks for camera and storage permissions and, once granted, opens an image picker; it also
 * registers image files with the device media store so they show up in the gallery.
 * setAndPermissionPhoto runs a permission request whose callback either launches the picker or
 * shows a toast. insertMediaPic takes one route on API 29 and above and another below it.
 * onForceRefreshAlbum calls insertMediaPic for each path, but only below API 29.
 */
package com.valvolia.rc.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.List;

public class AndPermissionUtils {
    //申请相机和存储权限，通过后打开图片选择
    public static void setAndPermissionPhoto(final Activity mContext, final int num, final int requestCode) {
        // The fixed request code given to AndPermission is separate from the caller's requestCode,
        // which is only forwarded to the picker launch in onSucceed. When a rationale is due, the
        // library's own rationale dialog is shown before the request continues.
        AndPermission.with(mContext)
                .requestCode(100)
                    .permission("android.permission.CAMERA")
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .rationale((requestCodes, rationale) -> AndPermission.rationaleDialog(mContext, rationale).show())
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int permissionRequestCode, List<String> grantPermissions) {
                            // num is passed unchanged into the picker configuration built by
                            // ImageUtils.
                            final ISListConfig config = ImageUtils.getISListConfig(true, num);
                            ISNav.getInstance().toListActivity(mContext, config, requestCode);
                        }
 
                        @Override
                        public void onFailed(int permissionRequestCode, List<String> deniedPermissions) {
                            // Any denial ends here with a toast, and the picker is not opened.
                            ToastUtils.showTextToast(mContext, "您拒绝授予相机权限，因此不能使用此功能");
                        }
                    }).start();
    }

    /**
     * VERSION_CODES.Q is API level 29.
     */
    public static boolean isAdndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
    /**
     * Returns false for a null or empty path. On API 29 and above it returns true only when the
     * insert does not throw. On older versions it always returns true once the path is non-empty.
     */
    public static boolean insertMediaPic(Context context, String picturePath) {
        if (TextUtils.isEmpty(picturePath)) {
            return false;
        }
        File file = new File(picturePath);
        // Only this branch checks that the file exists first; the older branch registers the path
        // as given.
        if (isAdndroidQ()) {
            // Android 10 上拷贝到公共目录需要用 MediaStore API
            if (!file.exists()) {
                return false;
            }
            try {
                // insertImage copies the image into the media store with the file name as its
                // title. Any exception is printed and turns into a false result.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            // 旧版本
            ContentValues values = new ContentValues();
            // Below API 29 the existing file path is registered directly through the DATA column.
            // MIME_TYPE is fixed to JPEG whatever the extension, and DATE_TAKEN is the current
            // time in milliseconds as a string.
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis() + "");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
            return true;
        }

    }

    /**
     * A null or empty list does nothing. An exception from any path ends the loop and is
     * swallowed, so later paths are skipped without notice.
     */
    public static void onForceRefreshAlbum(Context context, List<String> list) {
        try {
            if (null != list) {
                if (list.size() > 0) {
                    // On API 29 and above nothing is registered here at all.
                    if (!isAdndroidQ()) {
                        for (String s : list) {
                            insertMediaPic(context, s);
                        }
                    }
                }
            }
        } catch (Exception e) {}

    }
}
