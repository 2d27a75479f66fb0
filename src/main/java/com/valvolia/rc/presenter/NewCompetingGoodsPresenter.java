package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.AddImageViewBean;

import java.util.ArrayList;
import java.util.List;

public interface NewCompetingGoodsPresenter {
    void uploadImg(Activity activity, ArrayList<String> images, String objectPrefix, List<AddImageViewBean> newImgList);
    void onSubmitData(Activity activity, String shopNo, String barCodeStr, String printCodeStr, String styleNoStr, String iColorStr, String iSizeStr, String moneyStr, String comMoneyStr, String outTypeStr, String validityStartStr, String validityEndStr, String promptStr, ArrayList<AddImageViewBean> imgList, String companyNo);
    void onGetDetailsData(Activity activity, String barcode);
    void onDestroy();
}
