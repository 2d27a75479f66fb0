/*
 * Presenter for shop categories with two request paths that share one listener. loadData fetches a
 * category list, which returns through onSuccess. loadStructuralData gives the tree adapter to the
 * model. The view is cleared in onDestroy and checked before each hand-off, so callbacks after
 * teardown are ignored. onError does nothing, so failures never reach the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnShopClassFinishedListener;
import com.valvolia.rc.adapter.ShopClassAdapter;
import com.valvolia.rc.bean.ShopClassBean;
import com.valvolia.rc.model.ShopClassModel;
import com.valvolia.rc.model.ShopClassModelImpl;
import com.valvolia.rc.view.ShopClassView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 店铺分类
 */

public class ShopClassPresenterImpl implements ShopClassPresenter, OnShopClassFinishedListener {
    private ShopClassView view;
    private ShopClassModel model;

    public ShopClassPresenterImpl(ShopClassView view) {
        this.view = view;
        model = new ShopClassModelImpl();
    }

    /**
     * 获取数据
     */
    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getData(activity, hashMap, this);
    }

    /**
     * 获取店铺树结构的数据
     */
    @Override
    public void loadStructuralData(ShopClassAdapter adapter) {
        // The result comes back through onStructuralSuccess as chosen names and codes, not through
        // onSuccess.
        model.getStructuralData(adapter, this);
    }

    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onSuccess(ArrayList<ShopClassBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }


    @Override
    public void onError(String error) {

    }

    /**
     * codesJson is not parsed here; it reaches the view as the same string, next to the display
     * names.
     */
    @Override
    public void onStructuralSuccess(String names, String codesJson) {
        if (view != null) {
            view.setStructuralData(names,codesJson);
        }
    }

}
