package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * @function: 单品详情顾客页 CustomerWardrobeSingleDetailsPresenter
 */

public interface CustomerWardrobeSingleDetailsPresenter {

    void loadData(Activity activity);

    void loadModifyMemoData(Activity activity, String memo, String cpguid, int num);

    void loadDeleteData(Activity activity, String cpguid, int num);

    void onDestroy();
}
