/*
 * Contract for loading data, the four ordered views of an already loaded list, and an export, then
 * detaching the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.AbnormalShopABean;

import java.util.ArrayList;
import java.util.HashMap;

public interface AbnormalShopFragmentAPresenter {

    void loadData(Activity activity, HashMap<String, Object> param);

    /**
     * The ordering loaders work on a list that is already loaded, with a page number, and need no
     * Activity.
     */
    void loadOnYieldRateData(ArrayList<AbnormalShopABean> beans, int page);

    void loadDownPlaceData(ArrayList<AbnormalShopABean> beans, int page);

    void loadYearOnYearDeclineInData(ArrayList<AbnormalShopABean> beans, int page);

    void loadFellData(ArrayList<AbnormalShopABean> beans, int page);

    void loadExportData(Activity activity, HashMap<String, Object> param);

    void onDestroy();

}
