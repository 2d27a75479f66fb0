// Stand-in for the unserved AndPermission 1.x library: hands on to Android's checkSelfPermission/requestPermissions (through a headless support Fragment that gets the answer) and calls onSucceed or onFailed.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AndPermission {

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static Request with(Fragment fragment) {
        return new Request(fragment.getActivity());
    }

    /** Explains why the permissions are asked for; on a context that is no Activity it just goes on. */
    public static RationaleDialog rationaleDialog(Context context, Rationale rationale) {
        return new RationaleDialog(context, rationale);
    }

    /** Offers to open the app's system settings, to grant there what was refused. */
    public static SettingDialog defaultSettingDialog(Activity activity, int requestCode) {
        return new SettingDialog(activity, requestCode);
    }

    public static class Request {
        private final Activity activity;
        private int requestCode;
        private final List<String> permissions = new ArrayList<>();
        private RationaleListener rationaleListener;
        private PermissionListener callback;

        private Request(Activity activity) {
            this.activity = activity;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permission(String... permissions) {
            Collections.addAll(this.permissions, permissions);
            return this;
        }

        public Request rationale(RationaleListener rationaleListener) {
            this.rationaleListener = rationaleListener;
            return this;
        }

        public Request callback(PermissionListener callback) {
            this.callback = callback;
            return this;
        }

        public void start() {
            final List<String> denied = new ArrayList<>();
            boolean explain = false;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                    explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                }
            }
            if (denied.isEmpty()) {
                callback.onSucceed(requestCode, permissions);
            } else if (!(activity instanceof FragmentActivity)) {
                callback.onFailed(requestCode, denied);
            } else if (explain && rationaleListener != null) {
                rationaleListener.showRequestPermissionRationale(requestCode, new Rationale() {
                    @Override
                    public void cancel() {
                        callback.onFailed(requestCode, denied);
                    }

                    @Override
                    public void resume() {
                        ask(denied);
                    }
                });
            } else {
                ask(denied);
            }
        }

        private void ask(List<String> denied) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.request = this;
            fragment.asked = denied.toArray(new String[0]);
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "AndPermission").commitAllowingStateLoss();
        }
    }

    /** Asks Android once and hands the answer to the request's listener. */
    public static class PermissionFragment extends Fragment {
        private Request request;
        private String[] asked;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Recreated without its request: nobody is waiting for the answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked, request.requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (permissions.length > 0 && denied.isEmpty()) {
                request.callback.onSucceed(request.requestCode, request.permissions);
            } else {
                request.callback.onFailed(request.requestCode, denied.isEmpty() ? Arrays.asList(asked) : denied);
            }
        }
    }

    public static class RationaleDialog {
        private final Context context;
        private final Rationale rationale;

        private RationaleDialog(Context context, Rationale rationale) {
            this.context = context;
            this.rationale = rationale;
        }

        public void show() {
            if (!(context instanceof Activity)) {
                rationale.resume();
                return;
            }
            // Title, message and button texts are fixed here; the library's RationaleDialog lets
            // callers set them before show().
            new AlertDialog.Builder(context)
                    .setTitle("友好提醒")
                    .setMessage("您已拒绝过此权限，没有它无法继续，请授予。")
                    .setCancelable(false)
                    .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rationale.resume();
                        }
                    })
                    .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rationale.cancel();
                        }
                    })
                    .show();
        }
    }

    public static class SettingDialog {
        private final Activity activity;
        private final int requestCode;
        private String title = "权限申请失败";
        private String message = "请在设置中授权。";
        private String positiveButton = "去设置";

        private SettingDialog(Activity activity, int requestCode) {
            this.activity = activity;
            this.requestCode = requestCode;
        }

        public SettingDialog setTitle(String title) {
            this.title = title;
            return this;
        }

        public SettingDialog setMessage(String message) {
            this.message = message;
            return this;
        }

        public SettingDialog setPositiveButton(String positiveButton) {
            this.positiveButton = positiveButton;
            return this;
        }

        public void show() {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null)), requestCode);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }
}
