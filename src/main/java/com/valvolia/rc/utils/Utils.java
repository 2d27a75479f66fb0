/*
 * Static helpers used across the app: string emptiness checks, masking of phone and bank numbers,
 * device identifiers built from the Android ID or Build fields, and intents for dialing, texting
 * and opening store or browser pages. It also covers screen metrics and HTML font-markup builders
 * that mostly color a value red when it contains a minus sign. The methods are independent and can
 * be called in any order. The only shared mutable state is the click timestamp behind isFastClick.
 * Several helpers read stored values through RCApplication.getUserData, either to gate device
 * details on the "AgreementChoose" flag or to build share links.
 */
package com.valvolia.rc.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.valvolia.rc.RCApplication;
import com.umeng.socialize.media.UMWeb;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Treats the literal text "null" or "NULL" as empty as well as a real null or "", so server
     * values serialized as that word count as missing; the check is case-sensitive, so "Null" is
     * not empty.
     */
    public static boolean isNull(String str) {
        return str == null || str.equals("") || str.equals("null") || str.equals("NULL") || str.length() == 0;
    }

    /**
     * Same as isNull, but a lone "-" placeholder also counts as empty.
     */
    public static boolean isNullShop(String str) {
        return str == null || str.equals("") || str.equals("null") || str.equals("NULL") || str.equals("-") || str.length() == 0;
    }

    /**
     * Same as isNull, but exactly "0" also counts as empty; "0.0" or "00" do not.
     */
    public static boolean isNullNumber(String str) {
        return str == null || str.equals("") || str.equals("null") || str.equals("NULL") || str.length() == 0 || str.equals("0");
    }

    /**
     * Same as isNull, but an empty JSON object "{}" also counts as empty; "{ }" with a space does
     * not.
     */
    public static boolean isNullObject(String str) {
        return str == null || str.equals("") || str.equals("null") || str.equals("NULL") || str.length() == 0 || str.equals("{}");
    }

    /**
     * Same as isNull, but an empty JSON array "[]" also counts as empty; "[ ]" with a space does
     * not.
     */
    public static boolean isNullArray(String str) {
        return str == null || str.equals("") || str.equals("null") || str.equals("NULL") || str.length() == 0 || str.equals("[]");
    }

    /**
     * Matches either extension anywhere in the string, not only at the end, so "a.png?x=1" is
     * true; a null argument throws.
     */
    public static boolean isPng(String str) {
        return str.contains(".png") || str.contains(".jpg");
    }

    /**
     * Every occurrence of "jpg" is replaced, not only the extension, so "img/jpg/x.jpg" becomes
     * "img/png/x.png".
     */
    public static String isJpg(String str) {
        if (str.contains("jpg")) {
            str = str.replaceAll("jpg", "png");
        }
        return str;
    }

    /**
     * Masks the middle four digits of an 11-digit number, e.g. "13812345678" becomes
     * "138****5678"; shorter or empty input gives "".
     */
    public static String parPhone(String str) {
        if (Utils.isNull(str) || str.length() < 11){
            return "";
        }else {
            try {
                str = str.substring(0, 3) + "****" + str.substring(7, str.length());
            }catch (Exception e){
                return "";
            }
        }
        return str;
    }

    /**
     * Keeps only the last four characters behind a fixed mask, e.g. "6222021234" becomes
     * "****1234"; input of five characters or fewer gives "" rather than a partly masked value.
     */
    public static String parBank(String str) {
        if (!Utils.isNull(str) && str.length() > 5){
            str = "****" + str.substring(str.length() -4, str.length());
        }else {
            return "";
        }
        return str;
    }

    /**
     * Same length rule as parBank but without the mask, e.g. "6222021234" gives "1234".
     */
    public static String getBankLastFour(String str){
        if (!Utils.isNull(str) && str.length() > 5){
            str = str.substring(str.length() -4, str.length());
        }else {
            return "";
        }
        return str;
    }

    public static boolean isNullUrl(String str) {
        return str == null || str.equals("") || str.equals("null") || str.equals("NULL") || str.length() == 0 || str.equals("0") || !str.contains("http");
    }



    /**
     * ACTION_DIAL only opens the dialer with the number filled in and never places the call; the
     * new-task flag lets this be started from a non-Activity context such as the application.
     */
    public static void callPhone(Context context, String str) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + str));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Truncates at the first dot without rounding, e.g. "12.99" becomes "12" and ".5" becomes "".
     */
    public static String deleteIntNumber(String str) {
        if (isNull(str)) {
            return "";
        }
        if (str.contains(".")) {
            str = str.substring(0, str.indexOf("."));
        }
        return str;
    }

    /**
     * Looks only at the single top task, and reports the screen-on state when this package owns
     * it, so the app counts as foreground only while it is on top and the screen is lit.
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);

        String currentPackageName = runningTaskInfos.get(0).topActivity.getPackageName();
        if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(context.getPackageName())) {
            PowerManager powerManager = (PowerManager) context.getSystemService (Context.POWER_SERVICE);
            return powerManager.isScreenOn();
        }
        return false;
    }

    /**
     * The caller must hold the phone-state permission; the lint check is suppressed here rather
     * than enforced.
     */
    @SuppressLint("MissingPermission")
    public static String getTelephonyDeviceID(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }


    /**
     * Builds a digit string from the last digit of each Build field's length, followed by the full
     * build timestamp. For example, a BOARD of length 7 contributes "7". If any field throws while
     * being read, the exception is swallowed and "" is returned.
     */
    public static String getDeviceID() {
        String elseid = "";
        String serial = Build.SERIAL;
        LogUtil.e("Build.SERIAL==", serial);
        try {
            elseid = "" +
                    Build.BOARD.length() % 10 +
                    Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 +
                    Build.DISPLAY.length() % 10 +
                    Build.FINGERPRINT.length() % 10 +
                    Build.SERIAL.length() % 10 +
                    Build.ID.length() % 10 +
                    Build.MANUFACTURER.length() % 10 +
                    Build.MODEL.length() % 10 +
                    Build.HARDWARE.length() % 10 +
                    Build.PRODUCT.length() % 10 +
                    Build.TAGS.length() % 10 +
                    Build.TYPE.length() % 10 +
                    Build.VERSION.CODENAME.length() % 10 +
                    Build.VERSION.INCREMENTAL.length() % 10 +
                    Build.VERSION.RELEASE.length() % 10 +
                    Build.HOST.length() % 10 +
                    Build.USER.length() % 10 +
                    Build.TIME;
        } catch (Exception e) {
        }

        return elseid;
    }

    /**
     * Reads through the application context held by RCApplication, so it works without a Context
     * argument but needs the application to be created first; a null result becomes "".
     */
    public static String getAndroidID() {
        String androidID = Settings.Secure.getString(RCApplication.applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidID == null){
            return "";
        }
        return androidID;
    }

    /**
     * The most significant half is the ID's hash and the least significant half is the same hash
     * shifted into the upper 32 bits, so equal Android IDs always give equal UUIDs.
     */
    public static String getDeviceUUid(){
        String androidID = getAndroidID();
        String uuid = new UUID(androidID.hashCode(), ((long) androidID.hashCode() << 32)).toString();
        return uuid;
    }

    /**
     * The first half of the UUID comes from the hash of a prefix plus one length digit per Build
     * field; the second half comes from the serial's hash. Build.SERIAL is read reflectively so
     * that any failure falls into the catch, where a fixed constant replaces the serial hash and
     * the result still depends only on the Build fields.
     */
    public static String getUniquePsuedoID() {
        @SuppressLint("HardwareIds") String m_szAndroidID = "35" +
                Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.HOST.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 +
                Build.TYPE.length() % 10 +
                Build.USER.length() % 10;
        try {
            String serial = Build.class.getField("SERIAL").get(null).toString();

            LogUtil.e("TAG", "==serial==" + serial);
            return new UUID(m_szAndroidID.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception) {
            return new UUID(m_szAndroidID.hashCode(), 437137821).toString();
        }
    }

    /**
     * Lets the popup take keyboard focus and makes its window resize when the soft keyboard opens,
     * so input fields inside it stay visible.
     */
    public static void BouncePopupWindows(PopupWindow pop) {
        pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Reads the versionName of a hardcoded package name; if the lookup throws, the built-in
     * default string is returned, but a null versionName from the system is returned as null.
     */
    public static String getVersion(Context context) {
        String versionName = "5.7.0";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.valvolia.rc", 0);
            versionName = packageInfo.versionName;
            if (versionName != null) versionName.length();
        } catch (Exception e) {
        }
        return versionName;
    }

    /**
     * The real device model is exposed only after the user has stored "AgreementChoose" as "1"; in
     * every other case, including a missing value, the generic "android" is returned.
     */
    public static String getSystemModel() {
        if (!Utils.isNull(RCApplication.getUserData("AgreementChoose")) &&
                RCApplication.getUserData("AgreementChoose").equals("1")) {
            try {
                return Build.MODEL;
            } catch (Exception e) {
                return "android";
            }
        } else {
            return "android";
        }
    }

    /**
     * Gated on the same "AgreementChoose" flag as getSystemModel; without it a fixed placeholder
     * version string is returned instead of Build.VERSION.RELEASE.
     */
    public static String getSystemVersion() {

        if (!Utils.isNull(RCApplication.getUserData("AgreementChoose")) &&
                RCApplication.getUserData("AgreementChoose").equals("1")) {
            try {
                return Build.VERSION.RELEASE;
            } catch (Exception e) {
                return "android 8";
            }
        } else {
            return "android 8";
        }

    }

    /**
     * Accepts only ASCII letters and characters in the CJK unified ideograph range; digits, spaces
     * and punctuation fail, and the "+" quantifier makes "" fail too.
     */
    public static boolean isChineseAndEnglish(String str) {
        String regex = "^[a-zA-Z\u4e00-\u9fa5]+$";
        return Pattern.matches(regex, str);
    }

    public static int dpToPx(float dp, Resources resources) {
        // The float result is cast, which truncates instead of rounding: 10.3 dp at density 1.5 is
        // 15.45 px and becomes 15.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        //此方法是将单位为dip的值转换为px
        return (int) px;
    }

    /**
     * The path must contain "/", since the parent directory is taken from the last slash before
     * the try block and a path without one throws to the caller. Otherwise the parent directory is
     * created if missing, any old file is replaced, and the bitmap is written as PNG. Write errors
     * are printed and swallowed, so the caller gets no signal of failure.
     */
    public static void saveFile(Bitmap bm, String path) {
        File temp_file = null;
        File file2 = new File(path.substring(0, path.lastIndexOf("/")));
        File file = new File(path);
        try {
            if (!file2.exists()) {
                file2.mkdirs();
                file.createNewFile();
            } else {
                file.delete();
                file.createNewFile();
            }
            temp_file = new File(path);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(temp_file));
            bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the process name, not the label, of the running process whose pid matches. A process
     * whose application info cannot be looked up is skipped. The result is null when no process
     * matches.
     */
    public static String getAppName(Context context, int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = context.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    CharSequence c = pm.getApplicationLabel(pm.getApplicationInfo(info.processName, PackageManager.GET_META_DATA));
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    /**
     * Uses the top of the window's visible frame, which can be 0 before layout or in full-screen
     * windows. In that case the status bar dimension is read from the framework's internal R$dimen
     * class by reflection. Any reflection failure is printed and the method returns 0.
     */
    public static int getStatusHeight(Activity activity) {
        int statusHeight = 0;
        Rect localRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
        statusHeight = localRect.top;
        if (0 == statusHeight) {
            Class<?> localClass;
            try {
                localClass = Class.forName("com.android.internal.R$dimen");
                Object localObject = localClass.newInstance();
                int statusBarId = Integer.parseInt(localClass.getField("status_bar_height").get(localObject).toString());
                statusHeight = activity.getResources().getDimensionPixelSize(statusBarId);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return statusHeight;
    }

    /**
     * The "*" quantifier means an empty string also counts as numeric; signs and decimal points do
     * not, so "123" is true but "-1" and "1.5" are false.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Looks up the framework's public status_bar_height dimension by name; a null activity gives
     * 0.
     */
    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        if (activity != null) {
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Hides the keyboard only when the input method is active and the activity has a focused view
     * attached to a window, because the token comes from that focused view.
     */
    public static void getSystemHideSoftInputFromWindow(Activity activity){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /***
     * 获取当前显示的 activity
     * @return 当前显示的activity
     */
    @SuppressLint("PrivateApi")
    public static Activity getCurrentActivity() {
        // Walks the ActivityThread's internal activity records by reflection and returns the first
        // one whose paused flag is false. If several records are unpaused, the map's iteration
        // order decides which one is returned. Reflection failures of the listed kinds are printed
        // and the method gives null.
        Activity currentActivity = null;
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    currentActivity = (Activity) activityField.get(activityRecord);
                    return currentActivity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return currentActivity;
    }

    //判断输入的是否是手机号
    public static boolean isMobileNO(String mobiles) {
        // Requires exactly 11 digits with a prefix of 13, 15 (but not 154), 16, 17, 18 or 19; for
        // example "13812345678" matches, while "14512345678" and "15412345678" do not.
        Pattern p = Pattern
                .compile("^((13[0-9])|(15[^4,\\D])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * Chooses a grouping pattern that keeps as many decimals as the input shows, capped at two. So
     * "1234" gives "1,234", "1234.5" gives "1,234.5", "1234." gives "1,234." and "1234.567" is
     * rounded to "1,234.57". A leading dot such as ".5" is not counted as having decimals because
     * indexOf is 0. Unparseable text formats as 0, and empty input returns "0".
     */
    public static String fmtMicrometer(String text) {
        if (Utils.isNull(text))return "0";
        DecimalFormat df;
        if (text.indexOf(".") > 0) {
            if (text.length() - text.indexOf(".") - 1 == 0) {
                df = new DecimalFormat("###,##0.");
            } else if (text.length() - text.indexOf(".") - 1 == 1) {
                df = new DecimalFormat("###,##0.0");
            } else {
                df = new DecimalFormat("###,##0.00");
            }
        } else {
            df = new DecimalFormat("###,##0");
        }
        double number = 0.0;
        try {
            number = Double.parseDouble(text);
        } catch (Exception e) {
        }
        return df.format(number);
    }

    /**
     * Returns HTML font markup; the text is inserted without escaping, so any markup inside it
     * stays live.
     */
    public static String getColorStrRedColorText(String text) {
        String str = "<font color='#FF0000'>" + text + "</font>";
        return str;
    }

    /**
     * Red value followed by a fixed gray suffix that ends with a separator bar.
     */
    public static String getColorStrRedColorTextTwo(String text) {
        String str = "<font color='#FF0000'>" + text + "</font><font color='#777777'>天未消费|</font>";
        return str;
    }

    /**
     * Same as getColorStrRedColorTextTwo but the gray suffix has no trailing separator.
     */
    public static String getColorStrRedColorTextThree(String text) {
        String str = "<font color='#FF0000'>" + text + "</font><font color='#777777'>天未消费</font>";
        return str;
    }

    /**
     * For text containing "-", splits at the last colon so the label is gray and the value red.
     * For example, "Growth:-5%" gives gray "Growth:" and red "-5%". Without a colon, the whole
     * text lands in the red part. Text without "-" is all gray.
     */
    public static String getColorStrRedColorText3(String text) {
        String str = "";
        if (text.contains("-")) {
            String st = text.substring(0, text.lastIndexOf(":") + 1);
            String st2 = text.substring(text.lastIndexOf(":") + 1);
            str = "<font color='#666666'>" + st + "</font><font color='#FF0000'>" + st2 + "</font>";
        } else {
            str = "<font color='#666666'>" + text + "</font>";
        }
        return str;
    }

    /**
     * Text containing "-" is red, anything else dark gray.
     */
    public static String getColorStrRedColorText4(String text) {
        String str = "";
        if (text.contains("-")) {
            str = "<font color='#FF0000'>" + text + "</font>";
        } else {
            str = "<font color='#333333'>" + text + "</font>";
        }
        return str;
    }

    /**
     * Text containing "-" is red, anything else blue.
     */
    public static String getColorStrRedColorText6(String text) {
        String str = "";
        if (text.contains("-")) {
            str = "<font color='#FF0000'>" + text + "</font>";
        } else {
            str = "<font color='#436EEE'>" + text + "</font>";
        }
        return str;
    }

    /**
     * Text containing "-" is red, anything else gold.
     */
    public static String getColorStrRedColorText7(String text) {
        String str = "";
        if (text.contains("-")) {
            str = "<font color='#FF0000'>" + text + "</font>";
        } else {
            str = "<font color='#d9a145'>" + text + "</font>";
        }
        return str;
    }

    /**
     * Only the growth value m is colored: it is red when it contains "-". Otherwise the whole
     * line, including m, stays dark gray.
     */
    public static String getMemberColorStrRedColorText4(String l, String m) {
        String str = "";
        if (m.contains("-")) {
            str = "<font color='#333333'>去年:" + l + "/增长率:</font><font color='#FF0000'>" + m + "</font>";
        } else {
            str = "<font color='#333333'>去年:" + l + "/增长率:" + m + "</font>";
        }
        return str;
    }

    /**
     * Same layout as getMemberColorStrRedColorText4 with the previous-month label; the red branch
     * also adds the extra spaces shown in its literal.
     */
    public static String getMemberColorStrRedColorText4Two(String s, String t) {
        String str = "";
        if (t.contains("-")) {
            str = "<font color='#333333'>  上月:" + s + "/ 增长率:</font><font color='#FF0000'>" + t + "</font>";
        } else {
            str = "<font color='#333333'>上月:" + s + "/增长率:" + t + "</font>";
        }
        return str;
    }


    /**
     * A "-" makes the text red, and an exact zero written as "0%", "0.0%" or "0.00%" is dark gray.
     * Any other value, including "0.000%", is green.
     */
    public static String getColorStrRedColorText5(String text) {
        String str = "";
        if (text.contains("-")) {
            str = "<font color='#FF0000'>" + text + "</font>";
        } else {
            if (text.equals("0%") || text.equals("0.0%") || text.equals("0.00%")) {
                str = "<font color='#333333'>" + text + "</font>";
            } else {
                str = "<font color='#33CC00'>" + text + "</font>";
            }
        }
        return str;
    }

    /**
     * Splits at the last colon, keeping the colon with the gray label; the value is red if the
     * whole text contains "-", else gold. Without a colon, the label is empty and all text is
     * colored.
     */
    public static String getColorStrRedOrangeText(String text) {
        String t = text.substring(0, text.lastIndexOf(":") + 1);
        String st = text.substring(text.lastIndexOf(":") + 1, text.length());
        String str = "";
        if (text.contains("-")) {
            str = "<font color='#333333'>" + t + "</font><font color='#FF0000'>" + st + "</font>";
        } else {
            str = "<font color='#333333'>" + t + "</font><font color='#d9a145'>" + st + "</font>";
        }
        return str;
    }

    /**
     * Like getColorStrRedOrangeText but the colon itself is dropped; text must contain a colon,
     * because a missing one makes the first substring end at -1 and throw.
     */
    public static String getColorStrRedOrangeText2(String text) {
        String t = text.substring(0, text.lastIndexOf(":"));
        String st = text.substring(text.lastIndexOf(":") + 1, text.length());
        String str = "";
        if (text.contains("-")) {
            str = "<font color='#333333'>" + t + "</font><font color='#FF0000'>" + st + "</font>";
        } else {
            str = "<font color='#333333'>" + t + "</font><font color='#d9a145'>" + st + "</font>";
        }
        return str;
    }

    /**
     * Only the first two colon-separated parts are used, so "a:b:c" shows gray "a:" and red "b"
     * and drops "c". Text without a colon shows all of it gray, followed by a colon and an empty
     * red part.
     */
    public static String getColorStrRedColor(String text) {
        String t[] = text.split(":");
        String str = "";
        if (t != null) {
            if (t.length > 1) {
                str = "<font color='#666666'>" + t[0] + ":</font><font color='#FF0000'>" + t[1] + "</font>";
            } else {
                str = "<font color='#666666'>" + t[0] + ":</font><font color='#FF0000'>" + "" + "</font>";
            }
        } else {
            str = "<font color='#666666'>" + text + "</font><font color='#FF0000'>" + "" + "</font>";
        }
        return str;
    }

    /**
     * Same as getColorStrRedColor but splits on "/" and uses a different red.
     */
    public static String getColorStrRedColorTwo(String text) {
        String t[] = text.split("/");
        String str = "";
        if (t != null) {
            if (t.length > 1) {
                str = "<font color='#333333'>" + t[0] + "/</font><font color='#fb2818'>" + t[1] + "</font>";
            } else {
                str = "<font color='#333333'>" + t[0] + "/</font><font color='#fb2818'>" + "" + "</font>";
            }
        } else {
            str = "<font color='#333333'>" + text + "</font><font color='#fb2818'>" + "" + "</font>";
        }
        return str;
    }

    /**
     * Concatenates a gray first part and a gold second part with no separator.
     */
    public static String getColorStrGrayAndOrangeText(String text, String text2) {
        String str = "<font color='#777777'>" + text + "</font><font color='#d9a145'>" + text2 + "</font>";
        return str;
    }


    /**
     * The markers are checked in the order "0+", "1+", "2+" anywhere in the string, but the cut
     * always drops the first two characters. So the marker is expected at the start, e.g. "1+Hot"
     * becomes blue "Hot". Text with no marker is returned without markup.
     */
    public static String getColorStrRedColorTextHot4(String context) {
        String str = "";
        if (context.contains("0+")) {
            str = "<font color='#000000'>" + context.substring(2, context.length()) + "</font>";
        } else if (context.contains("1+")) {
            str = "<font color='#6AAEFF'>" + context.substring(2, context.length()) + "</font>";
        } else if (context.contains("2+")) {
            str = "<font color='#FC4A45'>" + context.substring(2, context.length()) + "</font>";
        } else {
            str = context;
        }
        return str;
    }

    /**
     * A "-" makes the text red, and exactly "0%" is black. Every other value, including "0.0%", is
     * dark gray.
     */
    public static String getColorStrRedColorTextHot3(String context) {
        String str = "";

        if (context.contains("-")) {
            str = "<font color='#FC4A45'>" + context + "</font>";
        } else {
            if (context.equals("0%")){
                str = "<font color='#000000'>" + context + "</font>";
            }else {
                str = "<font color='#50505a'>" + context + "</font>";
            }
        }
        return str;
    }

    /**
     * Builds the share page link from the stored h5_uri base plus stored c, user and token values
     * and the given userId, then wraps it with title and description for the share SDK. The values
     * are concatenated as they are stored.
     */
    public static UMWeb getShareUrl(String lable, String userId, String context) {

        String url = RCApplication.getUserData("h5_uri") + "share.html?c=" + RCApplication.getUserData("c") + "&u=" + RCApplication.getUserData("user") + "&i=" + userId + "&t=" + RCApplication.getUserData("token");
        UMWeb web = new UMWeb(url);
        web.setTitle(lable);//标题
        web.setDescription(context);//描述
        return web;
    }

    /**
     * Same as getShareUrl but the caller's guide page name replaces the fixed share page, so guide
     * must be a path relative to the stored h5_uri base.
     */
    public static UMWeb getShareGuideUrl(String lable, String userId, String guide,String context) {
        String url = RCApplication.getUserData("h5_uri") + guide + "?c=" + RCApplication.getUserData("c") + "&u=" + RCApplication.getUserData("user") + "&i=" + userId + "&t=" + RCApplication.getUserData("token");
        UMWeb web = new UMWeb(url);
        web.setTitle(lable);//标题
        web.setDescription(context);//描述
        return web;
    }

    /**
     * Unlike callPhone, no new-task flag is added, so the context should be an Activity; the
     * message is passed in the sms_body extra that SMS apps read to prefill the text.
     */
    public static void sendSmsWithBody(Context context, String PhoneNumber, String Message) {
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("smsto:" + PhoneNumber));
        sendIntent.putExtra("sms_body", Message);
        context.startActivity(sendIntent);
    }

    /**
     * Always two decimals but no forced leading zero: 3.14159 gives "3.14" and 0.5 gives ".50".
     */
    public static String getTowFormat(double d) {
        DecimalFormat nf = new DecimalFormat("#.00");
        return nf.format(d);
    }

    /**
     * Always one decimal and no forced leading zero: 2.0 gives "2.0" and 0.3 gives ".3".
     */
    public static String getOneFormat(double d) {
        DecimalFormat nf = new DecimalFormat("#.0");
        return nf.format(d);
    }

    public static boolean isLetterDigit(String str)
    {
        // The third flag records whether some character that is neither digit nor letter was seen
        // while the symbol pattern finds a match in the whole string.
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false; //定义一个boolean值，用来表示是否包含字母
        boolean isChat=false;
        for(int i = 0;i<str.length();i++)
        {
            String eL="[~`#$%^&*!@.,()\\\\{}|:;?<>-_[/]=+'/]";
            Pattern pL= Pattern.compile(eL);
            Matcher mL=pL.matcher(str);
            if(Character.isDigit(str.charAt(i))) //用char包装类中的判断数字的方法判断每一个字符
            {
                isDigit= true;
            }else if (Character.isLetter(str.charAt(i))){ //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }else if (mL.find()){
                isChat = true ;
            }
        }
        // The final check also limits length to 2–50 and to ASCII letters, digits and the listed
        // symbols. For example, "abc123!" passes, while "abc123" fails for lack of a symbol and
        // "测试1!" fails this pattern.
        String regex ="^([a-zA-Z0-9~`#$%^&*!@.,()\\\\{}|:;?<>-_[/]=+'/]){2,50}$";
        if(isDigit && isLetter && isChat && str.matches(regex)) //判断
        {
            return true;
        }
        return false;

    }

    /**
     * Returns a fixed string kept in code, independent of the installed versionName that
     * getVersion reads.
     */
    public static String getCurrentVersion() {
        String currentVersion = "5.9.2";
        return currentVersion;
    }

    /**
     * Opens the store page of packageName only inside the store app given by type. If starting it
     * throws, for instance because that store is not installed, a fixed download page is opened in
     * the browser instead.
     */
    public static void openApplicationMarket(Activity act, String packageName, String type) {
        try {
            String str = "market://details?id=" + packageName;
            Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            localIntent.setPackage(type);
            act.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            String releaseUrl = "http://app-download.example/setup/setup.html";
            openLinkBySystem(act, releaseUrl);
        }
    }

    /**
     * Nothing is caught here, so a link no installed app can handle throws to the caller.
     */
    public static void openLinkBySystem(Activity act, String paramString) {
        Intent localIntent = new Intent("android.intent.action.VIEW");
        localIntent.setData(Uri.parse(paramString));
        act.startActivity(localIntent);
    }

    /**
     * Shared by every caller in the process, so taps on different buttons share one throttle
     * window.
     */
    private static long lastClickTime;
    /**
     * Milliseconds.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Returns true when at least 1000 ms have passed since the previous call, and every call,
     * accepted or not, resets the timestamp. Calls at 0, 500, 1200 and 1600 ms give true (first
     * call), false, false (700 ms since 500) and true (1100 ms since 1200), so steady tapping
     * keeps being rejected.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * Three segments: dark gray, gold, then dark gray, joined without separators.
     */
    public static  String getColorStrRedOrangeText6( String one,String two,String three) {
        String str = "<font color='#333333'>" + one + "</font><font color='#d9a145'>" + two + "</font><font color='#333333'>"+three+"</font>";
        return str;
    }
}
