/*
 * Implements the AWeekHas list actions. Three methods post the caller's map through
 * DataRequestModel to the list, operate and delete endpoints and report back through the listener.
 * The operate and delete methods echo the entry's list position, read from that same map, so the
 * caller must put a position key in it. getLookDetails opens one of two Activities depending on
 * the entry's state, and getDoState decides whether the current user may open the action popup.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import com.valvolia.rc.Interface.OnAWeekHasFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.more.AWeekHasDetailsActivity;
import com.valvolia.rc.activity.more.NewAWeekHasActivity;
import com.valvolia.rc.bean.AWeekHasBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.AWeekHasMakeEffectPopupWindow;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AWeekHasModelImpl implements AWeekHasModel {
    @Override
    public void getData(Activity activity, HashMap hashMap, final OnAWeekHasFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String s) {
                if(!Utils.isNullObject(s)){
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // The data array is mapped to AWeekHasBean objects and passed on whole; a
                        // reply that is not a JSON object becomes an error carrying the raw text.
                        ArrayList<AWeekHasBean> list = (ArrayList<AWeekHasBean>) GsonUtils.GsonToList(""+jsonObject.optJSONArray("data"),AWeekHasBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(s);
                    }
                }else{
                    successCallBackInterface.onError(s);
                }
            }

            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);
            }
        });
        dataRequestModel.sendRequest(activity,hashMap,Common.HTTP_LSLAWEEKPLAN_LIST,true);
    }

    @Override
    public void getEffectOrBackOrFinishData(Activity activity, final HashMap hashMap, final OnAWeekHasFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String s) {
                // When Utils.isNullObject flags the reply, no callback is made at all.
                if(!Utils.isNullObject(s)){
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // position travels in the request map alongside the server parameters: an
                        // Integer 4 becomes "4" and then 4. A missing key gives "null", and
                        // Integer.valueOf then throws NumberFormatException, which this catch does
                        // not handle.
                        int position = Integer.valueOf(""+String.valueOf(hashMap.get("position")));
                        successCallBackInterface.onEffectOrBackOrFinishSuccess(jsonObject.optString("text",""),position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);
            }
        });
        dataRequestModel.sendRequest(activity,hashMap,Common.HTTP_LSLAWEEKPLAN_OPERATE,false);
    }

    @Override
    public void getDeleteData(Activity activity, final HashMap hashMap, final OnAWeekHasFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String s) {
                if(!Utils.isNullObject(s)){
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int position = Integer.valueOf(""+String.valueOf(hashMap.get("position")));
                        successCallBackInterface.onDeleteSuccess(jsonObject.optString("text",""),position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Request errors for delete are dropped, so the listener hears only of success.
            @Override
            public void onError(String s) {

            }
        });
        dataRequestModel.sendRequest(activity,hashMap,Common.HTTP_LSLAWEEKPLAN_DELETE,false);
    }

    @Override
    public void getLookDetails(Activity activity, AWeekHasBean bean) {
        // State "1" opens NewAWeekHasActivity with request code 1, so its result comes back to
        // this Activity's onActivityResult; any other state opens AWeekHasDetailsActivity.
        if(bean.getWp_state().equals("1")){
            Intent i = new Intent(activity, NewAWeekHasActivity.class);
            i.putExtra("wp_id",bean.getWp_id());
            i.putExtra("wp_state","1");
            activity.startActivityForResult(i,1);
        }else{
            Intent intent = new Intent(activity, AWeekHasDetailsActivity.class);
            // Fields are sent as strings via concatenation, so a null value arrives as the text
            // "null".
            intent.putExtra("wp_user_id",bean.getWp_user_id()+"");
            intent.putExtra("shops",bean.getWp_shops()+"");
            intent.putExtra("items",bean.getWp_items()+"");
            intent.putExtra("year",bean.getWp_year()+"");
            intent.putExtra("month",bean.getWp_month()+"");
            intent.putExtra("order",bean.getWp_no()+"");
            intent.putExtra("wp_state",bean.getWp_state());
            intent.putExtra("wp_id",bean.getWp_id());
            intent.putExtra("wp_user_id",bean.getWp_user_id()+"");
            activity.startActivity(intent);
        }

    }

    @Override
    public void getDoState(Activity activity, int position, AWeekHasMakeEffectPopupWindow mAWeekHasMakeEffectPopupWindow, MineTitleRightHaveImgView my_title_bar, AWeekHasBean bean) {
        // Entries in state "3" get no popup and no message.
        if(!bean.getWp_state().equals("3")){
            // Only the user whose id equals the stored "user" value may act; anyone else sees a
            // toast saying that only the initiator can operate.
            if(bean.getWp_user_id().equals(RCApplication.getUserData("user"))){
                // The popup is filled with the entry's id, year, month, number, state and
                // position, then centred over the title bar; with no popup instance, nothing is
                // shown.
                if (mAWeekHasMakeEffectPopupWindow != null) {
                    mAWeekHasMakeEffectPopupWindow.setContent(bean.getWp_id(),bean.getWp_year(),bean.getWp_month(),bean.getWp_no(),bean.getWp_state(),position);
                    mAWeekHasMakeEffectPopupWindow.showAtLocation(my_title_bar, Gravity.CENTER, 0, 0);
                }
            }else{
                ToastUtils.showTextToast(activity,"只有发起人才可以操作");
            }
        }
    }
}
