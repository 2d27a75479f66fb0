/*
 * Downloads an attachment named by the launching activity's intent extras into the current user's
 * "notice" resource folder, and reports progress and completion to an OnLookPDFFinishedListener;
 * it can also check whether that file is already on disk. getDownloadFile stores the listener and
 * activity in fields so that the inner DownloadCallBack can reach them when the asynchronous
 * download calls back, which means a later call replaces the target of any callbacks still
 * pending. The saved name, the existence check and the success notification all read the same
 * "name" extra, so they agree on one file.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.okhttplib.HttpInfo;
import com.okhttplib.callback.ProgressCallback;
import com.valvolia.rc.Interface.OnLookPDFFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.OkHttpUtil;

import java.io.File;
import java.util.HashMap;

public class LookPDFAndMP4ModelImpl implements LookPDFAndMP4Model {
    /**
     * Set by getDownloadFile and read by DownloadCallBack; stays null until the first download is
     * started, and the callbacks check for that.
     */
    private OnLookPDFFinishedListener successCallBackInterface;
    private Activity activity;

    @Override
    public void getDownloadFile(Activity activity, OnLookPDFFinishedListener successCallBackInterface) {
        this.successCallBackInterface = successCallBackInterface;
        this.activity=activity;
        // The attachment endpoint is appended to the server base stored for the user under "uri";
        // the remote file is chosen by the "filepath" parameter, taken from the intent's "url"
        // extra.
        String url = RCApplication.getUserData("uri")+ Common.HTTP_ATTACHMENT_ATTACHFULL;
        HashMap<String,String> map=new HashMap<>();
        map.put("filepath",activity.getIntent().getStringExtra("url"));
        map.put("c",RCApplication.getUserData("c"));
        map.put("user",RCApplication.getUserData("user"));

        // The activity is used as the request tag, and the file is written to the user's notice
        // folder under the intent's "name" extra.
        OkHttpUtil.getDefault().doDownloadFileAsync(HttpInfo.Builder().addParams(map).addDownloadFile(url, RCApplication.getResPath(RCApplication.getUserData("user"),
                "notice"),activity.getIntent().getStringExtra("name"),  new DownloadCallBack()).setTag(activity).build());
    }

    @Override
    public boolean getFindFileHave(Activity activity) {
        String filePath = RCApplication.getResPath(RCApplication.getUserData("user"),
                "notice");
        // Builds the same path the download writes to, so a true result means an earlier download
        // (or any file of that name) is present.
        File file = new File(filePath, activity.getIntent().getStringExtra("name"));
        if (file.exists() ){

          return true;
        }else {
          return false;

        }
    }

    class DownloadCallBack extends ProgressCallback {
        @Override
        public void onResponseMain(String filePath, HttpInfo info) {
            super.onResponseMain(filePath, info);
            // A finished but unsuccessful response notifies nothing, so the listener only ever
            // hears about success here.
            if (successCallBackInterface != null && info.isSuccessful()) {
                successCallBackInterface.onSuccess(activity.getIntent().getStringExtra("name"));
            }
        }

        @Override
        public void onProgressMain(int percent, long bytes, long total, boolean done) {
            super.onProgressMain(percent, bytes, total, done);
            if (successCallBackInterface != null) {
                successCallBackInterface.onDownloadProgress(percent,done);
            }
        }
    }
}
