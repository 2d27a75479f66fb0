/*
 * Keeps one shared OkHttpClient, a cached thread pool and a main-thread Handler behind a lazily
 * made singleton. doPostAsync and doGetAsync go through send, which builds the call with request
 * and parse, runs it blocking on a pool thread, writes the outcome into the caller's HttpInfo and
 * only then posts the callback to the main thread. Uploads and downloads report instead through a
 * ProgressCallback: progress posts whole-percent steps while bytes move, and finish hands over the
 * result first on the worker thread, then on the main thread.
 */
package com.valvolia.rc.exchange;

import android.os.Handler;
import android.os.Looper;

import com.okhttplib.HttpInfo;
import com.okhttplib.bean.UploadFileInfo;
import com.okhttplib.callback.CallbackOk;
import com.okhttplib.callback.ProgressCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Description:    网络请求: sends each request with okhttp3 on a worker thread and answers on the main thread.
 * A POST sends the parameters as a form, a GET as the query. A non-2xx answer or an IOException
 * gives isSuccessful() false with the reason in getRetDetail(); otherwise getRetDetail() is the body.
 */
public class OkHttpUtil {
    private static OkHttpUtil instance;
    /**
     * One client serves every call, so its connection pool is shared; a connect waits up to 30
     * seconds and each read or write up to 60.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtil() {
    }

    public static synchronized OkHttpUtil getDefault() {
        if (instance == null) {
            instance = new OkHttpUtil();
        }
        return instance;
    }

    /**
     * Returns at once; the callback runs later on the main thread, with info already holding the
     * result.
     */
    public void doPostAsync(HttpInfo info, CallbackOk callback) {
        send(info, false, callback);
    }

    public void doGetAsync(HttpInfo info, CallbackOk callback) {
        send(info, true, callback);
    }

    /**
     * Sends the files one after another, each in its own multipart request with the info's
     * parameters, and gives each answer to that file's callback.
     */
    public void doUploadFileSync(final HttpInfo info) {
        // Returns at once; all files go on one pool thread in list order, so each upload starts
        // only after the one before it has its answer.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (UploadFileInfo file : info.getUploadFiles()) {
                    upload(info, file);
                }
            }
        });
    }

    /** Saves the answer of the info's download address in its folder under its file name. */
    public void doDownloadFileAsync(final HttpInfo info) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(info);
            }
        });
    }

    private void send(final HttpInfo info, final boolean get, final CallbackOk callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The try closes the response in every case. An invalid address also arrives here,
                // as the IOException thrown by parse, so it is reported with the same prefix as a
                // network failure.
                try (Response response = client.newCall(request(info.getUrl(), info.getParams(), get)).execute()) {
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        info.setResult(true, body);
                    } else {
                        // Keeps only the status line, e.g. a 404 gives "HTTP 404 Not Found"; the
                        // body text read above is dropped.
                        info.setResult(false, "HTTP " + response.code() + " " + response.message());
                    }
                } catch (IOException e) {
                    info.setResult(false, "网络请求失败: " + e.getMessage());
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onResponse(info);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    private void upload(HttpInfo info, UploadFileInfo file) {
        final ProgressCallback callback = file.getProgressCallback();
        String url = file.getUrl() != null ? file.getUrl() : info.getUrl();
        // A fresh HttpInfo per file, with the params, address and tag copied, so one file's
        // outcome never overwrites another's or info's own.
        HttpInfo result = HttpInfo.Builder().addParams(info.getParams()).setUrl(url).setTag(info.getTag()).build();
        // A null path gives a null file and, like a missing or non-regular file, a failed result
        // without any network call.
        File source = file.getFilePathWithName() == null ? null : new File(file.getFilePathWithName());
        if (source == null || !source.isFile()) {
            result.setResult(false, "文件不存在: " + file.getFilePathWithName());
        } else {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : info.getParams().entrySet()) {
                body.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            // The part name comes from getUploadFormat and the file name from the file itself; the
            // content is read only when the call writes the body.
            body.addFormDataPart(file.getUploadFormat(), source.getName(), fileBody(source, callback));
            try {
                HttpUrl httpUrl = parse(url);
                try (Response response = client.newCall(new Request.Builder().url(httpUrl).post(body.build()).build()).execute()) {
                    String text = response.body().string();
                    result.setResult(response.isSuccessful(), response.isSuccessful() ? text : "HTTP " + response.code() + " " + response.message());
                }
            } catch (IOException e) {
                result.setResult(false, "上传失败: " + e.getMessage());
            }
        }
        // Runs for every file, including a missing one, so a non-null callback gets exactly one
        // result per file.
        finish(callback, file.getFilePathWithName(), result);
    }

    private void download(HttpInfo info) {
        ProgressCallback callback = info.getDownloadCallback();
        // Built before the call so the catch below can delete a partly written file.
        File target = new File(info.getSaveDir(), info.getSaveFileName());
        try (Response response = client.newCall(request(info.getDownloadUrl(), info.getParams(), true)).execute()) {
            if (!response.isSuccessful()) {
                info.setResult(false, "HTTP " + response.code() + " " + response.message());
            } else {
                // If the folder cannot be made, opening the output stream throws
                // FileNotFoundException, an IOException handled below.
                target.getParentFile().mkdirs();
                // This is -1 when the server sends no length; progress then reports 0 until the
                // final call.
                long total = response.body().contentLength();
                long done = 0;
                int lastPercent = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        lastPercent = progress(callback, done, total, lastPercent);
                    }
                }
                // Passing done as the total forces a final 100 percent post: with an unknown
                // length the loop posted only 0, and here 5000/5000 gives 100. It is skipped if
                // 100 was already posted; an empty body gives 0/0, so 0 is posted instead.
                progress(callback, done, done, lastPercent);
                info.setResult(true, target.getPath());
            }
        } catch (IOException e) {
            // Removes the target file, including any part already written.
            target.delete();
            info.setResult(false, "下载失败: " + e.getMessage());
        }
        finish(callback, target.getPath(), info);
    }

    /**
     * With a null callback nothing is reported; otherwise onResponseSync runs first on the calling
     * pool thread, then onResponseMain is posted to the main thread.
     */
    private void finish(final ProgressCallback callback, final String filePath, final HttpInfo info) {
        if (callback == null) {
            return;
        }
        callback.onResponseSync(filePath, info);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponseMain(filePath, info);
            }
        });
    }

    /** Posts the progress when the whole percent changes; returns the percent last posted. */
    private int progress(final ProgressCallback callback, final long done, final long total, int lastPercent) {
        // Whole percent by integer division, e.g. 4096 of 8192 bytes gives 50 and 8191 of 8192
        // gives 99; an unknown or zero total gives 0.
        final int percent = total > 0 ? (int) (done * 100 / total) : 0;
        // A repeat of the last percent posts nothing, so a transfer of known size posts at most
        // once per percent.
        if (callback == null || percent == lastPercent) {
            return lastPercent;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onProgressMain(percent, done, total, percent >= 100);
            }
        });
        return percent;
    }

    private RequestBody fileBody(final File file, final ProgressCallback callback) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                long done = 0;
                int lastPercent = -1;
                try (Source source = Okio.source(file)) {
                    long read;
                    // Reads up to 8192 bytes straight into the sink's buffer and flushes each
                    // chunk, so progress follows bytes handed on to the connection rather than
                    // bytes still buffered.
                    while ((read = source.read(sink.getBuffer(), 8192)) != -1) {
                        sink.flush();
                        done += read;
                        lastPercent = progress(callback, done, total, lastPercent);
                    }
                }
            }
        };
    }

    /**
     * For a GET, params are added after any query already in the address; otherwise they form a
     * url-encoded POST body and the address is used as is.
     */
    private static Request request(String url, Map<String, String> params, boolean get) throws IOException {
        HttpUrl httpUrl = parse(url);
        if (get) {
            HttpUrl.Builder query = httpUrl.newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            return new Request.Builder().url(query.build()).build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        return new Request.Builder().url(httpUrl).post(form.build()).build();
    }

    private static HttpUrl parse(String url) throws IOException {
        // HttpUrl.parse returns null for anything that is not a well-formed http or https address,
        // as does a null address here; both become an IOException, so callers handle them like a
        // network failure.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IOException("无效地址 " + url);
        }
        return httpUrl;
    }
}
