/*
 * Forwards a fetch-or-export request to the model, with this presenter as listener, and sends each
 * kind of result to its own view method. A bean list goes to setData and an export URL goes to
 * setExportData. Both callbacks check view for null before using it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnLastParagraphFinishedListener;
import com.valvolia.rc.bean.LastParagraphBean;
import com.valvolia.rc.model.LastParagraphModel;
import com.valvolia.rc.model.LastParagraphModelImpl;
import com.valvolia.rc.view.LastParagraphView;

import java.util.ArrayList;

public class LastParagraphPresenterImpl implements LastParagraphPresenter, OnLastParagraphFinishedListener {

    /* 声明变量 */
    private LastParagraphModel model;//声明模型成员变量
    private LastParagraphView view;//声明视图成员变量

    //构造函数，创建一个实例
    public LastParagraphPresenterImpl(LastParagraphView view) {
        this.view = view;
        model = new LastParagraphModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, boolean isExport) {
        // isExport is passed through unchanged, so the model decides which of the two callbacks
        // answers.
        model.getData(mActivity, isExport, this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSuccess(ArrayList<LastParagraphBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }

    @Override
    public void onExportData(String url) {
        if (view != null) {
            view.setExportData(url);
        }
    }

    @Override
    public void onError(String error) {

    }
}
