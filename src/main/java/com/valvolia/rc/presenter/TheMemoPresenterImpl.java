package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTheMemoFinishedListener;
import com.valvolia.rc.bean.TheMemoBean;
import com.valvolia.rc.model.TheMemoModel;
import com.valvolia.rc.model.TheMemoModelImpl;
import com.valvolia.rc.view.TheMemoView;

import java.util.ArrayList;

/**
 * Memo presenter. Unlike most presenters here, it also passes errors to the view.
 */
public class TheMemoPresenterImpl implements TheMemoPresenter, OnTheMemoFinishedListener, OnCommonFinishedListener {

    private TheMemoView view;
    private TheMemoModel model;


    public TheMemoPresenterImpl(TheMemoView view) {
        this.view = view;
        this.model = new TheMemoModelImpl();
    }

    /**
     * 事件列表
     *
     * @param context
     */
    @Override
    public void loadData(Activity context) {
        model.getData(context, this);
    }

    /**
     * 保存备忘录
     *
     * @param context
     * @param personNote
     */
    @Override
    public void onSavePersonNoteData(Activity context, String personNote) {
        // Saving reports back through onSuccess(String) from the common listener, which gives the
        // reply text to setSavePersonNoteData.
        model.getSavePersonNoteData(context, personNote, this);
    }

    /**
     * 删除备忘录
     *
     * @param context
     * @param id
     */
    @Override
    public void loadDeleteData(Activity context, String id) {
        // The result arrives at onDeleteSuccess, which passes its text on to the view.
        model.getDeleteData(context, id, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(String date, String date2, String note, ArrayList<TheMemoBean> tasks) {
        // The two dates, the note and the list reach the view together, or not at all if
        // onDestroy already ran.
        if (view != null) {
            view.setData(date, date2, note, tasks);
        }
    }

    @Override
    public void onDeleteSuccess(String text) {
        if (view != null) {
            view.setDeleteData(text);
        }
    }

    @Override
    public void onSuccess(String text) {
        if (view != null) {
            view.setSavePersonNoteData(text);
        }
    }

    @Override
    public void onError(String message) {
        // Errors reach the view unless onDestroy has cleared it.
        if (view != null) {
            view.onError(message);
        }
    }
}
