/*
 * Sends the caller's map to the version-authorization endpoint and deserializes the whole reply
 * into a MainBean with Gson. That bean goes to the listener's onSuccess, while an empty reply or a
 * request failure goes to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMainFinishedListener;
import com.valvolia.rc.bean.MainBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

public class MainModelImpl implements MainModel {

  @Override
  public void getData(Activity activity, HashMap map, final OnMainFinishedListener successCallBackInterface) {
    DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
      @Override
      public void onSuccess(String response) {
        if (!Utils.isNullObject(response)) {
          // The whole reply maps to the bean, with no "data" unwrapping, unlike the list loaders.
          MainBean mainBean = GsonUtils.GsonToBean(response, MainBean.class);

          successCallBackInterface.onSuccess(mainBean);
        } else {
          successCallBackInterface.onError(response);
        }

      }

      @Override
      public void onError(String errorMsg) {
        successCallBackInterface.onError(errorMsg);
      }
    });
    dataRequestModel.sendRequest(activity, map, Common.HTTP_AUTHORIZE_VERSION, false);

  }

}
