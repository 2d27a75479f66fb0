/*
 * Forwards the load request and its parameter map to a model created in the constructor, with this
 * presenter as the listener. The model's list of DistributedObjectBean is then handed to the view.
 * Once onDestroy clears the view, a late onSuccess is ignored.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDistributedObjectFinishedListener;
import com.valvolia.rc.bean.DistributedObjectBean;
import com.valvolia.rc.model.DistributedObjectModel;
import com.valvolia.rc.model.DistributedObjectModelImpl;
import com.valvolia.rc.view.DistributedObjectView;

import java.util.ArrayList;
import java.util.HashMap;

public class DistributedObjectPresenterImpl implements DistributedObjectPresenter,
        OnDistributedObjectFinishedListener {

    private DistributedObjectView view;
    private DistributedObjectModel model;

    public DistributedObjectPresenterImpl(DistributedObjectView view) {
        this.view = view;
        model = new DistributedObjectModelImpl();
    }


    /***
     * 获取要分配的人员列表数据
     * @param activity
     * @param hashMap
     */
    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getData(activity, hashMap, this);
    }

    /***
     * 销毁presenter层
     */
    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * Runs when the model has a result, and the null check covers a call that arrives after
     * onDestroy.
     */
    @Override
    public void onSuccess(ArrayList<DistributedObjectBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }

    @Override
    public void onError(String data) {

    }
}
