/*
 * Declares the competing-goods operations a caller can run: image upload, entry submit and detail
 * load. Each takes the calling Activity and reports back through one
 * OnNewCompetingGoodsFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewCompetingGoodsFinishedListener;
import com.valvolia.rc.bean.AddImageViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads images, submits a competing-goods entry and loads one entry's details.
 */
public interface NewCompetingGoodsModel {
    void uploadImg(Activity activity, ArrayList<String> path, String type, List<AddImageViewBean> imgList, OnNewCompetingGoodsFinishedListener successCallBackInterface);
    /**
     * Every form field is passed as a separate String. The images come both as the front_photos
     * text and as the list of AddImageViewBean.
     */
    void onSubmitData(Activity activity, String op, String cnId, String orderTime, String businessCircle, String floor, String brand, String deal_amt, String discount, String reference_ranking, String main_product, String recent_activities, String front_photos, ArrayList<AddImageViewBean> newCompetingGoodsImgData, String note, OnNewCompetingGoodsFinishedListener successCallBackInterface);
    void onGetDetailsData(Activity activity, String cnid, OnNewCompetingGoodsFinishedListener successCallBackInterface);
}
