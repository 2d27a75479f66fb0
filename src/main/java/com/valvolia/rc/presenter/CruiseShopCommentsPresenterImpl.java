/*
 * Drives the shop-visit comment screen. loadData asks the model for images by content bean, and
 * loadUpImgData asks it to upload a list of image beans; each passes this presenter as the
 * listener. The model replies through onSuccess with the image list, comment and edit flag,
 * through onUpImgSuccess with a result string, or through onError. Each reply reaches the view
 * only while the view is set.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCruiseShopCommentsFinishedListener;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.TourStoreContentBean;
import com.valvolia.rc.model.CruiseShopCommentsModel;
import com.valvolia.rc.model.CruiseShopCommentsModelImpl;
import com.valvolia.rc.view.CruiseShopCommentsView;

import java.util.ArrayList;

/**
 * @function: 巡店评述 CruiseShopCommentsPresenterImpl
 */

public class CruiseShopCommentsPresenterImpl implements
        CruiseShopCommentsPresenter,
        OnCruiseShopCommentsFinishedListener {

    private CruiseShopCommentsView view;
    private CruiseShopCommentsModel model;

    public CruiseShopCommentsPresenterImpl(CruiseShopCommentsView view) {
        this.view = view;
        model = new CruiseShopCommentsModelImpl();
    }

    @Override
    public void loadData(Activity activity, TourStoreContentBean soberLookBean) {
        model.getImgData(activity, soberLookBean, this);
    }

    @Override
    public void loadUpImgData(Activity activity, ArrayList<AddImageViewBean> listImgs) {
        model.getUpImgData(activity, listImgs, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<AddImageViewBean> list, String comment, boolean isEdit) {
        if (view != null) {
            view.setImgList(list, comment, isEdit);
        }
    }

    @Override
    public void onUpImgSuccess(String result) {
        if (view != null) {
            view.setUpImgList(result);
        }
    }

    /**
     * Errors reach the view through setError, so the screen can show the message text the model
     * supplied.
     */
    @Override
    public void onError(String result) {
        if (view != null) {
            view.setError(result);
        }
    }
}
