/*
 * Presenter for a competing-goods record form: it uploads images, submits the form and fetches an
 * existing record, each by calling the model with this presenter as listener. Results come back
 * through onUploadSuccess, onSubmitSuccess and onGetDetailsSuccess. Each is forwarded to the view
 * method of the same name, but only while the view is set, and onDestroy clears it.
 */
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

public class NewCompetingGoodsPresenterImpl implements NewCompetingGoodsPresenter,OnNewCompetingGoodsFinishedListener {

    private NewCompetingGoodsView view;
    private NewCompetingGoodsModel model;


    /**
     * The model is built here, so each presenter owns its own model instance.
     */
    public NewCompetingGoodsPresenterImpl(NewCompetingGoodsView view) {
        this.view = view;
        this.model = new NewCompetingGoodsModelImpl();

    }

    @Override
    public void uploadImg(Activity activity, ArrayList<String> images,String type,List<AddImageViewBean> newImgList) {
        // The uploaded image list comes back through onUploadSuccess. type is passed to
        // the model untouched.
        model.uploadImg(activity,images,type,newImgList,this);
    }

    @Override
    public void onSubmitData(Activity activity,String op,String cnId,String orderTime,String businessCircle,String floor,String brand,String deal_amt,String discount,String reference_ranking,String main_product,String recent_activities,String front_photos,ArrayList<AddImageViewBean> imgList,String note) {
         // Each form field goes to the model as a separate string in a fixed order, followed by
         // imgList and note. The order must match the model's parameters, because swapping two
         // string arguments would still compile and would send values under the wrong fields.
         model.onSubmitData(activity, op, cnId, orderTime, businessCircle, floor, brand, deal_amt, discount, reference_ranking, main_product, recent_activities, front_photos, imgList,note,this);
    }

    @Override
    public void onGetDetailsData(Activity activity,String cnId) {
        // The cnId alone selects the record, and the result arrives in onGetDetailsSuccess.
        model.onGetDetailsData(activity,cnId,this);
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
