/*
 * Loads a list of MoreFragmentBean items: loadData forwards the activity and parameter map to the
 * model with this presenter as listener, and onSuccess hands the list to the view. onDestroy
 * clears the view, so a later result is dropped by the null check.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMoreFragmentFinishedListener;
import com.valvolia.rc.bean.MoreFragmentBean;
import com.valvolia.rc.model.MoreFragmentModel;
import com.valvolia.rc.model.MoreFragmentModelImpl;
import com.valvolia.rc.view.MoreFragmentView;

import java.util.ArrayList;
import java.util.HashMap;

public class MoreFragmentPresenterImpl implements MoreFragmentPresenter ,OnMoreFragmentFinishedListener {

    private MoreFragmentView view;
    private MoreFragmentModel model;


  public MoreFragmentPresenterImpl(MoreFragmentView view) {
      this.view = view;
      this.model = new MoreFragmentModelImpl();
  }

    @Override
    public void loadData(Activity mActivity, HashMap mMap) {
           // The map is passed on as given, and the presenter adds no keys.
           model.getData(mActivity, mMap, this);
    }

    @Override
    public void onDestroy() {
         view  = null;
    }

    @Override
    public void onSuccess(ArrayList<MoreFragmentBean> bean) {

           if (view != null) {
               view.setData(bean);
           }
    }

    @Override
    public void onError(String error) {

    }

}
