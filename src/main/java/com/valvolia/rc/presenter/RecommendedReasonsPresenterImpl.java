/*
 * Presenter that forwards the list load and the add and modify note requests to a
 * RecommendedReasonsModelImpl, with itself as the listener. The list comes back through onSuccess
 * and goes to setData. Add and modify results share one callback, whose isModify flag tells the
 * view which request finished. Errors are forwarded to the view through onErrorData.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnRecommendedReasonsFinishedListener;
import com.valvolia.rc.bean.RecommendedReasonsBean;
import com.valvolia.rc.model.RecommendedReasonsModel;
import com.valvolia.rc.model.RecommendedReasonsModelImpl;
import com.valvolia.rc.view.RecommendedReasonsView;

import java.util.ArrayList;

public class RecommendedReasonsPresenterImpl implements RecommendedReasonsPresenter, OnRecommendedReasonsFinishedListener {

    private RecommendedReasonsView view;
    private RecommendedReasonsModel model;

    public RecommendedReasonsPresenterImpl(RecommendedReasonsView view) {
        this.view = view;
        model = new RecommendedReasonsModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        model.getData(activity, this);
    }

    @Override
    public void loadAddNewNoteData(Activity activity, String noteContent) {
        model.getAddNewNoteData(activity, noteContent, this);
    }

    @Override
    public void loadModifyNoteData(Activity activity, String noteContent) {
        model.getModifyNoteData(activity, noteContent, this);
    }

    @Override
    public void onSuccess(ArrayList<RecommendedReasonsBean> data) {
        if (view != null) {
            view.setData(data);
        }
    }

    @Override
    public void onAddNewNoteOrModifyDataSuccess(String data, boolean isModify) {
        if (view != null){
            // Both note requests use this one callback, so the view must branch on isModify to
            // tell an added note from a modified one.
            view.onAddOrModifySuccessData(data, isModify);
        }
    }

    @Override
    public void onError(String msg) {
        if (view != null){
            view.onErrorData(msg);
        }
    }

    @Override
    public void onDestroy() {

    }
}
