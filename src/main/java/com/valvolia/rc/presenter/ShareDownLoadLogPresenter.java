/*
 * Contract for starting a share-log download from a url and for releasing the presenter.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface ShareDownLoadLogPresenter {
    void loadData(Activity activity, String url);//获取分享log图

    void onDestroy();
}
