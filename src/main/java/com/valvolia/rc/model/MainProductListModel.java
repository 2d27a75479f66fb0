/*
 * Declares loading of a product item list, plus two helpers that turn a selected list of items
 * into a comma-separated id string delivered through the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMainProductListFinishedListener;
import com.valvolia.rc.bean.MainProductListBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface MainProductListModel {
  void getData(Activity activity, HashMap map, OnMainProductListFinishedListener successCallBackInterface);

  void getItemsData(Activity activity, ArrayList<MainProductListBean> data, String data_id, OnMainProductListFinishedListener successCallBackInterface);

  void getSureItemsData(Activity activity, ArrayList<MainProductListBean> data, OnMainProductListFinishedListener successCallBackInterface);
}
