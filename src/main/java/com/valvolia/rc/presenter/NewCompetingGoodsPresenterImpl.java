package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewCompetingGoodsFinishedListener;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.CompetingGoodsDetailsBean;
import com.valvolia.rc.model.NewCompetingGoodsModel;
import com.valvolia.rc.model.NewCompetingGoodsModelImpl;
import com.valvolia.rc.view.NewCompetingGoodsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles image upload, submit and details lookup for a competing-goods entry through
 * NewCompetingGoodsModelImpl.
 */
public class NewCompetingGoodsPresenterImpl implements NewCompetingGoodsPresenter,OnNewCompetingGoodsFinishedListener {

    private NewCompetingGoodsView view;
    private NewCompetingGoodsModel model;


    public NewCompetingGoodsPresenterImpl(NewCompetingGoodsView view) {
        this.view = view;
        this.model = new NewCompetingGoodsModelImpl();

    }

    @Override
    public void uploadImg(Activity activity, ArrayList<String> images,String objectPrefix,List<AddImageViewBean> newImgList) {
        // The uploaded image list comes back through onUploadSuccess. objectPrefix is passed to
        // the model untouched.
        model.uploadImg(activity,images,objectPrefix,newImgList,this);
    }

    @Override
    public void onSubmitData(Activity activity,String shopNo,String barCodeStr,String printCodeStr,String styleNoStr,String iColorStr,String iSizeStr,String moneyStr,String comMoneyStr,String outTypeStr,String validityStartStr,String validityEndStr,String promptStr,ArrayList<AddImageViewBean> imgList,String companyNo) {
         // Fields are passed in the order given, with this presenter added as listener. Any new
         // field must go in the same spot on both sides.
         model.onSubmitData(activity, shopNo, barCodeStr, printCodeStr, styleNoStr, iColorStr, iSizeStr, moneyStr, comMoneyStr, outTypeStr, validityStartStr, validityEndStr, promptStr, imgList,companyNo,this);
    }

    @Override
    public void onGetDetailsData(Activity activity,String barcode) {
        // The barcode alone selects the record, and the result arrives in onGetDetailsSuccess.
        model.onGetDetailsData(activity,barcode,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onUploadSuccess(List<AddImageViewBean> newImgList) {
             if (view != null ) {
                 view.onUploadSuccess(newImgList);
             }
    }

    @Override
    public void onSubmitSuccess(String msg_out) {
        if (view != null) {
            view.onSubmitSuccess(msg_out);
        }
    }

    @Override
    public void onGetDetailsSuccess(CompetingGoodsDetailsBean bean) {
          if (view != null) {
               view.onGetDetailsSuccess(bean);
          }
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onError(String error) {

    }



}
