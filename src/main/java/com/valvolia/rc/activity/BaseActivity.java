/*
 * Common base for the app's swipe-back activities. On create it starts the push agent if the user
 * has agreed, registers a local broadcast receiver and an EventBus subscription, sets the action
 * bar and prepares an image helper; onDestroy undoes both registrations. Analytics resume and
 * pause are reported only under the same agreement flag. It also routes back navigation to
 * overridable per-screen hooks, and it can pin the resource configuration to defaults so system
 * font scaling is ignored.
 */
package com.valvolia.rc.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.valvolia.rc.RCApplication;
import com.valvolia.rc.event.FinishActivityEvent;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utility;
import com.valvolia.rc.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

public class BaseActivity extends SwipeBackActivity {
    public IntentFilter filter = new IntentFilter();
    public mBroadcastReceiver broadcase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The agreement flag is written by the login screen. Only the exact value "1" counts; a
        // missing or different value skips push startup.
        if (!Utils.isNull(RCApplication.getUserData("initPushSDK_agreed"))
                && RCApplication.getUserData("initPushSDK_agreed").equals("1")) {//已同意
            PushAgent mPushAgent = PushAgent.getInstance(this);
            mPushAgent.onAppStart();
        }
        // Every live instance registers this receiver, so one local broadcast with action
        // activity_finish2 finishes all of them at once.
        filter.addAction("activity_finish2");//注册广播
        broadcase = new mBroadcastReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcase, filter);

        // Each instance, subclasses included, receives FinishNowActivityEvent through the
        // subscriber below until onDestroy unregisters it.
        EventBus.getDefault().register(this);

        Utility.setActionBar(this);

        ImageUtils.getISNavInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!Utils.isNull(RCApplication.getUserData("initPushSDK_agreed"))
                && RCApplication.getUserData("initPushSDK_agreed").equals("1")) {//已同意
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!Utils.isNull(RCApplication.getUserData("initPushSDK_agreed"))
                && RCApplication.getUserData("initPushSDK_agreed").equals("1")) {//已同意
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcase != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcase);
        }
        EventBus.getDefault().unregister(this);
    }


    //事件处理函数
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFinishNowActivityEventBus(FinishActivityEvent.FinishNowActivityEvent event) {
        // Every registered activity receives this event and runs onBack, but onBack acts on
        // Utils.getCurrentActivity() rather than on this instance.
        onBack(event.view);
    }

    //广播接收者
    public class mBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("activity_finish2")) {
                finish();
            }
        }
    }

    /**
     * Hides the keyboard, then dispatches on the current activity's local class name.
     * PerformRequiredActivity goes to onBackRequireResult, the three waiting-thinking screens go
     * to onBackNewTheWaitingThinking, and every other activity is finished. The view argument is
     * not read.
     */
    public void onBack(View view) {
        Utils.getSystemHideSoftInputFromWindow(BaseActivity.this);
        // getLocalClassName is relative to the app package, hence the activity.find prefix.
        // Renaming or moving those classes sends them to the default finish branch without any
        // error.
        if (Utils.getCurrentActivity().getLocalClassName().equals("activity.find.PerformRequiredActivity")) {
            onBackRequireResult();
        } else if (Utils.getCurrentActivity().getLocalClassName().equals("activity.find.NewTheWaitingThinkingActivity")
                || Utils.getCurrentActivity().getLocalClassName().equals("activity.find.PerformPersonTheWaitingThinkingDetailsActivity")
                || Utils.getCurrentActivity().getLocalClassName().equals("activity.find.PerformStoreTheWaitingThinkingDetailsActivity")) {
            onBackNewTheWaitingThinking();
        } else {
            Utils.getCurrentActivity().finish();
        }
    }

    //待办完成页面返回
    public void onBackNewTheWaitingThinking() {
    }

    //执行要求中心执行页面返回
    public void onBackRequireResult() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            // getResources() is called only for its side effect, which resets the configuration
            // when the system font scale is not 1.
            if (newConfig.fontScale != 1)
                getResources();
        } catch (Exception ignored) {
        }
        super.onConfigurationChanged(newConfig);
    }

    // 重写 getResources() 方法，使字体不随系统设置缩放
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // When the isNormal user setting is "true", every lookup resets the configuration to
        // defaults. For example, a system fontScale of 1.3 becomes 1.0, so text sizes stay fixed.
        if (RCApplication.getUserData("isNormal").equals("true")) {
            Configuration config = new Configuration();
            config.setToDefaults();
            res.updateConfiguration(config, res.getDisplayMetrics() );
        }
        return res;
    }
}
