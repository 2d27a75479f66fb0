/*
 * Runs at app start and fills static shared state that other code reads: the application context,
 * a private preferences store, the screen size and a base storage path. That state is unset until
 * onCreate runs, and sp must exist before initUmengSDK reads the consent flag through getUserData.
 * onCreate then sets up the SDKs and share platform keys and, on API 28 and later, gives WebView a
 * separate data directory in any process other than the main one. Static helpers build folders
 * under the base path and read and write string preferences.
 */
package com.valvolia.rc;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.valvolia.rc.helper.PushHelper;
import com.valvolia.rc.utils.Utils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.valvolia.rc.utils.FileUtils;

import java.io.File;

public class RCApplication extends MultiDexApplication {

    public static Context applicationContext;
    public static SharedPreferences sp;
    /**
     * These defaults hold only until onCreate overwrites them with the real display metrics.
     */
    public static int SCREEN_WIDTH = 800;
    public static int SCREEN_HEIGHT = 480;
    public static String SD_BASE_PATH = "";

    @Override
    public void onCreate() {
        super.onCreate();

        applicationContext = this;
        sp = this.getSharedPreferences("system", Context.MODE_PRIVATE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        SCREEN_WIDTH = dm.widthPixels;
        SCREEN_HEIGHT = dm.heightPixels;

        initSdBasePath();

        initUmengSDK();

        PlatformConfig.setWeixin("WECHAT_APP_ID_PLACEHOLDER", "WECHAT_APP_SECRET_PLACEHOLDER");
        PlatformConfig.setWXFileProvider("com.valvolia.rc.selector.provider");

        try {
            // From API 28 each process that uses WebView needs its own data directory. The main
            // process has the package name as its process name and keeps the default directory.
            // Any exception here is swallowed, so startup goes on.
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = getProcessName(this);
                if (!getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Looks for the running process entry whose pid matches this process and returns its name. It
     * returns null when the context is null or when no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo .pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    private void initUmengSDK() {
        UMConfigure.setLogEnabled(false);
        // Pre-initialisation always runs. Full push initialisation below waits for consent.
        PushHelper.preInit(this);

        // Consent counts only when the stored value is exactly "1". A missing key reads as "",
        // which leaves push uninitialised.
        boolean isAgreed = false;
        if (!Utils.isNull(getUserData("initPushSDK_agreed")) && getUserData("initPushSDK_agreed").equals("1")) {
            isAgreed = true;
        }
        if (isAgreed) {
            // Full push initialisation runs on a new thread rather than on the thread running
            // onCreate.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(getApplicationContext());
                }
            }).start();
        }
    }

    private void initSdBasePath() {
        String folder = "RC/";
        //Android28(9.0)以后 弃用SDPATH
        if (Build.VERSION.SDK_INT > 28) {
            // Example: this gives getFilesDir().getPath() + "/RC/". On older versions the base is
            // whatever FileUtils.getSDPATH returns, with RC/ appended.
            SD_BASE_PATH = getFilesDir().getPath() + File.separator + folder ;
        } else {
            SD_BASE_PATH = FileUtils.getSDPATH() + folder;
        }
    }

    /**
     * Returns SD_BASE_PATH + USER/res_name/key/ with a trailing separator. It creates the folder
     * first when FileUtils reports it missing.
     */
    public static String getResPath(String res_name, String key) {

        String folder = SD_BASE_PATH + "USER" + File.separator + res_name + File.separator + key + File.separator;
        if (!FileUtils.isFileExist(folder)) {
            FileUtils.createSDDir(folder);
        }

        return folder;
    }

    /**
     * Example: with a base of ".../RC/", key 5 gives ".../RC/img/5/". The directory is created if
     * it does not exist.
     */
    public static String getImgPath(int key) {

        String folder = SD_BASE_PATH + "img" + File.separator + key + File.separator;
        if (!FileUtils.isFileExist(folder)) {
            // File.getPath drops the trailing separator, so it is appended again to keep the same
            // shape as the existing-folder case.
            folder = createSDDirALL(folder) + File.separator;
        }

        return folder;
    }

    /**
     * mkdirs creates every missing parent too. The File is returned whether or not a directory was
     * created.
     */
    public static File createSDDirALL(String dirName) {
        File destDir = new File(dirName);
        destDir.mkdirs();
        return destDir;
    }

    public static void setUserData(String key, String value) {
        // commit writes to disk before returning, so a read right after sees the new value.
        sp.edit().putString(key, value).commit();
    }

    public static String getUserData(String key) {
        // A missing key returns "", so callers check for empty rather than null.
        return sp.getString(key, "");
    }
}
