/*
 * Connects an AWeekHasView to an AWeekHasModelImpl. Loading, state-change and delete requests pass
 * this presenter as listener, and their results reach the view through onSuccess,
 * onEffectOrBackOrFinishSuccess and onDeleteSuccess. LookDetails and doState forward to the model
 * with no listener, so nothing comes back through the presenter for them. onDestroy nulls the view
 * so that late results are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAWeekHasFinishedListener;
import com.valvolia.rc.bean.AWeekHasBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.AWeekHasMakeEffectPopupWindow;
import com.valvolia.rc.model.AWeekHasModel;
import com.valvolia.rc.model.AWeekHasModelImpl;
import com.valvolia.rc.view.AWeekHasView;

import java.util.ArrayList;
import java.util.HashMap;

public class AWeekHasPresenterImpl implements AWeekHasPresenter, OnAWeekHasFinishedListener {

    private AWeekHasModel model;

    private AWeekHasView view;

    public AWeekHasPresenterImpl(AWeekHasView view){
        this.view=view;
        model = new AWeekHasModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String, Object> param) {
        model.getData(activity, param, this);
    }

    @Override
    public void loadEffectOrBackOrFinishData(Activity activity, HashMap<String, Object> param) {
        model.getEffectOrBackOrFinishData(activity, param, this);
    }

    @Override
    public void LookDetails(Activity activity, AWeekHasBean bean) {
        // No listener is passed, so no presenter callback follows from this call.
        model.getLookDetails(activity, bean);
    }

    @Override
    public void doState(Activity activity, int position, AWeekHasMakeEffectPopupWindow window, MineTitleRightHaveImgView mineTitleRightHaveImgView, AWeekHasBean bean) {
        // The popup window, title view and bean are handed to the model as they are, with no
        // listener.
        model.getDoState(activity, position, window, mineTitleRightHaveImgView, bean);
    }

    @Override
    public void loadDeleteData(Activity activity, HashMap<String, Object> param) {
        model.getDeleteData(activity, param, this);
    }

    @Override
    public void onSuccess(ArrayList<AWeekHasBean> lists) {
        if(view!=null)
            view.setData(lists);
    }

    @Override
    public void onEffectOrBackOrFinishSuccess(String msg, int position) {
        // The message and the position returned by the model reach the view unchanged.
        if(view!=null)
            view.setEffectOrBackOrFinishData(msg,position);
    }

    @Override
    public void onDeleteSuccess(String msg, int position) {
        // The delete result carries the same message and position pair as the state-change result.
        if(view!=null)
            view.setDeleteData(msg,position);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onDestroy() {
        view=null;
    }
}
