/*
 * getData fetches item entries and converts the reply's "data" array into MainProductListBean
 * objects with Gson. The two helpers are synchronous and make no request: they join item ids with
 * commas and hand the string to the listener straight away. getItemsData also appends one extra
 * id, and getSureItemsData does not.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMainProductListFinishedListener;
import com.valvolia.rc.bean.MainProductListBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MainProductListModelImpl implements MainProductListModel {

  @Override
  public void getData(Activity activity, HashMap map, final OnMainProductListFinishedListener successCallBackInterface) {
    DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
      @Override
      public void onSuccess(String response) {
        if (!Utils.isNullObject(response)) {
          JSONObject jsonObject;
          try {
            jsonObject = new JSONObject(response);

            // The JSON array is turned back into text by string concatenation so that Gson can
            // parse it into the bean list.
            ArrayList<MainProductListBean> mList = (ArrayList<MainProductListBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), MainProductListBean.class);

            successCallBackInterface.onSuccess(mList);

          } catch (JSONException e) {
            e.printStackTrace();
            successCallBackInterface.onError(response);
          }
        } else {
          successCallBackInterface.onError(response);
        }

      }

      @Override
      public void onError(String errorMsg) {
        successCallBackInterface.onError(errorMsg);
      }
    });
    dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAWEEKPLAN_ITEMS, true);

  }

  @Override
  public void getItemsData(Activity activity, ArrayList<MainProductListBean> data, String data_id, OnMainProductListFinishedListener successCallBackInterface) {
    String community_id = "";
    if (data.size() > 0) {
      for (MainProductListBean item : data) {
        community_id += "," + item.getItem_id();
      }

      // Each id was added with a leading comma, so removing the first comma gives the joined list;
      // items 3 and 7 produce ",3,7" and then "3,7".
      community_id = community_id.contains(",") ? community_id.replaceFirst(",", "") : community_id;

    }

    // data_id is always appended after a comma: ids "3,7" with data_id "9" give "3,7,9", and an
    // empty list gives ",9".
    successCallBackInterface.onItemsSuccess(community_id + "," + data_id);
  }

  @Override
  public void getSureItemsData(Activity activity, ArrayList<MainProductListBean> data, OnMainProductListFinishedListener successCallBackInterface) {
    String community_id = "";
    if (data.size() > 0) {
      for (MainProductListBean item : data) {
        community_id += "," + item.getItem_id();
      }

      community_id = community_id.contains(",") ? community_id.replaceFirst(",", "") : community_id;

    }

    // An empty list yields "", with no extra id appended.
    successCallBackInterface.onSureItemsSuccess(community_id);
  }
}
