/*
 * Mediates between a return-visit record screen and its model: each of the five load methods calls
 * one model method with this presenter as the listener, and each of the five success callbacks
 * forwards to one view setter. Only the details request yields a ReturnRecordsDetailsBean, while
 * the add, edit, finish and image requests each report a single string. The view field is the only
 * changing state, cleared by onDestroy and checked before every forward.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewAddReturnVisitToRecordFinishedListener;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.ReturnRecordsDetailsBean;
import com.valvolia.rc.model.NewAddReturnVisitToRecordModel;
import com.valvolia.rc.model.NewAddReturnVisitToRecordModelImpl;
import com.valvolia.rc.view.NewAddReturnVisitToRecordView;

import java.util.ArrayList;
import java.util.HashMap;

public class NewAddReturnVisitToRecordPresenterImpl implements NewAddReturnVisitToRecordPresenter,OnNewAddReturnVisitToRecordFinishedListener {

    private NewAddReturnVisitToRecordView view;
    private NewAddReturnVisitToRecordModel model;


    public NewAddReturnVisitToRecordPresenterImpl(NewAddReturnVisitToRecordView view) {
        this.view = view;
        this.model = new NewAddReturnVisitToRecordModelImpl();
    }

    @Override
    public void loadNewAddReturnData(Activity activity, HashMap mMap) {
        model.getAddNewReturnData(activity,mMap,this);
    }

    @Override
    public void loadEditAddReturnData(Activity activity, HashMap mMap) {
         // The model's getReturnEditDetailsData serves the edit, and its answer comes through
         // onEditReturnDetailsSuccess.
         model.getReturnEditDetailsData(activity,mMap,this);
    }

    @Override
    public void loadReturnDetailsData(Activity activity, HashMap mMap) {
         model.getReturnDetailsData(activity,mMap,this);
    }

    @Override
    public void loadFinishReturnDetailsData(Activity activity, HashMap mMap) {
         // The finish reply comes back through onFinishAddReturnData.
         model.getReturnFinishDetailsData(activity,mMap,this);
    }

    @Override
    public void loadLengthImgData(Activity activity,ArrayList<AddImageViewBean> newImgList) {
         // The image list goes to the model as is, and the string reply reaches the view's
         // setLongImgData through onLengthImgSuccess.
         model.getLengthImgData(activity,newImgList,this);
    }


    @Override
    public void onDestroy() {
            view  = null;
    }

    @Override
    public void onAddNewReturnSuccess(String msg_out) {
         if (view != null) {
             view.setNewAddReturnData(msg_out);
         }
    }

    @Override
    public void onFinishAddReturnData(String msg_out) {
        if (view != null) {
            view.setFinishAddReturnData(msg_out);
        }
    }

    @Override
    public void onReturnDetailsSuccess(ReturnRecordsDetailsBean bean) {
           if (view != null) {
               view.setReturnDetailsData(bean);
           }
    }

    /**
     * The reply's text goes to the view as the edit result.
     */
    @Override
    public void onEditReturnDetailsSuccess(String msg_out) {
        if (view != null) {
            view.setEditAddReturnData(msg_out);
        }
    }

    @Override
    public void onLengthImgSuccess(String msg_out) {
        if (view != null) {
            view.setLongImgData(msg_out);
        }
    }

    @Override
    public void onError(String error) {

    }

}
