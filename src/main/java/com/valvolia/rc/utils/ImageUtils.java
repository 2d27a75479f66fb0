/*
 * Connects screens to Glide, the ISNav image picker, SaveNetPhotoUtils and the upload address.
 * setImageLoader and setHeadImageLoader build Glide options and both pass through load, which
 * skips destroyed activities. getISNavInstance registers PSGlideUtil as the picker's loader.
 * uploadImage is a blocking multipart POST that carries the stored c and user values and goes out
 * on one shared OkHttpClient.
 */
package com.valvolia.rc.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Image loading into views, the image picker's set-up, saving to the gallery and uploading.
 */
public class ImageUtils {
    /**
     * One client serves every upload, so connections and threads are pooled across calls.
     */
    private static OkHttpClient client = new OkHttpClient();

    public static void setImageLoader(Context context, ImageView imageView, String url) {
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded, resized image on
        // disk.
        load(context, imageView, url, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
    }

    /**
     * Head images show R.mipmap.default_head while loading and when the url fails or is empty.
     */
    public static void setHeadImageLoader(Context context, ImageView imageView, String url) {
        // placeholder covers the time spent loading, error covers a failed load, and fallback
        // covers a null model, which load passes whenever Utils.isNull says the url is empty.
        load(context, imageView, url, new RequestOptions()
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .fallback(R.mipmap.default_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL));
    }

    private static void load(Context context, ImageView imageView, String url, RequestOptions options) {
        // Glide refuses loads for a destroyed activity.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        // Empty urls are passed as null so Glide shows the fallback drawable instead of attempting
        // a request.
        Glide.with(context).load(Utils.isNull(url) ? null : url).apply(options).into(imageView);
    }

    /**
     * Gives the image picker its loader, so it shows pictures through Glide.
     */
    public static void getISNavInstance() {
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                PSGlideUtil.loadImage(context, path, imageView);
            }
        });
    }

    public static ISListConfig getISListConfig(boolean multiSelect, int maxNum) {
        // Only multi-select and the maximum count are set; every other option keeps the builder's
        // default.
        return new ISListConfig.Builder()
                .multiSelect(multiSelect)
                .maxNum(maxNum)
                .build();
    }

    /**
     * Saves the picture at url into the gallery in the background; the last one of a batch tells
     * the user.
     */
    public static void savePhotoToGallery(Context context, String url, boolean isLast) {
        SaveNetPhotoUtils.save(context, url, isLast);
    }

    /**
     * Posts the file as "userfile" with c, user, type and id to the server's path, and blocks
     * until it answers, so it must run off the main thread. The answer's "path" comes back
     * followed by "#" and the file's name.
     *
     * @throws JSONException when the answer holds no "path" (e.g. an error with a "reason")
     */
    public static String uploadImage(String path, String filePath, String type, String id) throws IOException, JSONException {
        File file = new File(filePath);
        // c and user come from the stored user data, and the file part is named with the file's
        // own name.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("c", RCApplication.getUserData("c"))
                .addFormDataPart("user", RCApplication.getUserData("user"))
                .addFormDataPart("type", type)
                .addFormDataPart("id", id)
                .addFormDataPart("userfile", file.getName(), RequestBody.create(file, MediaType.parse("image/*")))
                .build();
        // A path containing "http" is used as it is; any other path is appended to the stored
        // "uri" value.
        String url = path.contains("http") ? path : RCApplication.getUserData("uri") + path;
        // execute runs on the calling thread, and try-with-resources closes the response, which
        // frees its connection.
        try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            // E.g. an answer of {"path":"img/1.jpg"} for the file a.jpg returns "img/1.jpg#a.jpg".
            return new JSONObject(response.body().string()).getString("path") + "#" + file.getName();
        }
    }
}
