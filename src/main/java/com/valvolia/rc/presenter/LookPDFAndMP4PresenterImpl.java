/*
 * Checks for a file and downloads it through the model, and relays the download's progress and
 * result to the view. findFileHave returns the model's answer directly. loadDownload hands this
 * presenter to the model as listener, and the model then reports progress through
 * onDownloadProgress and the finished path through onSuccess. Each callback checks view for null
 * before using it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnLookPDFFinishedListener;
import com.valvolia.rc.model.LookPDFAndMP4Model;
import com.valvolia.rc.model.LookPDFAndMP4ModelImpl;
import com.valvolia.rc.view.LookPDFView;

public class LookPDFAndMP4PresenterImpl implements LookPDFAndMP4Presenter, OnLookPDFFinishedListener {

    /* 声明变量 */
    private LookPDFAndMP4Model mp4Model;
    private LookPDFView view;

    public LookPDFAndMP4PresenterImpl(LookPDFView view) {
        mp4Model = new LookPDFAndMP4ModelImpl();
        this.view = view;
    }

    @Override
    public boolean findFileHave(Activity mActivity) {
        return mp4Model.getFindFileHave(mActivity);
    }

    @Override
    public void loadDownload(Activity mContext) {
        // The parameter is named mContext here, but it is the Activity that the interface
        // declares.
        mp4Model.getDownloadFile(mContext, this);
    }

    @Override
    public void onSuccess(String filePath) {
        if (view != null) {
            view.onDownloadSuccess(filePath);
        }
    }

    @Override
    public void onDownloadProgress(int i, boolean finish) {
        if (view != null) {
            view.onDownloadProgress(i, finish);
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onError(String error) {

    }
}
