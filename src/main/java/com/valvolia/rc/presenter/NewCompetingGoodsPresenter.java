/*
 * Declares the calls a screen makes on its presenter: upload picked image paths of a given type,
 * submit one record's text fields with its image list, load details by cnId, and release on
 * onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.AddImageViewBean;

import java.util.ArrayList;
import java.util.List;

public interface NewCompetingGoodsPresenter {
    void uploadImg(Activity activity, ArrayList<String> images, String type, List<AddImageViewBean> newImgList);
    /**
     * The record's fields arrive as separate strings, with front_photos kept apart from imgList
     * and note last.
     */
    void onSubmitData(Activity activity, String op, String cnId, String orderTime, String businessCircle, String floor, String brand, String deal_amt, String discount, String reference_ranking, String main_product, String recent_activities, String front_photos, ArrayList<AddImageViewBean> imgList, String note);
    void onGetDetailsData(Activity activity, String cnId);
    void onDestroy();
}
