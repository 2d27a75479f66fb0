/*
 * Declares callbacks for a finished download path and for download progress with a done flag.
 */
package com.valvolia.rc.view;

public interface LookPDFView {
    void onDownloadSuccess(String path);

    void onDownloadProgress(int progress,boolean done);
}
