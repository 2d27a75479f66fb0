/*
 * Contract for the shop-visit comment screen: load the images and comment for a content bean,
 * upload a list of image beans, and detach the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.TourStoreContentBean;

import java.util.ArrayList;

/**
 * @function: 巡店评述 CruiseShopCommentsPresenter
 */

public interface CruiseShopCommentsPresenter {

    void loadData(Activity activity, TourStoreContentBean soberLookBean);

    void loadUpImgData(Activity activity, ArrayList<AddImageViewBean> listImgs);

    void onDestroy();
}
