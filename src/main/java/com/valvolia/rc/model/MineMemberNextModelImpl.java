/*
 * Loads and acts on a member list for the screen that hosts it. Request parameters come from that
 * Activity's Intent extras and from stored user settings. Requests go through DataRequestModel,
 * and JSON replies are parsed into MineMemberNextBean lists or single text values, then reported
 * through the listener. The class keeps no fields. Every method works only on its arguments, the
 * Activity's Intent and the isChoose flag on each bean, so filtering, picking members, exporting
 * and cancelling all act on whatever the caller's list holds at call time.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMineMemberNextFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.home.CustomerWardrobeActivity;
import com.valvolia.rc.activity.home.QuickReturnVisitRecordsActivity;
import com.valvolia.rc.bean.MineMemberNextBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineMemberNextModelImpl implements MineMemberNextModel{

    /**
     * Builds one page request and picks the endpoint and reply layout from the Intent extra k.
     * With k "1" (all members), the sort value is sent as items or noitems, the all-member
     * endpoint is used, and one list comes back from "data". With any other k, the detail endpoint
     * is used and two lists come back. With k "2" or "5", those lists are read from new_data_yes
     * and new_data_no, otherwise from data_yes and data_no.
     */
    @Override
    public void getData(final Activity activity, boolean isItems, String sort, String page, String search, final OnMineMemberNextFinishedListener successCallBackInterface) {

        // Both flags are final because the anonymous callback below reads them after the request
        // returns.
        final boolean isAllMember;
        final boolean isMatchMemberNum;

        HashMap<String, String> map = new HashMap<>();
        map.put("shop",activity.getIntent().getStringExtra("shop"));
        map.put("detail_id",activity.getIntent().getStringExtra("detail_id"));
        map.put("select_user_id",activity.getIntent().getStringExtra("select_user_id"));
        map.put("sday",activity.getIntent().getStringExtra("sday"));
        map.put("eday",activity.getIntent().getStringExtra("eday"));
        // is_chiyou is only sent when the extra exists, and a null or empty value is sent as "0".
        if (activity.getIntent().hasExtra("is_chiyou")){
            map.put("is_chiyou", Utils.isNull(activity.getIntent().getStringExtra("is_chiyou")) ? "0" : activity.getIntent().getStringExtra("is_chiyou"));
        }
        map.put("d",activity.getIntent().getStringExtra("d"));

        // p1 to p9 come from stored parameter settings, and each falls back to a fixed default
        // when unset.
        map.put("p1", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p1")) ? "14" : RCApplication.getUserData("ParameterSettingsActivity_p1"));
        map.put("p2", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p2")) ? "30-90" : RCApplication.getUserData("ParameterSettingsActivity_p2"));
        map.put("p3", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p3")) ? "90-180" : RCApplication.getUserData("ParameterSettingsActivity_p3"));
        map.put("p4", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p4")) ? "180" : RCApplication.getUserData("ParameterSettingsActivity_p4"));
        map.put("p5", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p5")) ? "1-90" : RCApplication.getUserData("ParameterSettingsActivity_p5"));
        map.put("p6", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p6")) ? "2-5" : RCApplication.getUserData("ParameterSettingsActivity_p6"));
        map.put("p7", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p7")) ? "1000-5000" : RCApplication.getUserData("ParameterSettingsActivity_p7"));
        // Only p8 has percent signs removed, so a stored "80%-100%" is sent as "80-100".
        map.put("p8", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p8")) ? "80-100" : RCApplication.getUserData("ParameterSettingsActivity_p8").replaceAll("%",""));
        map.put("p9", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p9")) ? "30-180" : RCApplication.getUserData("ParameterSettingsActivity_p9"));

        map.put("page",page);
        // A null search is sent as an empty string, so the key is always present.
        map.put("search",Utils.isNull(search) ? "" : search);
        map.put("is_show_staff",Utils.isNull(activity.getIntent().getStringExtra("is_show_staff")) ? "0" : activity.getIntent().getStringExtra("is_show_staff"));

        // levels, ages and points are sent only when their extra exists, and a null or empty value
        // becomes "ALL".
        if (activity.getIntent().hasExtra("levels")){
            map.put("levels", Utils.isNull(activity.getIntent().getStringExtra("levels")) ? "ALL" : activity.getIntent().getStringExtra("levels"));
        }
        if (activity.getIntent().hasExtra("ages")){
            map.put("ages", Utils.isNull(activity.getIntent().getStringExtra("ages")) ? "ALL" : activity.getIntent().getStringExtra("ages"));
        }
        if(activity.getIntent().hasExtra("points")){
            map.put("points", Utils.isNull(activity.getIntent().getStringExtra("points")) ? "ALL" : activity.getIntent().getStringExtra("points"));
        }

        // Only k "2" sends the sort value under the key "sort". Other k values either send it as
        // items or noitems or drop it.
        if (activity.getIntent().hasExtra("k") && activity.getIntent().getStringExtra("k").equals("2")){
            map.put("sort",sort);
        }

        // When isAllMember is true, the endpoint switches to the all-member one and the reply is
        // read from the single "data" array.
        isAllMember = (activity.getIntent().hasExtra("k") && activity.getIntent().getStringExtra("k").equals("1"));
        if (isAllMember){
            if (isItems){
                map.put("items",Utils.isNull(sort) ? "" : sort);
            }else {
                map.put("noitems",Utils.isNull(sort) ? "" : sort);
            }
        }
        // k "4" also sends items or noitems, but isAllMember stays false. So it uses the detail
        // endpoint and reads the data_yes and data_no arrays.
        if (activity.getIntent().hasExtra("k") && activity.getIntent().getStringExtra("k").equals("4")){
            if (isItems){
                map.put("items",Utils.isNull(sort) ? "" : sort);
            }else {
                map.put("noitems",Utils.isNull(sort) ? "" : sort);
            }
        }
        // k "2" and k "5" read the new_data_yes and new_data_no arrays instead of data_yes and
        // data_no.
        isMatchMemberNum = activity.getIntent().hasExtra("k") && (activity.getIntent().getStringExtra("k").equals("2") || activity.getIntent().getStringExtra("k").equals("5"));

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // A null or empty reply is passed to onError as it is.
                if (!Utils.isNullObject(result)){
                    try {
                        JSONObject obj = new JSONObject(result);
                        if (isAllMember){
                            ArrayList<MineMemberNextBean> all = (ArrayList<MineMemberNextBean>) GsonUtils.GsonToList(obj.optJSONArray("data") + "", MineMemberNextBean.class);
                            // In all-member mode the second list is passed as null, so the
                            // listener must handle a missing second list.
                            successCallBackInterface.onSuccess(all,null);

                        }else {
                            ArrayList<MineMemberNextBean> data_yes = (ArrayList<MineMemberNextBean>) GsonUtils.GsonToList((isMatchMemberNum ? obj.optJSONArray("new_data_yes") : obj.optJSONArray("data_yes")) + "", MineMemberNextBean.class);
                            ArrayList<MineMemberNextBean> data_no = (ArrayList<MineMemberNextBean>) GsonUtils.GsonToList((isMatchMemberNum ? obj.optJSONArray("new_data_no") : obj.optJSONArray("data_no")) + "", MineMemberNextBean.class);
                            successCallBackInterface.onSuccess(data_yes,data_no);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity,map,isAllMember ? Common.HTTP_LSLAVIP_MYVIPDETAILALL : Common.HTTP_LSLAVIP_MYVIPDETAIL,true);
    }

    /**
     * Filters the given list into a new one and never changes memberList itself. In search mode, a
     * non-empty searchWords keeps members whose cust_name or mobile contains it, and an empty one
     * keeps all. Otherwise searchWords is a filter code. "1" keeps all, "2" keeps members whose
     * order_num Utils.isNullNumber accepts, and "3" keeps the rest. Any other code gives an empty
     * list.
     */
    @Override
    public void getReturnChooseData(boolean isSearch, String searchWords, ArrayList<MineMemberNextBean> memberList, OnMineMemberNextFinishedListener successCallBackInterface) {
        ArrayList<MineMemberNextBean> newData = new ArrayList<>();
        if (isSearch){
            if (!Utils.isNull(searchWords)){
                for (int i = 0; i<memberList.size(); i++){
                    // The match is a plain case-sensitive substring test, so searching "138"
                    // matches a mobile such as "13812345678".
                    if (memberList.get(i).getCust_name().contains(searchWords) || memberList.get(i).getMobile().contains(searchWords)){
                        newData.add(memberList.get(i));
                    }
                }
            }else {
                newData.addAll(memberList);
            }
        }else {
            switch (searchWords){
                case "1":
                    newData.addAll(memberList);
                    break;
                case "2":
                    for (int i = 0; i<memberList.size(); i++){
                        if (Utils.isNullNumber(memberList.get(i).getOrder_num())){
                            newData.add(memberList.get(i));
                        }
                    }
                    break;
                case "3":
                    for (int i = 0; i<memberList.size(); i++){
                        if (!Utils.isNullNumber(memberList.get(i).getOrder_num())){
                            newData.add(memberList.get(i));
                        }
                    }
                    break;
            }

        }

        // The result is reported even when nothing matched, as an empty list.
        successCallBackInterface.onReturnChooseSuccess(newData);
    }

    /**
     * Joins the vip_no of every chosen bean with commas. For example, chosen members A1 and B2
     * build ",A1,B2", which becomes "A1,B2". When nothing is chosen, or the list is null or empty,
     * an empty string is reported.
     */
    @Override
    public void getReturnChooseMemberNameData(ArrayList<MineMemberNextBean> list, OnMineMemberNextFinishedListener successCallBackInterface) {
        String member_id = "";
        if (list != null && list.size()>0){
            for (MineMemberNextBean bean : list){
                if(bean.isChoose()){
                    member_id += "," + bean.getVip_no();
                }
            }
        }
        if (member_id.contains(",")){
            // replaceFirst removes only the leading comma that the loop adds before the first id.
            member_id = member_id.replaceFirst(",","");
        }

        successCallBackInterface.ReturnChooseMemberNameSuccess(member_id);
    }

    /**
     * Sends a row action by itemViewType. Type 1 hands the choice to the listener, 2 opens the
     * wardrobe screen, 3 dials the member, 4 toggles favourite on the server, and 5 opens the
     * visit-record screen. Any other type does nothing.
     */
    @Override
    public void onItemClickListener(final Activity activity, final int position, int itemViewType,final MineMemberNextBean bean, final OnMineMemberNextFinishedListener successCallBackInterface) {
        Intent intent;
        HashMap<String, String> map;
        switch (itemViewType){
            case 1:
                successCallBackInterface.onChooseItemSuccess(position,bean);
                break;
            case 2:
                intent = new Intent(activity, CustomerWardrobeActivity.class);
                intent.putExtra("shop_code",bean.getShop_code() + "");
                intent.putExtra("vip_no",bean.getVip_no() + "");
                // r_shops is passed on from the current screen's Intent, or sent as empty when
                // that screen has none.
                intent.putExtra("r_shops", activity.getIntent().hasExtra("r_shops") ? activity.getIntent().getStringExtra("r_shops") : "");
                intent.putExtra("vip_shop_code",bean.getShop_code() + "");
                intent.putExtra("staff_id",bean.getStaff_id());
                activity.startActivity(intent);
                break;
            case 3:
                Utils.callPhone(activity,bean.getMobile());
                break;
            case 4:
                map = new HashMap<>();
                map.put("vip_no",bean.getVip_no());
                map.put("vip_name",bean.getCust_name());
                map.put("vip_birthday",bean.getBorn_date());
                map.put("vip_mobile",bean.getMobile());
                // The type flips the current state. A member whose is_favorite is "Y" sends "2",
                // and any other value sends "1".
                map.put("type",bean.getIs_favorite().equals("Y") ? "2" : "1");

                new DataRequestModel(activity, new IRequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // The position goes back with the raw reply so the caller can update that
                        // one row.
                        successCallBackInterface.onGoodOrNotSuccess(result,position);
                    }

                    @Override
                    public void onError(String error) {
                        successCallBackInterface.onError(error);
                    }
                }).sendRequest(activity,map,Common.HTTP_LSLAVIP_FAVORITE,false);

                break;
            case 5:
                intent = new Intent(activity, QuickReturnVisitRecordsActivity.class);
                intent.putExtra("bean",bean);
                intent.putExtra("isNew",true);
                // The record screen is started for a result with request code 1003, so the host's
                // onActivityResult must check that code.
                activity.startActivityForResult(intent,1003);
                break;
        }
    }

    /**
     * Sends the caller's map unchanged to the distribute endpoint and reports the reply's "text"
     * field, or an empty string when that field is absent.
     */
    @Override
    public void getMatchData(Activity activity, HashMap map, final OnMineMemberNextFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)){
                    try {
                        JSONObject obj = new JSONObject(result);
                        successCallBackInterface.onMatchSuccess(obj.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }

            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity,map,Common.HTTP_LSLAVIP_DISTRIBUTE,true);
    }

    /**
     * Cancels the assignment of the chosen members in the shop named by the Intent extra "shop".
     * Their vip_no values are joined the same way as in getReturnChooseMemberNameData.
     */
    @Override
    public void getCancelMemberAllocationData(Activity activity, ArrayList<MineMemberNextBean> list, final OnMineMemberNextFinishedListener successCallBackInterface) {
        String member_id = "";
        if (list != null && list.size()>0){
            for (MineMemberNextBean bean : list){
                if(bean.isChoose()){
                    member_id += "," + bean.getVip_no();
                }
            }
        }
        // With nothing chosen, a toast is shown and the method returns. No request is sent and no
        // listener method is called.
        if (!Utils.isNull(member_id)){
            member_id = member_id.replaceFirst(",","");
        }else {
            ToastUtils.showTextToast(activity,"请先选择会员");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        String shop_code = "";
        // A missing shop extra is sent as an empty shop code.
        if (activity.getIntent().hasExtra("shop")){
            shop_code = activity.getIntent().getStringExtra("shop");
        }

        map.put("shop",shop_code);
        map.put("vips",member_id);

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)){
                    try {
                        JSONObject obj = new JSONObject(result);
                        successCallBackInterface.onCancelMemberAllocationSuccess(obj.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity,map,Common.HTTP_LSLAVIP_DELDISTRIBUTE,true);
    }

    /**
     * Exports the chosen members as a JSON array with one object per member, using fixed keys v1
     * to v15, and reports the "url" field of the reply. An empty list, or a list with nothing
     * chosen, only shows a toast and calls no listener method.
     */
    @Override
    public void getExportMemberData(Activity activity, String title, ArrayList<MineMemberNextBean> list, final OnMineMemberNextFinishedListener successCallBackInterface) {
        if (list.size()>0){
            JSONArray vips = new JSONArray();

            for (int i = 0 ; i<list.size() ; i++){
                if (list.get(i).isChoose()){
                    JSONObject data = new JSONObject();
                    try {
                        data.put("shop_code",list.get(i).getShop_code() + "");
                        data.put("shop_name",list.get(i).getShop_name() + "");
                        // v1 is today's date from DateUtils. v2 is the title given by the
                        // caller.
                        data.put("v1", DateUtils.getTodayDate());
                        data.put("v2",title);
                        data.put("v3",list.get(i).getCust_name() + "");
                        data.put("v4",list.get(i).getMobile());
                        // The sex code "1" or "2" maps to one of two fixed labels, and any other
                        // code maps to a third label.
                        if (list.get(i).getCust_sex().equals("1")){
                            data.put("v5","男");
                        }else if(list.get(i).getCust_sex().equals("2")){
                            data.put("v5","女");
                        }else {
                            data.put("v5","未知");
                        }
                        data.put("v6",list.get(i).getBorn_date() + "");
                        // The age in months is sent with a unit suffix added, not as a bare
                        // number.
                        data.put("v7",list.get(i).getAge_months() + "月");
                        data.put("v8",list.get(i).getVip_level() + "");
                        data.put("v9",list.get(i).getVip_points() + "");
                        data.put("v10",list.get(i).getSum_inv_money() + "");
                        data.put("v11",list.get(i).getOrder_num() + "");
                        data.put("v12",list.get(i).getDiscount_rate() + "");
                        data.put("v13",list.get(i).getSale_date() + "");
                        data.put("v14",list.get(i).getDays() + "");
                        data.put("v15",list.get(i).getUser_name() + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    vips.put(data);
                }
            }

            // The array is tested by its text form, so a list where no member was chosen
            // serializes as "[]" and goes to the toast branch, as long as Utils.isNullArray treats
            // that as empty.
            if (!Utils.isNullArray(vips + "")){

                HashMap<String, String> map = new HashMap<>();
                map.put("data", vips + "");

                // is_import_phonenum comes from stored settings and defaults to "0".
                map.put("is_import_phonenum",Utils.isNull(RCApplication.getUserData("is_import_phonenum")) ? "0" : RCApplication.getUserData("is_import_phonenum"));

                new DataRequestModel(activity, new IRequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!Utils.isNullObject(result)){
                            try {
                                JSONObject obj = new JSONObject(result);
                                successCallBackInterface.onExportSuccess(obj.optString("url",""));
                            } catch (JSONException e) {
                                successCallBackInterface.onError(result);
                                e.printStackTrace();
                            }
                        }else {
                            successCallBackInterface.onError(result);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        successCallBackInterface.onError(error);
                    }
                }).sendRequest(activity,map,Common.HTTP_LSLAEXPORT_VIPLIST,true);

            }else {
                ToastUtils.showTextToast(activity,"请选择要导出的会员");
            }
        }else {
            ToastUtils.showTextToast(activity,"列表不能为空");
        }
    }

    /**
     * Uploads a member's photo path under the key "p0". A null or empty vip_no is checked first,
     * then the path, and either one only shows a toast.
     */
    @Override
    public void getUpHeaderImgData(Activity activity, String vip_no, final String headerImgPath, final OnCommonFinishedListener successCallBackInterface) {

        if (Utils.isNull(vip_no)){
            ToastUtils.showTextToast(activity,"会员id为空");
        }else if (Utils.isNull(headerImgPath)){
            ToastUtils.showTextToast(activity,"会员头像路径为空");
        }else {
            HashMap<String, String> map = new HashMap<>();
            map.put("vip_no",vip_no);
            map.put("p0",headerImgPath);


            new DataRequestModel(activity, new IRequestCallback() {
                @Override
                public void onSuccess(String result) {
                    if (!Utils.isNullObject(result)){
                        // On any non-empty reply, the local headerImgPath is reported back and the
                        // reply body is not read.
                        successCallBackInterface.onSuccess(headerImgPath);
                    }else {
                        successCallBackInterface.onError(result);
                    }
                }

                @Override
                public void onError(String error) {
                    successCallBackInterface.onError(error);
                }
            }).sendRequest(activity,map,Common.HTTP_LSLAVIP_ADDVIPPIC,true);

        }
    }

    /**
     * Requests a one-step repeat of distribution for a shop, sending a null or empty shopCode as
     * an empty string, and reports the reply's "text" field.
     */
    @Override
    public void getAKeyDelayData(Activity activity, String shopCode, final OnMineMemberNextFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shop_code",Utils.isNull(shopCode) ? "" : shopCode);

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)){
                    try {
                        JSONObject obj = new JSONObject(result);
                        successCallBackInterface.onAKeyDelaySuccess(obj.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity,map,Common.HTTP_LSLAVIP_DISTRIBUTEAGAIN,true);
    }
}
