/*
 * Has no view and no callback: loadData only hands the activity and url to the model built in the
 * constructor, so no result comes back through this class. onDestroy has no reference to release.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.model.ShareDownLoadLogModel;
import com.valvolia.rc.model.ShareDownLoadLogModelImpl;

public class ShareDownLoadLogPresenterImpl implements ShareDownLoadLogPresenter {

    private ShareDownLoadLogModel model;

    public ShareDownLoadLogPresenterImpl() {
        model = new ShareDownLoadLogModelImpl();
    }

    @Override
    public void loadData(Activity activity, String url) {
        model.getData(activity, url);
    }

    @Override
    public void onDestroy() {

    }

}
