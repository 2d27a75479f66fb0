// Stand-in for the unserved com.okhttplib wrapper: one file to send, under a form field name, with its callback.
package com.okhttplib.bean;

import com.okhttplib.callback.ProgressCallback;

public class UploadFileInfo {
    private final String url;
    private final String filePathWithName;
    private final String uploadFormat;
    private final ProgressCallback progressCallback;

    public UploadFileInfo(String url, String filePathWithName, String uploadFormat, ProgressCallback progressCallback) {
        this.url = url;
        this.filePathWithName = filePathWithName;
        this.uploadFormat = uploadFormat;
        this.progressCallback = progressCallback;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePathWithName() {
        return filePathWithName;
    }

    /** The form field the file goes in. */
    public String getUploadFormat() {
        return uploadFormat;
    }

    public ProgressCallback getProgressCallback() {
        return progressCallback;
    }
}
