/*
 * Fetches the data for a customer wardrobe screen from the server: member details, the season
 * list, whether size records exist, a per-class item report and a favorite request. Each method
 * builds a parameter map, mostly from the hosting activity's intent extras. It wraps the listener
 * in an IRequestCallback and passes both to a new DataRequestModel through sendRequest. Responses
 * are parsed with org.json and GsonUtils, and results or errors go back to that same
 * OnCustomerWardrobeFragmentFinishedListener. The class has no fields, so calls share no state.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCustomerWardrobeFragmentFinishedListener;
import com.valvolia.rc.bean.CustomerWardrobeFragmentBean;
import com.valvolia.rc.bean.MemberInformationBean;
import com.valvolia.rc.bean.MemberSizeBean;
import com.valvolia.rc.bean.SeaBean;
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

public class CustomerWardrobeFragmentModelImpl implements CustomerWardrobeFragmentModel {

    @Override
    public void getMemberDetails(final Activity activity, final OnCustomerWardrobeFragmentFinishedListener successCallBackInterface) {
        // Each extra that Utils.isNull flags is replaced with an empty string, so all three keys
        // are put in every request.
        HashMap map = new HashMap();
        map.put("vip_no",Utils.isNull(activity.getIntent().getStringExtra("vip_no"))?"":activity.getIntent().getStringExtra("vip_no"));
        map.put("vip_shop_code",Utils.isNull(activity.getIntent().getStringExtra("vip_shop_code"))?"":activity.getIntent().getStringExtra("vip_shop_code"));
        map.put("staff_id",Utils.isNull(activity.getIntent().getStringExtra("staff_id"))?"":activity.getIntent().getStringExtra("staff_id"));
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String obj) {
                // Only a response that Utils.isNullObject accepts as present is parsed; otherwise
                // the raw value goes to onError.
                if(!Utils.isNullObject(obj)){
                    try {
                        JSONObject jsonObject = new JSONObject(obj);
                        // All fields come from the nested vip_info object. The optString defaults
                        // keep each bean field non-null, and is_favorite falls back to N rather
                        // than to an empty string.
                        JSONObject string = jsonObject.optJSONObject("vip_info");
                        MemberInformationBean memberInformationBean = new MemberInformationBean();
                        // The server's shop_code fills the bean's vip_shop_code, and user_name
                        // fills vip_user_name.
                        memberInformationBean.setVip_shop_code(string.optString("shop_code",""));
                        memberInformationBean.setCust_name(string.optString("cust_name",""));
                        memberInformationBean.setMobile(string.optString("mobile",""));
                        memberInformationBean.setDays(string.optString("days",""));
                        memberInformationBean.setSale_date(string.optString("sale_date",""));
                        memberInformationBean.setVip_user_name(string.optString("user_name",""));
                        memberInformationBean.setVip_age(string.optString("vip_age",""));
                        memberInformationBean.setCust_sex(string.optString("cust_sex",""));
                        memberInformationBean.setIs_favorite(string.optString("is_favorite","N"));
                        memberInformationBean.setVip_no(string.optString("vip_no",""));
                        memberInformationBean.setBorn_date(string.optString("born_date",""));
                        memberInformationBean.setAge_months(string.optString("age_months",""));
                        memberInformationBean.setVip_level(string.optString("vip_level",""));
                        memberInformationBean.setVip_points(string.optString("vip_points",""));
                        successCallBackInterface.onMemberDetailsSuccess(memberInformationBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    successCallBackInterface.onError(obj);
                }
            }

            @Override
            public void onError(String obj) {
                successCallBackInterface.onError(obj);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAWARDROBE_VIPINFO, true);
    }

    /**
     * Requests the season list and reports, through onSeaSuccess, the code of the season that
     * covers the current month together with the whole list.
     */
    @Override
    public void getSeaData(final Activity activity, final OnCustomerWardrobeFragmentFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String obj) {
                if(!Utils.isNullObject(obj)){
                    try {
                        JSONObject jsonObject = new JSONObject(obj);
                        // A missing data array becomes the text null through string concatenation
                        // before GsonToList receives it.
                        String data = jsonObject.optJSONArray("data")+"";
                        ArrayList<SeaBean> seaArrayList = (ArrayList<SeaBean>) GsonUtils.GsonToList(data,SeaBean.class);
                        // An empty season list is reported to onError with the raw response.
                        if(seaArrayList.size()>0){

                            String month = DateUtils.getNowMonth();

                            // Turns the current month text into an int. A two-character value with
                            // a leading zero drops that zero, so 07 gives 7 and 11 gives 11. Text
                            // of any other length is parsed as it stands.
                            int monthCurrentInt = 0;
                            if(month.length()==2){
                                if(month.substring(0,1).equals("0")){
                                    monthCurrentInt = Integer.valueOf(month.substring(1,2));
                                }else{
                                    monthCurrentInt = Integer.valueOf(month);
                                }
                            }else {
                                monthCurrentInt = Integer.valueOf(month);
                            }

                            // Report the first season whose month range matches the current month
                            for (int j = 0; j < seaArrayList.size(); j++) {

                                // month_s and month_e must be integer text, because
                                // Integer.valueOf throws NumberFormatException otherwise and only
                                // JSONException is caught here. When month_s is not above month_e the
                                // range is inclusive: with 3 to 5, months 3, 4 and 5 all match.
                                if(Integer.valueOf(seaArrayList.get(j).getMonth_s())<=Integer.valueOf(seaArrayList.get(j).getMonth_e())){

                                        if(monthCurrentInt>=Integer.valueOf(seaArrayList.get(j).getMonth_s())&&monthCurrentInt<=Integer.valueOf(seaArrayList.get(j).getMonth_e())){

                                            // The first argument is true only when the match is
                                            // the first season in the list. The return stops at
                                            // the first match, so a later season with an
                                            // overlapping range is never reported.
                                            successCallBackInterface.onSeaSuccess(j==0,seaArrayList.get(j).getCode(),seaArrayList);

                                            return;


                                        }


                                }else{

                                        // A range whose start is above its end wraps past the year
                                        // end, so matching either bound is enough. With 11 to 2,
                                        // months 11, 12, 1 and 2 match and month 5 does not.
                                        if(monthCurrentInt>=Integer.valueOf(seaArrayList.get(j).getMonth_s())||monthCurrentInt<=Integer.valueOf(seaArrayList.get(j).getMonth_e())){


                                            successCallBackInterface.onSeaSuccess(j==0,seaArrayList.get(j).getCode(),seaArrayList);

                                            return;

                                        }
                                }




                            }

                        }else {
                            successCallBackInterface.onError(obj);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Unparseable JSON is reported to onError here, as well as printed.
                        successCallBackInterface.onError(obj);
                    }
                }else{
                    successCallBackInterface.onError(obj);
                }
            }

            @Override
            public void onError(String obj) {

                successCallBackInterface.onError(obj);
            }
        });
        // The season request carries no parameters, unlike the member-based requests in this
        // class.
        dataRequestModel.sendRequest(activity, new HashMap(), Common.HTTP_LSLAWARDROBE_VIPSEA, false);
    }

    /**
     * Asks whether the member in the vip_no extra has any size records, and reports only a yes or
     * no through onHaveSizeSuccess.
     */
    @Override
    public void getHaveSizeData(final Activity activity, final OnCustomerWardrobeFragmentFinishedListener successCallBackInterface) {
        HashMap map = new HashMap();
        map.put("vip_no",Utils.isNull(activity.getIntent().getStringExtra("vip_no"))?"":activity.getIntent().getStringExtra("vip_no"));
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String obj) {
                if(!Utils.isNullObject(obj)){
                    try {
                        JSONObject jsonObject = new JSONObject(obj);

                        String data = jsonObject.optJSONArray("data")+"";
                        ArrayList<MemberSizeBean> list = (ArrayList<MemberSizeBean>) GsonUtils.GsonToList(data,MemberSizeBean.class);

                        // A null or empty parsed list counts as no sizes.
                        if(list!=null&&list.size()>0){
                            successCallBackInterface.onHaveSizeSuccess(true);
                        }else{
                            successCallBackInterface.onHaveSizeSuccess(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    successCallBackInterface.onHaveSizeSuccess(false);
                }
            }

            @Override
            public void onError(String obj) {
                // A request error reports false rather than calling onError, and an absent
                // response does the same. In both cases the listener only sees that no size data
                // exists.
                successCallBackInterface.onHaveSizeSuccess(false);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAVIP_VICSLIST, true);
    }

    /**
     * Requests the item report for one member and shop across all seasons by sending ALL as
     * vip_sea_code.
     */
    @Override
    public void getSingleClassData(final Activity activity, String shop_code, String vip_no, String itemclass_code, final OnCustomerWardrobeFragmentFinishedListener successCallBackInterface) {
        HashMap map = new HashMap();
        map.put("shop_code",Utils.isNull(shop_code)?"":shop_code);
        map.put("vip_no",Utils.isNull(vip_no)?"":vip_no);
        map.put("vip_sea_code","ALL");
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String obj) {
                if(!Utils.isNullObject(obj)){
                    try {
                        JSONObject jsonObject = new JSONObject(obj);
                        String data = jsonObject.optJSONArray("data")+"";
                        // vip_p0 defaults to an empty string, and vip_age uses optString's own
                        // empty default. Both go to onListSuccess together with the parsed list.
                        String vip_p0 = jsonObject.optString("vip_p0","");
                        String vip_age = jsonObject.optString("vip_age");
                        ArrayList<CustomerWardrobeFragmentBean> list = (ArrayList<CustomerWardrobeFragmentBean>) GsonUtils.GsonToList(data,CustomerWardrobeFragmentBean.class);
                        successCallBackInterface.onListSuccess(list,vip_p0,vip_age);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(obj);
                    }
                }else {
                    successCallBackInterface.onError(obj);
                }
            }

            @Override
            public void onError(String obj) {
                successCallBackInterface.onError(obj);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAWARDROBE_MYITEMSREPORT, false);
    }

    /**
     * Sends the caller's map unchanged to the favorite endpoint. The map must hold a String under
     * type, because the success handler casts that value and compares it.
     */
    @Override
    public void getGoodOrNotData(final Activity activity, final HashMap map, final OnCustomerWardrobeFragmentFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String obj) {
                // The result comes from the request's type, not from the response body: type 2
                // reports false, and any other value reports true.
                if (((String)map.get("type")).equals("2")) {

                    successCallBackInterface.onGoodOrNotSuccess(false);
                } else {
                    successCallBackInterface.onGoodOrNotSuccess(true);

                }
            }

            @Override
            public void onError(String obj) {
                successCallBackInterface.onError(obj);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAVIP_FAVORITE, false);
    }



}
