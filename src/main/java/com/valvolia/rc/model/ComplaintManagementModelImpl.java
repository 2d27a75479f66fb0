/*
 * Fetches complaint lists from the server and turns each JSON reply into ComplaintManagementBean
 * objects for a listener. Both public methods build a DataRequestModel whose callback sends a
 * successful body to the shared parser onCommonCode and passes a request failure's text straight
 * to the listener's onError. The two methods differ only in the endpoint constant given to
 * sendRequest. The parser reports one outcome per reply: onSuccess with a list that may be empty,
 * or onError with the raw body when the body is empty or is not a JSON object.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnComplaintManagementFinishedListener;
import com.valvolia.rc.bean.ComplaintManagementBean;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintManagementModelImpl implements ComplaintManagementModel {
    @Override
    public void getToAcceptAndHasBeenAcceptedData(final Activity activity, HashMap parmas, final OnComplaintManagementFinishedListener successCallBackInterface) {
        DataRequestModel mRequestModel=new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                onCommonCode(result,successCallBackInterface);
            }
            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        mRequestModel.sendRequest(activity,parmas,Common.HTTP_LSLAMY_COMPLAINLIST,true);
    }
    /**
     * Parses a body shaped like {"data": [...], "is_accepter": ...}. A missing or non-array "data"
     * gives an empty list rather than an error, and each field absent from an item is set to ""
     * through optString's fallback.
     */
    private void onCommonCode(String result,OnComplaintManagementFinishedListener successCallBackInterface){
        JSONObject jsonObject;
        // An empty or null body counts as failure, and the body itself is handed to onError.
        if (!Utils.isNullObject(result)) {
            try {
                jsonObject = new JSONObject(result);
                JSONArray jsonArray;
                JSONObject obj;
                ComplaintManagementBean bean;
                ArrayList<ComplaintManagementBean> mList = new ArrayList<>();
                jsonArray=jsonObject.optJSONArray("data");

                if (jsonArray!=null){
                    for (int i = 0; i <jsonArray.length() ; i++) {
                        obj=jsonArray.optJSONObject(i);
                        bean = new ComplaintManagementBean();
                        // is_accepter is read from the top-level reply object, not from the item,
                        // so every bean built from one reply carries the same value, or "" when
                        // the key is absent.
                        bean.setIs_accepter(jsonObject.has("is_accepter")?jsonObject.optString("is_accepter",""):"");
                        bean.setScp_user_id(obj.optString("scp_user_id",""));
                        bean.setScp_add_date(obj.optString("scp_add_date",""));
                        bean.setScp_content(obj.optString("scp_content",""));
                        bean.setScp_state(obj.optString("scp_state",""));
                        bean.setShare_id(obj.optString("share_id",""));
                        bean.setShare_content(obj.optString("share_content",""));
                        bean.setShare_add_date(obj.optString("share_add_date",""));
                        bean.setShare_type_text(obj.optString("share_type_text",""));
                        bean.setScp_result(obj.optString("scp_result",""));
                        bean.setScp_id(obj.optString("scp_id",""));
                        bean.setScp_info(obj.optString("scp_info",""));
                        bean.setScp_is_deduct(obj.optString("scp_is_deduct",""));
                        bean.setScp_is_hide(obj.optString("scp_is_hide",""));
                        bean.setShare_url(obj.optString("share_url",""));
                        // Every bean gets an image list. The list is empty when "data_img" is
                        // missing, is not an object, or holds no "data" array.
                        ArrayList<PhotoInfo> imgList = new ArrayList<>();
                        JSONObject objImg=obj.optJSONObject("data_img");
                        JSONArray jsonArrayImg=objImg!=null?objImg.optJSONArray("data"):null;
                        if (jsonArrayImg!=null&&jsonArrayImg.length()>0){
                            for (int j = 0; j <jsonArrayImg.length() ; j++) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                // A non-blank entry that already contains "http" is kept as a full
                                // URL. Any other entry, blank ones included, gets Common.Img_path
                                // put in front, so "up/1.jpg" becomes Common.Img_path +
                                // "up/1.jpg".
                                if (!Utils.isNull(jsonArrayImg.optString(j))){
                                    photoInfo.url = jsonArrayImg.optString(j).contains("http")?jsonArrayImg.optString(j):Common.Img_path+jsonArrayImg.optString(j);
                                }else {
                                    photoInfo.url = Common.Img_path+jsonArrayImg.optString(j);
                                }
                                imgList.add(photoInfo);
                            }
                        }
                        bean.setImgList(imgList);
                        JSONObject objShare_user_info = obj.optJSONObject("share_user_info");
                        // A missing share_user_info falls back to an empty object, so a
                        // ShareUserInfoBean is attached to every bean, with all fields "" in that
                        // case.
                        if (objShare_user_info==null) objShare_user_info = new JSONObject();
                        ComplaintManagementBean.ShareUserInfoBean shareUserInfoBean = new ComplaintManagementBean.ShareUserInfoBean();
                        shareUserInfoBean.setUser_name(objShare_user_info.optString("user_name",""));
                        shareUserInfoBean.setUser_manage_type(objShare_user_info.optString("user_manage_type",""));
                        shareUserInfoBean.setRol_type(objShare_user_info.optString("rol_type",""));
                        shareUserInfoBean.setDep_name(objShare_user_info.optString("dep_name",""));
                        shareUserInfoBean.setShop_name(objShare_user_info.optString("shop_name",""));
                        shareUserInfoBean.setTit_name(objShare_user_info.optString("tit_name",""));
                        bean.setShare_user_info(shareUserInfoBean);
                        JSONObject jsonObject_accept_user_info = obj.optJSONObject("accept_user_info");
                        // Unlike share_user_info, an AcceptUserInfo is set only when the item has
                        // accept_user_info, so beans for items without it leave that field unset.
                        if (jsonObject_accept_user_info!=null){
                            ComplaintManagementBean.AcceptUserInfo mAcceptUserInfoBean = new ComplaintManagementBean.AcceptUserInfo();
                            mAcceptUserInfoBean.setDep_name(jsonObject_accept_user_info.has("dep_name")?jsonObject_accept_user_info.optString("dep_name",""):"");
                            mAcceptUserInfoBean.setUser_name(jsonObject_accept_user_info.has("user_name")?jsonObject_accept_user_info.optString("user_name",""):"");
                            bean.setAcceptUserInfo(mAcceptUserInfoBean);
                        }
                        mList.add(bean);
                    }
                }
                // This is reached once after all items are parsed, and an empty list is a valid
                // success.
                successCallBackInterface.onSuccess(mList);
            } catch (JSONException e) {
                e.printStackTrace();
                successCallBackInterface.onError(result);
            }
        }else {
            successCallBackInterface.onError(result);
        }
    }

    @Override
    public void getAComplaintData(final Activity activity, HashMap parmas, final OnComplaintManagementFinishedListener successCallBackInterface) {
        DataRequestModel mRequestModel=new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                onCommonCode(result,successCallBackInterface);
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        mRequestModel.sendRequest(activity,parmas,Common.HTTP_LSLAMY_MYCOMPLAIN,true);
    }
}
