/*
 * Loads member rows for an area's shops, from the first day of a month up to a given day, through
 * the HTTP_LSLAVIP_ACTIVERATE endpoint. The date and shop codes are read from the calling
 * activity's intent extras. A non-blank response has its data array parsed into
 * MemberOfTheMonitorBean objects. A blank type-3 bean is placed in front, and the list goes to the
 * listener's onSuccess. A blank or unparsable body goes to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMemberOfTheMonitorStoreFinishedListener;
import com.valvolia.rc.bean.MemberOfTheMonitorBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberOfTheMonitorStoreModelImpl implements MemberOfTheMonitorStoreModel {

    @Override
    public void getData(Activity activity, HashMap hashMap, final OnMemberOfTheMonitorStoreFinishedListener successCallBackInterface) {
        // The day extra is the end of the range; sday is derived from it by
        // DateUtils.getThisMonthFirstDay, so the range ends on the passed day.
        String today = activity.getIntent().getStringExtra("day");
        MemberOfTheMonitorBean bean = (MemberOfTheMonitorBean) activity.getIntent().getSerializableExtra("bean");
        HashMap<String, String> map = new HashMap<>();
        map.put("sday", DateUtils.getThisMonthFirstDay(today));
        map.put("eday", today);
        // With no bean extra, the shops filter is sent as an empty string rather than left out.
        map.put("shops", bean == null ? "" : bean.getArea_shop_code());

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response);
                        // Concatenating with "" turns the optJSONArray result into JSON text; a
                        // missing data field gives null, which becomes the text "null".
                        ArrayList<MemberOfTheMonitorBean> array = (ArrayList<MemberOfTheMonitorBean>) GsonUtils
                                .GsonToList("" + object.optJSONArray("data"), MemberOfTheMonitorBean.class);

                        // The blank type-3 bean goes at index 0, so the list always has one entry
                        // ahead of the server rows, and positions are shifted by one.
                        MemberOfTheMonitorBean allBean = new MemberOfTheMonitorBean();
                        allBean.setType(3);
                        array.add(0, allBean);
                        successCallBackInterface.onSuccess(array);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAVIP_ACTIVERATE, true);
    }
}
