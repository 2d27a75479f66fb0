// Stand-in for the unserved com.okhttplib wrapper: one request (address, form parameters, files) and its result.
package com.okhttplib;

import com.okhttplib.bean.UploadFileInfo;
import com.okhttplib.callback.ProgressCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpInfo {
    private String url;
    private Object tag;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<UploadFileInfo> uploadFiles = new ArrayList<>();
    private String downloadUrl;
    private String saveDir;
    private String saveFileName;
    private ProgressCallback downloadCallback;
    private boolean successful;
    private String retDetail;

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {
        private final HttpInfo info = new HttpInfo();

        public Builder addParams(Map<String, String> params) {
            if (params != null) {
                info.params.putAll(params);
            }
            return this;
        }

        public Builder setUrl(String url) {
            info.url = url;
            return this;
        }

        public Builder setTag(Object tag) {
            info.tag = tag;
            return this;
        }

        public Builder addUploadFiles(List<UploadFileInfo> files) {
            info.uploadFiles.addAll(files);
            return this;
        }

        public Builder addDownloadFile(String url, String saveDir, String saveFileName, ProgressCallback callback) {
            info.downloadUrl = url;
            info.saveDir = saveDir;
            info.saveFileName = saveFileName;
            info.downloadCallback = callback;
            return this;
        }

        public HttpInfo build() {
            return info;
        }
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public List<UploadFileInfo> getUploadFiles() {
        return uploadFiles;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public String getSaveFileName() {
        return saveFileName;
    }

    public ProgressCallback getDownloadCallback() {
        return downloadCallback;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** The answer's body text, or what went wrong when the request failed. */
    public String getRetDetail() {
        return retDetail;
    }

    public HttpInfo setResult(boolean successful, String retDetail) {
        this.successful = successful;
        this.retDetail = retDetail;
        return this;
    }
}
