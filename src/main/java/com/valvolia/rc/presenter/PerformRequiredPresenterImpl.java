/*
 * Mediates between a PerformRequiredView and a PerformRequiredModelImpl that it creates itself.
 * Load and upload requests go to the model with this presenter as the
 * OnPerformRequiredFinishedListener, and the two success callbacks hand their results to the view.
 * After onDestroy sets the view to null, both callbacks drop what they receive.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPerformRequiredFinishedListener;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.model.PerformRequiredModel;
import com.valvolia.rc.model.PerformRequiredModelImpl;
import com.valvolia.rc.view.PerformRequiredView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PerformRequiredPresenterImpl implements PerformRequiredPresenter, OnPerformRequiredFinishedListener {

    private PerformRequiredView view;
    private PerformRequiredModel model;
    public PerformRequiredPresenterImpl(PerformRequiredView view){

        this.view = view;
        model = new PerformRequiredModelImpl();
    }
    @Override
    public void loadRightData(Activity activity, HashMap args) {
        model.getData(activity, args, this);
    }

    @Override
    public void uploadImg(Activity activity, ArrayList<String> picList, String file_path, String type, List<AddImageViewBean> beans) {
        // The bean list goes to the model as it is. The list that later arrives in onUploadSuccess
        // is what the view receives.
        model.uploadImg(activity,picList,file_path,type,beans,this);
    }

    @Override
    public void onDestroy() {
        if(view != null){
            view = null;
        }
    }

    @Override
    public void onSuccess(String result) {
        // The result stays a raw String here, so any parsing happens in the view.
        if(view != null){
            view.setData(result);
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onUploadSuccess(List<AddImageViewBean> result) {
        if(view != null){
            view.onUploadSuccess(result);
        }
    }
}
