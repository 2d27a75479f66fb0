package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCruiseShopCommentsFinishedListener;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.TourStoreContentBean;

import java.util.ArrayList;

/**
 * 功能描述:巡店点评
 */
public interface CruiseShopCommentsModel {

    /**
     * 获取默认图片
     */
    void getImgData(Activity activity, TourStoreContentBean mData, OnCruiseShopCommentsFinishedListener successCallBackInterface);
    //上传图片
    void getUpImgData(Activity activity, ArrayList<AddImageViewBean> addImageBeans, OnCruiseShopCommentsFinishedListener successCallBackInterface);
}
