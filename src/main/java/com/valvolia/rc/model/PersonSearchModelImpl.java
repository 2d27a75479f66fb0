/*
 * Searches shop users, turns the flat reply into a grouped list, and later packs the ticked
 * entries into a result Intent. getData posts the caller's map to
 * Common.HTTP_LSLASHARE_SEARCHSHOPUSERS and, when a reply arrives, interleaves department title
 * rows with person rows before calling onSuccess. getChooseReturnData reads the isChoose flags set
 * on that same list and picks its output shape from the incoming Intent's "from" extra.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnPersonSearchFinishedListener;
import com.valvolia.rc.bean.DistributedObjectBean;
import com.valvolia.rc.bean.PersonSearchBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonSearchModelImpl implements PersonSearchModel {
    @Override
    public void getData(final Activity activity, HashMap map, final OnPersonSearchFinishedListener successCallBackInterface) {

        DataRequestModel dm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if(!Utils.isNullObject(response)) {
                    try {
                        String depName = "";
                        JSONObject dataJson = new JSONObject(response);
                        ArrayList<PersonSearchBean> listShow = new ArrayList<>();
                        String dates = dataJson.optJSONArray("data") + "";
                        ArrayList<PersonSearchBean> list = (ArrayList<PersonSearchBean>) GsonUtils.GsonToList(dates, PersonSearchBean.class);
                        // A title row is added each time dep_name differs from the previous row's.
                        // Department names A, A, B give title A, A, A, title B, B, while A, B, A
                        // give three titles.
                        if(list.size() > 0){
                            // 部门名称变化时插入一个部门标题项
                            for(PersonSearchBean bean : list){
                                if(!depName.equals(bean.getDep_name())){
                                    depName = bean.getDep_name();
                                    PersonSearchBean bean1 = new PersonSearchBean();
                                    bean1.setType(1);
                                    bean1.setDep_name(bean.getDep_name());
                                    listShow.add(bean1);
                                }
                                // Type 2 marks person rows and type 1 the title rows added above,
                                // so every row in listShow carries one of these two values.
                                bean.setType(2);
                                listShow.add(bean);
                            }
                        }

                        // When the parsed list is empty, onSuccess receives an empty listShow.
                        successCallBackInterface.onSuccess(listShow);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                successCallBackInterface.onError(msg);
            }
        });
        dm.sendRequest(activity, map, Common.HTTP_LSLASHARE_SEARCHSHOPUSERS, true);
    }

    @Override
    public void getChooseReturnData(Intent intent, ArrayList<PersonSearchBean> list, OnPersonSearchFinishedListener listener) {
        Intent kintent = new Intent();
        ArrayList<DistributedObjectBean> listChoose = new ArrayList<>();
        // When the caller is PublishGiftActivity, the result carries two comma-joined strings
        // instead of a list of beans.
        if(intent.hasExtra("from") && intent.getStringExtra("from").equals("PublishGiftActivity")){
            String depIds = "", userIds = "";
            for(int i = 0; i < list.size(); i++){
                if(list.get(i).isChoose()){
                    userIds +="," + list.get(i).getUser_id();
                    depIds +="," + list.get(i).getDep_id();
                }
            }
            // Every chosen id was added with a leading comma, so dropping the first comma turns
            // ids 5 and 9 from ",5,9" into "5,9". With nothing chosen, both strings stay empty.
            // depIds gets one entry per chosen person, so a department repeats when several of its
            // people are picked.
            depIds = depIds.contains(",") ? depIds.replaceFirst(",", "") : depIds;
            userIds = userIds.contains(",") ? userIds.replaceFirst(",", "") : userIds;
            kintent.putExtra("dep_ids", depIds);
            kintent.putExtra("user_ids", userIds);
        }else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChoose()) {
                    DistributedObjectBean bean = new DistributedObjectBean();
                    bean.setDep_id(list.get(i).getDep_id());
                    bean.setDep_name(list.get(i).getDep_name());
                    bean.setUser_id(list.get(i).getUser_id());
                    bean.setUser_name(list.get(i).getUser_name());
                    bean.setUser_pic(list.get(i).getUser_pic());
                    listChoose.add(bean);
                }
            }
            // Picks carried in through the caller's own "list" extra are kept, and the new picks
            // are appended after them.
            ArrayList<DistributedObjectBean> listAllChoose = (ArrayList<DistributedObjectBean>) intent.getSerializableExtra("list");
            if (listAllChoose != null && listAllChoose.size() > 0) {
                listAllChoose.addAll(listChoose);
                //去重
                ArrayList<DistributedObjectBean> listAllChooseNew = new ArrayList<>();
                for (DistributedObjectBean bean : listAllChoose) {
                    // ArrayList.contains compares with DistributedObjectBean.equals, so that
                    // method decides what counts as a duplicate. The first copy wins: incoming A,
                    // B plus picks B, C gives A, B, C.
                    if (!listAllChooseNew.contains(bean)) {
                        listAllChooseNew.add(bean);
                    }
                }
                kintent.putExtra("list", listAllChooseNew);
            }else{
                kintent.putExtra("list", listChoose);
            }
        }

        // Called once per invocation, with an Intent holding either the two id strings or the
        // "list" extra.
        listener.onChooseReturnSuccess(kintent);
    }


}
