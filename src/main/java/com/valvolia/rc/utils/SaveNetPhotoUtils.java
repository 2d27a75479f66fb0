/*
 * Fetches an image url on a new thread with a shared OkHttpClient, writes the body into the public
 * Pictures folder under a time-stamped name, and broadcasts a media scan so the gallery lists the
 * file. savePhoto always reports the outcome, while save reports only when tell is set, which lets
 * a batch report once. Network and file work stay off the main thread, and only the toast is
 * posted back to it.
 */
package com.valvolia.rc.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a picture into the public Pictures folder and tells the media scanner.
 */
public class SaveNetPhotoUtils {
    private static OkHttpClient client = new OkHttpClient();

    public static void savePhoto(Context context, String url) {
        save(context, url, true);
    }

    /**
     * Runs on its own thread; when tell is set, the outcome is shown as a toast on the main thread.
     */
    static void save(final Context context, final String url, final boolean tell) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String msg;
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // The name is the current milliseconds plus the url's last path segment, e.g.
                // 123_a.jpg, so saving the same url twice does not overwrite the first copy.
                File file = new File(dir, System.currentTimeMillis() + "_" + Uri.parse(url).getLastPathSegment());
                try {
                    // The result of mkdirs is ignored; a missing folder shows up as an IOException
                    // when the stream opens.
                    dir.mkdirs();
                    // The output file is opened together with the request, so a failed response
                    // still leaves an empty file, which the catch block deletes.
                    try (Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                         OutputStream out = new FileOutputStream(file)) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        // bytes() reads the whole image into memory before anything is written.
                        out.write(response.body().bytes());
                    }
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    msg = "保存成功";
                } catch (IOException e) {
                    e.printStackTrace();
                    file.delete();
                    msg = "保存失败";
                }
                if (tell) {
                    final String text = msg;
                    // A Toast needs a looper thread, so the message is posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showTextToast(context, text);
                        }
                    });
                }
            }
        }).start();
    }
}
