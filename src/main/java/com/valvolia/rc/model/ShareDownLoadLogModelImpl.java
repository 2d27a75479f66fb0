/*
 * Posts one share id to Common.HTTP_LSLASHARE_DOWNLOADLOG and ignores the outcome. Both callbacks
 * are empty, so the caller hears nothing back.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

public class ShareDownLoadLogModelImpl implements ShareDownLoadLogModel {
    @Override
    public void getData(Activity activity, String share_id) {

        HashMap<String,String> hashMap=new HashMap<>();
        // A null or Utils.isNull-flagged id is sent as "", so the key is always present.
        hashMap.put("share_id",Utils.isNull(share_id)? "":share_id);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(String result) {

            }
        }).sendRequest(activity,hashMap,Common.HTTP_LSLASHARE_DOWNLOADLOG,false);
    }
}
