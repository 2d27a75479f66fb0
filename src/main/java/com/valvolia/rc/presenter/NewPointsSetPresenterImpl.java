/*
 * Handles a points-set screen: list, add and delete requests go to the model with this presenter
 * as listener. The list reply bundles three lists, the entries, the colours and the chosen
 * entries, and passes them to the view in one call. Add and delete each return a message. Errors
 * also reach the view, through onErrorData.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewPointsSetFinishedListener;
import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.bean.NewPointsSetBean;
import com.valvolia.rc.model.NewPointsSetModel;
import com.valvolia.rc.model.NewPointsSetModelImpl;
import com.valvolia.rc.view.NewPointsSetView;

import java.util.ArrayList;

public class NewPointsSetPresenterImpl implements NewPointsSetPresenter,OnNewPointsSetFinishedListener {

    private NewPointsSetView view;
    private NewPointsSetModel model;


    public NewPointsSetPresenterImpl(NewPointsSetView view) {
        this.view = view;
        this.model = new NewPointsSetModelImpl();
    }

    @Override
    public void loadListData(Activity mActivity) {
          model.getData(mActivity,this);
    }

    @Override
    public void loadNewData(Activity mActivity, ArrayList<NewPointsSetBean> mNewListBean) {
          model.getNewData(mActivity,mNewListBean,this);
    }

    @Override
    public void loadDeleteData(Activity mActivity) {
         // The presenter sends no selection with delete, so only the activity and the listener go
         // to the model.
         model.getDeleteData(mActivity,this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSuccess(ArrayList<NewPointsSetBean> newPointsSetList,ArrayList<ColorBean> colorList,ArrayList<NewPointsSetBean> chooseList) {

           if (view != null) {
               view.setListData(newPointsSetList,colorList,chooseList);
           }
    }

    @Override
    public void onNewSuccess(String msg) {
        if (view != null) {
            view.setNewData(msg);
        }
    }

    @Override
    public void onDeleteSuccess(String msg) {
        if (view != null) {
            view.setDeleteData(msg);
        }
    }

    @Override
    public void onError(String error) {
        if (view != null) {
            view.onErrorData(error);
        }
    }
}
