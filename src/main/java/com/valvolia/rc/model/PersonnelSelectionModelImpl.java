/*
 * Loads a department's users and packs the ticked ones into a result Intent. getData sends the
 * caller's map to Common.HTTP_LSLASHARE_DEPTUSERS and passes the Gson-parsed rows to onSuccess
 * unchanged. Null-like replies, parse failures and transport errors go to onError.
 * getChooseReturnData reads isChoose on that list and shapes its output from the incoming Intent's
 * "from" extra.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnPersonnelSelectionFinishedListener;
import com.valvolia.rc.bean.DistributedObjectBean;
import com.valvolia.rc.bean.PersonnelSelectionBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelSelectionModelImpl implements PersonnelSelectionModel {
    @Override
    public void getData(final Activity activity, HashMap map, final OnPersonnelSelectionFinishedListener successCallBackInterface) {
        DataRequestModel dm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if(!Utils.isNullObject(response)) {
                    try {
                        JSONObject dataJson = new JSONObject(response);
                        // If "data" is missing or not an array, optJSONArray returns null, and the
                        // concatenation turns that into the text null before GsonToList sees it.
                        String dates = dataJson.optJSONArray("data") + "";
                        ArrayList<PersonnelSelectionBean> list = (ArrayList<PersonnelSelectionBean>) GsonUtils.GsonToList(dates, PersonnelSelectionBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                }else{
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String msg) {
                successCallBackInterface.onError(msg);
            }
        });
        dm.sendRequest(activity, map, Common.HTTP_LSLASHARE_DEPTUSERS, true);
    }

    @Override
    public void getChooseReturnData(Intent intent, ArrayList<PersonnelSelectionBean> list, OnPersonnelSelectionFinishedListener listener){
        Intent kintent = new Intent();
        ArrayList<DistributedObjectBean> listChoose = new ArrayList<>();
        // For PublishGiftActivity the result holds comma-joined strings rather than bean objects.
        if(intent.hasExtra("from") && intent.getStringExtra("from").equals("PublishGiftActivity")){
            String userIds = "";
            for(int i = 0; i < list.size(); i++){
                if(list.get(i).isChoose()){
                    userIds +="," + list.get(i).getUser_id();
                }
            }
            // Each chosen id was prefixed with a comma, so removing the first one turns ",3,7"
            // into "3,7". If nothing was chosen, the string stays empty.
            userIds = userIds.contains(",") ? userIds.replaceFirst(",", "") : userIds;
            // Department ids are not rebuilt from the picks here; whatever dep_ids string came in
            // is handed straight back.
            kintent.putExtra("dep_ids", intent.getStringExtra("dep_ids"));
            kintent.putExtra("user_ids", userIds);
        }else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChoose()) {
                    // Only the five fields set below are copied into the returned bean.
                    DistributedObjectBean bean = new DistributedObjectBean();
                    bean.setDep_id(list.get(i).getDep_id());
                    bean.setDep_name(list.get(i).getDep_name());
                    bean.setUser_id(list.get(i).getUser_id());
                    bean.setUser_name(list.get(i).getUser_name());
                    bean.setUser_pic(list.get(i).getUser_pic());
                    listChoose.add(bean);
                }
            }
            ArrayList<DistributedObjectBean> listAllChoose = (ArrayList<DistributedObjectBean>) intent.getSerializableExtra("list");
            if (listAllChoose != null && listAllChoose.size() > 0) {
                // Earlier picks from the incoming "list" extra come first and the new picks
                // follow, so the merged order is old, then new.
                listAllChoose.addAll(listChoose);
                //去重
                ArrayList<DistributedObjectBean> listAllChooseNew = new ArrayList<>();
                for (DistributedObjectBean bean : listAllChoose) {
                    // ArrayList.contains judges duplicates by DistributedObjectBean.equals and the
                    // first occurrence is kept. Each check scans the new list, so this pass grows
                    // quadratically with the number of picks.
                    if (!listAllChooseNew.contains(bean)) {
                        listAllChooseNew.add(bean);
                    }
                }
                kintent.putExtra("list", listAllChooseNew);
            } else {
                kintent.putExtra("list", listChoose);
            }
        }
        listener.onChooseReturnSuccess(kintent);
    }
}
